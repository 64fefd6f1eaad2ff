/*
 * A LinearLayoutManager for RecyclerView that turns off predictive item animations and swallows
 * IndexOutOfBoundsException thrown during layout, so such a layout pass ends silently instead of
 * propagating the exception.
 */
package com.eldevex.common_ui.view.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NpaLinearLayoutManager extends LinearLayoutManager {


    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    public NpaLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false tells RecyclerView to skip the pre-layout pass used for predictive
        // animations.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // index errors raised during layout are ignored
        }
    }
}
