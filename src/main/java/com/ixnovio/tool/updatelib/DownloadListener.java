/*
 * HttpDownloadManager calls onStarting once, onDownloading on each percent change, then onEnd;
 * onError can replace any of these, and all run on the main thread.
 */
package com.ixnovio.tool.updatelib;

import com.ixnovio.tool.common.network.Error;

/**
 * 下载监听，大小以 MB 计，进度为 0 到 100
 */
public interface DownloadListener {
    void onStarting(float totalSize);

    void onDownloading(int progress, float currentSize, float totalSize);

    void onEnd(float totalSize);

    void onError(Error e);
}
