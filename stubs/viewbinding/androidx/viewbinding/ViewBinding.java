/*
 * Stand-in for androidx.viewbinding.ViewBinding, which the registries here don't serve: the one
 * member the generated bindings in com.ixnovio.tool.databinding override.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
