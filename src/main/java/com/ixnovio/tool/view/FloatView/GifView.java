/*
 * Adds nothing to ImageView; layout inflation calls the attrs constructor, and the single-argument
 * one serves creation in code.
 */
package com.ixnovio.tool.view.FloatView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view that floating_view binds as gif_float.
 */
public class GifView extends ImageView {
    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
