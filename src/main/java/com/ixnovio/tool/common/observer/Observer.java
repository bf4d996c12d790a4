/*
 * Push-style observer that receives a string message; implementers log with this shared TAG.
 */
package com.ixnovio.tool.common.observer;

public interface Observer {
    final static String TAG = "Observer";
    void update(String msg);
}
