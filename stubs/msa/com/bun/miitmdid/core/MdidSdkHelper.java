// Stand-in for the MSA device-identifier SDK (test class path only): takes the id from the
// device's Settings.Secure.ANDROID_ID instead of a vendor service.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    /**
     * Returns 0 and hands the id to the listener, or INIT_ERROR_DEVICE_NOSUPPORT when the device
     * has none. The flag, true from both callers, is not used here.
     */
    public static int InitSdk(Context context, boolean flag, IIdentifierListener listener) {
        final String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
        }
        listener.OnSupport(true, () -> id);
        return 0;
    }
}
