/*
 * Drives a login screen. login() reads credentials from the view, shows a spinner and hands them
 * to a UserBusiness; that class's success or failure callback is reposted to the main thread
 * before it touches the view. detach() drops the view so that late callbacks do nothing. login()
 * and clear() use the view directly, so they need it attached.
 */
package com.ixnovio.tool.common.mvp.presenter;

import android.os.Handler;
import android.os.Looper;

import com.ixnovio.tool.common.mvp.model.IUserBusiness;
import com.ixnovio.tool.common.mvp.model.OnLoginListener;
import com.ixnovio.tool.common.mvp.model.User;
import com.ixnovio.tool.common.mvp.model.UserBusiness;
import com.ixnovio.tool.common.mvp.view.ILoginView;

public class UserLoginPresenter
{

    private ILoginView loginView;
    private final IUserBusiness userBusiness;
    /**
     * Bound to the main looper so view updates run on the UI thread, whatever thread the login
     * listener is called on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UserLoginPresenter(ILoginView loginView)
    {
        this.loginView = loginView;
        this.userBusiness = new UserBusiness();
    }

    public void login()
    {
        loginView.showLoading();
        userBusiness.login(loginView.getUserName(), loginView.getPassword(), new OnLoginListener()
        {
            @Override
            public void loginSuccess(User user)
            {
                handler.post(() -> {
                    // the view may have been detached while the login was running
                    if (loginView == null) {
                        return;
                    }
                    // Navigation is requested before hideLoading, so the spinner stays up until
                    // the main screen has been asked for.
                    loginView.toMainActivity(user);
                    loginView.hideLoading();
                });
            }

            @Override
            public void loginFailed()
            {
                handler.post(() -> {
                    if (loginView == null) {
                        return;
                    }
                    loginView.showFailedError();
                    loginView.hideLoading();
                });
            }
        });
    }

    public void detach()
    {
        loginView = null;
    }

    public void clear()
    {
        loginView.clearUserName();
        loginView.clearPassword();
    }
}
