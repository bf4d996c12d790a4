/*
 * Checks that the device id written to ANDROID_ID reaches both DevicesIDsHelper's updater and
 * ReflexTool.getOaid. With no id, the updater is expected to get nothing and a toast is shown
 * instead. ids gathers whatever either updater callback passes.
 */
package com.ixnovio.tool.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.provider.Settings;

import com.ixnovio.tool.reflex.ReflexTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class OaidTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> ids = new ArrayList<>();
    private final DevicesIDsHelper.AppIdsUpdater updater = new DevicesIDsHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(String oaid) {
            ids.add(oaid);
        }

        @Override
        public void OnOtherIdsAvalid(String oaid, String eguid) {
            ids.add(oaid);
        }
    };

    private void setDeviceId(String id) {
        // Passing null stores no id, which the second test uses for the unsupported case.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    @Test
    public void deviceIdReachesTheUpdater() {
        setDeviceId("5f3a9c01d2e4b768");
        DevicesIDsHelper.invoke(context, updater);
        // Checked straight after invoke(), so the id must be delivered synchronously.
        assertEquals(List.of("5f3a9c01d2e4b768"), ids);

        // Cleared so that only the log written by getOaid is compared.
        ShadowLog.clear();
        ReflexTool.getOaid(context);
        assertEquals(List.of("获取oaid:5f3a9c01d2e4b768"), ShadowLog.getLogsForTag("OaidInvokeHandler")
                .stream().map(l -> l.msg).collect(Collectors.toList()));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDeviceIdCallsNothingAndShowsNotSupported() {
        setDeviceId(null);
        DevicesIDsHelper.invoke(context, updater);
        // Expects an empty list, because neither updater callback may fire when there is no id.
        assertEquals(List.of(), ids);

        ReflexTool.getOaid(context);
        assertEquals("不支持的设备", ShadowToast.getTextOfLatestToast());
    }
}
