/*
 * Callbacks for a download's lifecycle: start, progress updates, failure message, completion.
 */
package com.ixnovio.tool.common.network;

/**
 * 用户自定义下载监听
 */

public interface SelfDownloadListener {
    void onStart();
    void onDownloading(int progress);
    void onFailure(String error);
    void onSuccess();
}
