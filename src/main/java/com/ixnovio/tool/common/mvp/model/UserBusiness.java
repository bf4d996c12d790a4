/*
 * The listener is called once per login, from inside the task that run_proxy runs, so the
 * receiving side has to switch threads itself.
 */
package com.ixnovio.tool.common.mvp.model;

import android.text.TextUtils;

import com.ixnovio.tool.base.TaskManager;

/**
 * Checks the login off the caller's thread and reports on the worker thread: success when both
 * name and password are filled in, failure when either is empty.
 */
public class UserBusiness implements IUserBusiness
{
    @Override
    public void login(final String username, final String password, final OnLoginListener loginListener)
    {
        TaskManager.getInstance().run_proxy(() -> {
            // TextUtils.isEmpty is true for null and for zero length, so a missing field also
            // fails; a value made only of spaces still passes.
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                loginListener.loginFailed();
            } else {
                loginListener.loginSuccess(new User(username, password));
            }
        });
    }
}
