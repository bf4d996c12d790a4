/*
 * Static text helpers: formatStrings fills a string resource's format specifiers with args, and
 * KeepTwoDecimal renders a float with exactly two decimals.
 */
package com.ixnovio.tool.common;

import android.content.Context;

import java.text.DecimalFormat;

public class StringUtil {
    public static String formatStrings(Context context, int resId, Object... args) {
        return String.format(context.getResources().getString(resId), args);
    }

    public static String KeepTwoDecimal(float num){
        // Always two decimals: 0.5f gives "0.50" and 3.14159f gives "3.14".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }
}
