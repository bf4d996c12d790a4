/*
 * Reads the app's display label and hands an apk file to the system package installer.
 */
package com.ixnovio.tool.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkUtil {
    /**
     * 应用名称（清单中的 label）
     */
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * 通过 FileProvider 的 content:// 地址安装 apk
     */
    public static void installApk(Context context, String authority, File apk) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths set
        // up for authority, so the apk must sit in one of those paths.
        Uri uri = FileProvider.getUriForFile(context, authority, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri, and NEW_TASK allows the call
        // from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
