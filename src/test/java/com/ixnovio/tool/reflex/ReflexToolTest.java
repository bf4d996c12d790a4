/*
 * Checks ReflexTool's reflection helpers against Target, whose members are all private, and
 * against module. calls is a static record of which of Target's methods ran; all tests share it.
 */
package com.ixnovio.tool.reflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ReflexToolTest {
    static final StringBuilder calls = new StringBuilder();

    public static class Target {
        private static void ping() {
            calls.append("ping;");
        }

        private static void add(int a, String b) {
            calls.append(a).append(b).append(';');
        }

        private String greet(String name) {
            return "hi " + name;
        }
    }

    private static final String TARGET = Target.class.getName();

    @Test
    public void getFieldReadsModuleThroughItsPrivateConstructors() {
        // Expects two ReflexTool log lines and one module log line, which shows that module's
        // private constructors were reached.
        ReflexTool.getField();
        assertEquals(List.of("AA: 11,d:1.0", "l: 11111,str: 1112"),
                ShadowLog.getLogsForTag("ReflexTool").stream().map(l -> l.msg).collect(Collectors.toList()));
        assertEquals(1, ShadowLog.getLogsForTag("module").size());
    }

    @Test
    public void invokeStaticCallsPrivateStaticMethods() {
        // calls is static and shared, so it is reset before this test reads it.
        calls.setLength(0);
        ReflexTool.invokeStatic(TARGET, "ping");
        ReflexTool.invokeStatic(TARGET, "add", new Class[]{int.class, String.class}, new Object[]{7, "x"});
        // A missing method adds nothing to calls, and no exception escapes, since the test goes on
        // to its assertion.
        ReflexTool.invokeStatic(TARGET, "missing");
        assertEquals("ping;7x;", calls.toString());
    }

    @Test
    public void invokeMethodReturnsTheValueOrNull() {
        // Target's implicit constructor is public because the class is, so an instance can be
        // created to call greet on.
        String value = ReflexTool.invokeMethod(TARGET, "greet", new Class[]{String.class}, new Object[]{"a"});
        assertEquals("hi a", value);
        // module's constructor is private, so no instance can be made.
        assertNull(ReflexTool.invokeMethod(module.class.getName(), "getStr", new Class[0], new Object[0]));
    }
}
