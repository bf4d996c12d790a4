/*
 * Callers depend only on download; HttpDownloadManager implements it with HttpURLConnection.
 */
package com.ixnovio.tool.updatelib;

import java.io.File;

public abstract class BaseDownloadManager {
    /**
     * 把 url 下载到 file，过程通过 listener 回调
     */
    public abstract void download(String url, File file, DownloadListener listener);
}
