/*
 * Checks MapTree's logging loop, Singleton's lazy creation and two StringUtil formatters against
 * Robolectric's logs and resources.
 */
package com.ixnovio.tool.common;

import static org.junit.Assert.assertEquals;

import com.ixnovio.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    @Test
    public void mapTreeLoop1LogsEachEntry() {
        // LinkedHashMap keeps insertion order, so the log lines can be checked by index.
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        new MapTree<String, Integer>().loop1(map);
        assertEquals("loop: key:a,value:1", ShadowLog.getLogsForTag("MapTree").get(0).msg);
        assertEquals("loop: key:b,value:2", ShadowLog.getLogsForTag("MapTree").get(1).msg);
    }

    @Test
    public void singletonCreatesOnceUnlessCreateGaveNull() {
        // An array lets the anonymous classes change the count, since they cannot assign to a
        // captured local.
        int[] calls = {0};
        Singleton<Object> once = new Singleton<Object>() {
            @Override
            public Object create() {
                return ++calls[0];
            }
        };
        assertEquals(1, once.get());
        assertEquals(1, once.get());
        Singleton<Object> empty = new Singleton<Object>() {
            @Override
            public Object create() {
                calls[0]++;
                return null;
            }
        };
        empty.get();
        empty.get();
        // Three calls in all: one for the first Singleton and two for the one whose create
        // returned null, so a null result is not kept and create runs again.
        assertEquals(3, calls[0]);
    }

    @Test
    public void stringHelpers() {
        assertEquals("1 MB / 2 MB", StringUtil.formatStrings(RuntimeEnvironment.getApplication(),
                R.string.notification_progress_size, "1 MB", "2 MB"));
        assertEquals("0.50", StringUtil.KeepTwoDecimal(0.5f));
        // Rounds to two places: 3.14159 becomes 3.14, and 0.5 is padded to 0.50.
        assertEquals("3.14", StringUtil.KeepTwoDecimal(3.14159f));
    }
}
