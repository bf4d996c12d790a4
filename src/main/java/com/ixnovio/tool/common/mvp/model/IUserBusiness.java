/*
 * Contract for checking credentials and reporting the outcome through an OnLoginListener.
 */
package com.ixnovio.tool.common.mvp.model;

public interface IUserBusiness
{
    void login(String username, String password, OnLoginListener loginListener);
}
