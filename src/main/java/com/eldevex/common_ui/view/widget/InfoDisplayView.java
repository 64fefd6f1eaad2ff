/*
 * A FrameLayout that inflates its fixed child layout once, at construction.
 */
package com.eldevex.common_ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.infodisplay.InfoDisplayBinding;

/**
 * Area of the main screen for info messages; it holds the info_display_view layout.
 */
public class InfoDisplayView extends FrameLayout {

    public InfoDisplayView(Context context) {
        this(context, null);
    }

    public InfoDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated layout a child of this view; the returned binding
        // is not kept.
        InfoDisplayBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
