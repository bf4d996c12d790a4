/*
 * Registers itself with the given Subject when constructed, then logs each message at debug level.
 */
package com.ixnovio.tool.common.observer;

import android.util.Log;

public class ObbObserver implements Observer {
    public ObbObserver(Subject subject){
        subject.addObserver(this);
    }
    @Override
    public void update(String msg) {
        Log.d(TAG, "ObbObserver: "+msg);
    }
}
