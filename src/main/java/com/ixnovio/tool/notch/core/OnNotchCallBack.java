/*
 * Single-method callback interface whose implementer is handed a NotchProperty value.
 */
package com.ixnovio.tool.notch.core;

public interface OnNotchCallBack {

    void onNotchPropertyCallback(NotchProperty notchProperty);

}
