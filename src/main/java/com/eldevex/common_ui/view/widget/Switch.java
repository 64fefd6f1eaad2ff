/*
 * Passes all three standard view constructors straight to SwitchCompat, so the switch can be
 * created in code, inflated from XML, or inflated with a default style attribute.
 */
package com.eldevex.common_ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch (a CompoundButton); layouts name it so the bindings can cast to it.
 */
public class Switch extends SwitchCompat {

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
