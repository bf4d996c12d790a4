/*
 * Registers itself with the given Subject when constructed, then logs each message at info level.
 */
package com.ixnovio.tool.common.observer;

import android.util.Log;

public class ClassObserver implements Observer {
    public ClassObserver(Subject subject){
        subject.addObserver(this);
    }
    @Override
    public void update(String msg) {
        Log.i(TAG, "ClassObserver: "+msg);
    }
}
