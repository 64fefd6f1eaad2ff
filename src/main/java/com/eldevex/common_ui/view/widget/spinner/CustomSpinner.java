/*
 * Forwards only the code and XML-attribute constructors of AppCompatSpinner, which covers creation
 * in code and plain layout inflation.
 */
package com.eldevex.common_ui.view.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The app's spinner; layouts name it so the bindings can cast to it.
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
