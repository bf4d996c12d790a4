/*
 * Drives UserLoginPresenter through LoginScreen, an ILoginView that records each call, and checks
 * the order of those calls. Each test calls login() and may first check that only showLoading has
 * happened so far. awaitResult then waits for the background work to post its outcome and runs it
 * on the main looper, and the full call sequence is compared.
 */
package com.ixnovio.tool.common.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnovio.tool.common.mvp.model.User;
import com.ixnovio.tool.common.mvp.presenter.UserLoginPresenter;
import com.ixnovio.tool.common.mvp.view.ILoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    /** Stands in for the app's login screen and records what the presenter asks of it. */
    private static class LoginScreen implements ILoginView {
        String name;
        String password;
        User user;
        /**
         * Thread-safe list, because the presenter does part of its work on a background thread;
         * assertEquals against List.of also checks the order of the calls.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();

        LoginScreen(String name, String password) {
            this.name = name;
            this.password = password;
        }

        public String getUserName() { return name; }
        public String getPassword() { return password; }
        public void showLoading() { calls.add("showLoading"); }
        public void hideLoading() { calls.add("hideLoading"); }
        public void toMainActivity(User user) { this.user = user; calls.add("toMainActivity"); }
        public void showFailedError() { calls.add("showFailedError"); }
        public void clearUserName() { name = ""; }
        public void clearPassword() { password = ""; }
    }

    /** Waits for the background login to post its result, then runs the main looper. */
    private static void awaitResult() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        // An idle main looper means the login has not posted its result yet. Once something is
        // queued the loop ends, and idle() runs the queued work on this thread.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            // Fails after five seconds if nothing is ever posted, instead of hanging.
            assertTrue("no result posted", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledFormGoesToMainActivity() throws Exception {
        LoginScreen screen = new LoginScreen("tom", "secret");
        new UserLoginPresenter(screen).login();
        // Only showLoading at this point, because the result comes through the main looper and not
        // from inside login().
        assertEquals(List.of("showLoading"), screen.calls);
        awaitResult();
        assertEquals(List.of("showLoading", "toMainActivity", "hideLoading"), screen.calls);
        assertEquals("tom", screen.user.getUsername());
    }

    @Test
    public void emptyPasswordFailsAndClearEmptiesTheForm() throws Exception {
        LoginScreen screen = new LoginScreen("tom", "");
        UserLoginPresenter presenter = new UserLoginPresenter(screen);
        presenter.login();
        awaitResult();
        assertEquals(List.of("showLoading", "showFailedError", "hideLoading"), screen.calls);

        // The password is refilled before clear(), so the test shows clear() empties a non-blank
        // field.
        screen.password = "secret";
        presenter.clear();
        assertEquals("", screen.name);
        assertEquals("", screen.password);
    }

    @Test
    public void detachDropsThePendingResult() throws Exception {
        LoginScreen screen = new LoginScreen("tom", "secret");
        UserLoginPresenter presenter = new UserLoginPresenter(screen);
        presenter.login();
        presenter.detach();
        // awaitResult returns only after something is posted. The test therefore passes only if
        // the result is still posted and then ignored after detach.
        awaitResult();
        assertEquals(List.of("showLoading"), screen.calls);
    }
}
