/*
 * Streams a url into a file and turns the transfer into DownloadListener events. download only
 * queues load. load opens the connection with 5 s timeouts, reports any status but 200 as an
 * error, and copies the body in 8 KB chunks. It reports start, whole-percent progress and end,
 * always through postToMain. The finally block closes both streams and the connection on every
 * path, the early return included.
 */
package com.ixnovio.tool.updatelib;

import com.ixnovio.tool.base.TaskManager;
import com.ixnovio.tool.common.network.Error;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads on a TaskManager network thread and calls the listener on the main thread.
 */
public class HttpDownloadManager extends BaseDownloadManager {
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 5000;
    /**
     * Used for IOException failures, which carry no HTTP status.
     */
    private static final int HTTP_DEFAULT_IOEXCEPTION_CODE = 40001;

    @Override
    public void download(final String url, final File file, final DownloadListener listener) {
        TaskManager.getInstance().runNetworkRequest(new Runnable() {
            @Override
            public void run() {
                load(url, file, listener);
            }
        });
    }

    private void load(String url, File file, final DownloadListener listener) {
        HttpURLConnection con = null;
        InputStream is = null;
        OutputStream os = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(CONNECT_TIMEOUT);
            con.setReadTimeout(READ_TIMEOUT);
            int responseCode = con.getResponseCode();
            // Any status but 200, 206 and 204 included, is reported with its own code and message
            // before the file is opened, so no file is written.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                postError(listener, new Error(responseCode, con.getResponseMessage()));
                return;
            }
            // getContentLength gives -1 when the server sends no length; toMB turns that into 0
            // MB, and progress then stays 0.
            final long length = con.getContentLength();
            final float totalSize = toMB(length);
            // Posted before the file is opened, so a failure to create the file arrives as onError
            // after onStarting.
            postToMain(new Runnable() {
                @Override
                public void run() {
                    listener.onStarting(totalSize);
                }
            });
            is = con.getInputStream();
            os = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long current = 0;
            int lastProgress = 0;
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                current += len;
                // Multiplying before dividing keeps whole percents, and long math keeps large
                // files from overflowing: 4194304 of 8388608 bytes gives 419430400 / 8388608 = 50.
                final int progress = length > 0 ? (int) (current * 100 / length) : 0;
                // Only a new percent is posted, so roughly 100 onDownloading calls are made
                // however many chunks arrive; with an unknown length the percent stays 0 and none
                // is posted.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    final float currentSize = toMB(current);
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloading(progress, currentSize, totalSize);
                        }
                    });
                }
            }
            os.flush();
            final float endSize = toMB(current);
            postToMain(new Runnable() {
                @Override
                public void run() {
                    listener.onEnd(endSize);
                }
            });
        } catch (IOException e) {
            postError(listener, new Error(HTTP_DEFAULT_IOEXCEPTION_CODE, e.getMessage()));
        } finally {
            close(is);
            close(os);
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Negative counts such as -1 give 0; 1572864 bytes round to 150 hundredths, so 1.5.
     */
    private static float toMB(long bytes) {
        // Two decimals: 1048576 bytes give 1.0.
        return Math.round(Math.max(bytes, 0) * 100f / (1024 * 1024)) / 100f;
    }

    private static void postError(final DownloadListener listener, final Error error) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    private static void postToMain(Runnable runnable) {
        TaskManager.getInstance().runOnMainThread(runnable);
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
