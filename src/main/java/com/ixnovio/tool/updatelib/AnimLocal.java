/*
 * Top is the only value; a null local leaves the window's default animation.
 */
package com.ixnovio.tool.updatelib;

/**
 * 弹框进场的方向，BaseDialogFragment 据此选择窗口动画
 */
public enum AnimLocal {
    Top
}
