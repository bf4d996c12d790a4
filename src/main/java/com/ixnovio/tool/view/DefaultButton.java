/*
 * Adds nothing to Button; one constructor serves creation in code, and the attrs one serves
 * inflation from XML.
 */
package com.ixnovio.tool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The Button the activity layouts use.
 */
public class DefaultButton extends Button {
    public DefaultButton(Context context) {
        super(context);
    }

    public DefaultButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
