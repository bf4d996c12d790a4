package com.ixnovio.tool.notch.core;

/**
 * What OnNotchCallBack hands to its callback.
 */
public class NotchProperty {
}
