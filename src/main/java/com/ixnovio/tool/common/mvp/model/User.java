/*
 * Holds the name and password that a login succeeded with; both are final, set once by the
 * constructor and only read after that.
 */
package com.ixnovio.tool.common.mvp.model;

public class User
{
    private final String username;
    private final String password;

    public User(String username, String password)
    {
        this.username = username;
        this.password = password;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }
}
