/*
 * Inflates every generated view binding and checks that each public view field was found and lies
 * inside that binding's own root. assertBound walks the fields by reflection and recurses into
 * nested bindings, and rootOf climbs parents to confirm that a view belongs to the tree. The
 * second test checks inflation that attaches to a parent, and the error bind() raises when a
 * required view is absent.
 */
package com.ixnovio.tool.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));

    @Test
    public void everyBindingInflatesAndFindsEachBoundView() throws Exception {
        Class<?>[] bindings = {ActivityAlertdialogBinding.class, ActivityButtonBinding.class,
                ActivityNotificationBinding.class, ActivityToolbarBinding.class, ActivityXmlBinding.class,
                DialogRequestPermissionBinding.class, FloatingViewBinding.class, ForceUpdateBinding.class,
                NotForceUpdateBinding.class, PrivacyAgreementBinding.class,
                RemoteNotificationViewBinding.class, SdkUpdateFragmentBinding.class,
                ToastViewBinding.class, UserLoginBinding.class};
        for (Class<?> type : bindings) {
            // Each binding class has a static inflate(LayoutInflater), so calling it by reflection
            // lets one loop cover all fourteen.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertBound(binding);
        }
    }

    private static void assertBound(ViewBinding binding) throws IllegalAccessException {
        assertNotNull(binding.getRoot());
        for (Field field : binding.getClass().getFields()) {
            // Only instance fields hold views or nested bindings, so static members are skipped.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object view = field.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), view);
            if (view instanceof ViewBinding) {
                // A field that holds another binding, as for an included layout, is checked the
                // same way against its own root.
                assertBound((ViewBinding) view);
            } else {
                assertSame(binding.getRoot(), rootOf((View) view, binding.getRoot()));
            }
        }
    }

    private static View rootOf(View view, View root) {
        // Stops at root, or when the parent is no longer a View. A view outside root's tree ends
        // at its own top, which then fails assertSame.
        while (view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void attachToParentAddsTheRootAndAMissingViewIsNamed() {
        LinearLayout parent = new LinearLayout(inflater.getContext());
        UserLoginBinding login = UserLoginBinding.inflate(inflater, parent, true);
        assertSame(parent, login.getRoot().getParent());

        View wrong = ToastViewBinding.inflate(inflater).getRoot();
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> UserLoginBinding.bind(wrong));
        // The message names the first missing required view by its resource name. Here that is the
        // login layout's clear view, which the toast layout lacks.
        assertEquals("Missing required view with ID: com.ixnovio.tool:id/clear", e.getMessage());
    }
}
