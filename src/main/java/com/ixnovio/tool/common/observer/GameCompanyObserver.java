/*
 * Logs a profit share of the integer passed by an Observable. The nested subclass applies a larger
 * share.
 */
package com.ixnovio.tool.common.observer;

import android.util.Log;

import java.util.Observable;

public class GameCompanyObserver implements java.util.Observer {

    private static final String TAG = "GameCompanyObserver";

    @Override
    public void update(Observable o, Object arg) {

        // arg must be an Integer. The product is truncated, so 7 gives (int) 2.8 = 2.
        int profit = (int) (((int)arg)*0.4);

        Log.i(TAG, "profit: "+profit);
    }

    //子类，按另一比例计算利润
    public static class MobileGameCompanyObserver extends GameCompanyObserver{
        private static final String TAG = "MobileGameCompanyObserv";

        @Override
        public void update(Observable o, Object arg) {

            int profit = (int) (((int)arg)*0.6);
            Log.i(TAG, "profit: "+profit);
        }
    }

}
