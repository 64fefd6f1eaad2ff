/*
 * Builds its whole view tree in code: a centered vertical column with the platform spinner above a
 * message line, over a full-size tinted background. Styling is read once from the XML attributes
 * at construction. After that, only the message text and visibility change, through setMessage,
 * show and hide.
 */
package com.eldevex.common_ui.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.res.AttrIds;

/**
 * Overlay with a spinning indicator and an optional message under it. It takes the clicks behind
 * it while shown. Attributes (app.res.AttrIds.ProgressBar): message, messageColor, messageSize,
 * loadingColor, shadowBackground.
 */
public class ProgressBar extends FrameLayout {

    /**
     * Kept as a field so the message can change after construction. The name is fully qualified
     * because this package has its own TextView.
     */
    private final android.widget.TextView messageView;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.ProgressBar);
        // This color is the default when shadowBackground is absent; it fills the whole overlay
        // behind the column.
        setBackgroundColor(a.getColor(AttrIds.ProgressBar_shadowBackground, 0x99000000));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        android.widget.ProgressBar indicator = new android.widget.ProgressBar(context);
        // The tint is applied only when loadingColor is set; otherwise the indicator keeps its
        // theme color, so the white fallback is never used.
        if (a.hasValue(AttrIds.ProgressBar_loadingColor)) {
            indicator.setIndeterminateTintList(ColorStateList.valueOf(a.getColor(AttrIds.ProgressBar_loadingColor, Color.WHITE)));
        }
        messageView = new android.widget.TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(a.getColor(AttrIds.ProgressBar_messageColor, Color.WHITE));
        if (a.hasValue(AttrIds.ProgressBar_messageSize)) {
            // The dimension is read in pixels, hence COMPLEX_UNIT_PX. Without the attribute, the
            // TextView keeps its default size.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(AttrIds.ProgressBar_messageSize, 0));
        }
        column.addView(indicator);
        column.addView(messageView);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Runs after the views are added. A missing message attribute gives null, which hides the
        // line.
        setMessage(a.getString(AttrIds.ProgressBar_message));
        // Recycled only after the last attribute read.
        a.recycle();
        // Clickable, so touches are consumed by the overlay instead of reaching the views beneath
        // it.
        setClickable(true);
    }

    /**
     * A null or empty message hides the message line.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
    }

    public CharSequence getMessage() {
        return messageView.getText();
    }

    public void setVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden overlay takes no layout space.
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void show(String message) {
        setMessage(message);
        setVisibility(true);
    }

    public void hide() {
        setVisibility(false);
    }
}
