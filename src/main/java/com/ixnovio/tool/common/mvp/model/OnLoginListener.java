/*
 * Receives a login outcome: the logged-in User, or a failure with no detail.
 */
package com.ixnovio.tool.common.mvp.model;

public interface OnLoginListener
{
    void loginSuccess(User user);

    void loginFailed();
}
