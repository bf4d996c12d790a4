/*
 * Returns the app-private cache folder, which the system may clear when storage runs low.
 */
package com.ixnovio.tool.util;

import android.content.Context;

import java.io.File;

public class FileUtil {
    /**
     * The app's cache folder; update_paths.xml hands it out through UpdateFileProvider.
     */
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}
