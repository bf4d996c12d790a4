/*
 * Declares three argument-free callbacks for a download ending, pausing or failing.
 */
package com.ixnovio.tool.listener;

/**
 * @Description 下载更新监听
 */
public interface UpdateDownloadListener {

    void onDone();

    void onPause();

    void onFailed();
}
