/*
 * Checks two observer setups. One is a hand-written Subject whose observers register themselves in
 * their constructors. The other is CompanyObservable, which is expected to notify only when the
 * amount changes. Results are read back from Robolectric's captured log by tag, each formatted as
 * priority and message.
 */
package com.ixnovio.tool.common.observer;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ObserverTest {
    /** The Subject an app would write. */
    static class News implements Subject {
        final List<Observer> observers = new ArrayList<>();

        @Override
        public void addObserver(Observer observer) {
            observers.add(observer);
        }

        @Override
        public void removeObserver(Observer observer) {
            observers.remove(observer);
        }

        @Override
        public void notifyObserver() {
            for (Observer o : observers) o.update("exam");
        }
    }

    private static List<String> logs(String tag) {
        // l.type is the numeric priority, so an INFO entry reads "4 ClassObserver: exam" (Log.INFO
        // is 4 and Log.DEBUG is 3).
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.type + " " + l.msg).collect(Collectors.toList());
    }

    @Test
    public void observersRegisterThemselvesAndLog() {
        News news = new News();
        new ClassObserver(news);
        new ObbObserver(news);
        news.notifyObserver();
        assertEquals(List.of(Log.INFO + " ClassObserver: exam", Log.DEBUG + " ObbObserver: exam"), logs(Observer.TAG));
    }

    @Test
    public void companyNotifiesOnlyOnChange() {
        CompanyObservable company = new CompanyObservable();
        company.addObserver(new GameCompanyObserver());
        company.addObserver(new GameCompanyObserver.MobileGameCompanyObserver());
        company.setMoneys(99);
        // Setting the same amount again is expected to log nothing, so each tag holds exactly one
        // entry.
        company.setMoneys(99);
        assertEquals(List.of(Log.INFO + " profit: 39"), logs("GameCompanyObserver"));
        // The tag is the class name cut to 23 characters.
        assertEquals(List.of(Log.INFO + " profit: 59"), logs("MobileGameCompanyObserv"));
    }
}
