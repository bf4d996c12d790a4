/*
 * The two getters supply the typed credentials; the void methods let the presenter show progress,
 * open the next screen with the User, report failure and empty the fields.
 */
package com.ixnovio.tool.common.mvp.view;

import com.ixnovio.tool.common.mvp.model.User;

/**
 * Implemented by the app's login screen; UserLoginPresenter calls it on the main thread.
 */
public interface ILoginView
{
    String getUserName();

    String getPassword();

    void showLoading();

    void hideLoading();

    void toMainActivity(User user);

    void showFailedError();

    void clearUserName();

    void clearPassword();
}
