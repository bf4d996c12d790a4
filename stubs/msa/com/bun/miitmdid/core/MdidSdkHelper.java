// Stand-in for the MSA device-identifier SDK (test class path only): takes the id from the
// device's Settings.Secure.ANDROID_ID instead of a vendor service.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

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
        listener.OnSupport(true, new DeviceIdSupplier(id));
        return 0;
    }

    /** A public class, so that callers may invoke getOAID on it through reflection. */
    public static class DeviceIdSupplier implements IdSupplier {
        private final String id;

        DeviceIdSupplier(String id) {
            this.id = id;
        }

        @Override
        public String getOAID() {
            return id;
        }
    }
}
