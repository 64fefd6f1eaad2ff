/*
 * Passes all three standard view constructors straight to MaterialButton, so the button can be
 * created in code, inflated from XML, or inflated with a default style attribute.
 */
package com.eldevex.common_ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The app's button; layouts name it so the bindings can cast to it.
 */
public class Button extends MaterialButton {

    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
