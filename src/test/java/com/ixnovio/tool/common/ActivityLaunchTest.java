/*
 * Checks the intents that ActivityLaunch builds, taken from Robolectric's record of started
 * activities instead of launching screens. next removes one recorded intent per call, so every
 * start is matched by exactly one next.
 */
package com.ixnovio.tool.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ActivityLaunchTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final String pkg = activity.getPackageName();

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void explicitStarts() {
        ActivityLaunch.Companion.start(activity, Activity.class);
        assertEquals(new ComponentName(pkg, Activity.class.getName()), next().getComponent());

        // Extras follow the class name as name, value pairs, here id=7 and name=a.
        ActivityLaunch.Companion.start(activity, "a.B", "id", "7", "name", "a");
        Intent intent = next();
        assertEquals(new ComponentName(pkg, "a.B"), intent.getComponent());
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("a", intent.getStringExtra("name"));

        // An odd count leaves the intent with no extras at all, not even the complete id pair.
        ActivityLaunch.Companion.start(activity, "a.B", "id", "7", "name");
        assertNull(next().getExtras());

        ActivityLaunch.Companion.start(activity, "a.C", true);
        assertEquals(new ComponentName(pkg, "a.C"), next().getComponent());
    }

    @Test
    public void hiddenModeStartsByActionCategoryAndData() {
        // Hidden mode starts by action and always adds CATEGORY_DEFAULT, which an activity's
        // intent filter needs in order to match an implicit start.
        ActivityLaunch.Companion.startOnHideMode(activity, "a.ACT");
        Intent intent = next();
        assertEquals("a.ACT", intent.getAction());
        assertEquals(Set.of(Intent.CATEGORY_DEFAULT), intent.getCategories());

        ActivityLaunch.Companion.startOnHideMode(activity, "a.ACT", "a.CAT");
        // A given category is added beside DEFAULT rather than replacing it.
        assertEquals(Set.of(Intent.CATEGORY_DEFAULT, "a.CAT"), next().getCategories());

        ActivityLaunch.Companion.startOnHideMode(activity, "a.ACT", "a.CAT", "app://host/p");
        intent = next();
        assertEquals(Set.of(Intent.CATEGORY_DEFAULT, "a.CAT"), intent.getCategories());
        assertEquals(Uri.parse("app://host/p"), intent.getData());
    }

    @Test
    public void floatPermissionOpensOverlaySettingsForThisPackage() {
        Application app = RuntimeEnvironment.getApplication();
        // Called with the application, not an Activity, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK, as the last check confirms.
        ActivityLaunch.Companion.goFloatPermission(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", intent.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
