/*
 * With onNothingSelected given a default, onItemSelected is the only abstract method left, so a
 * lambda can implement this listener.
 */
package com.eldevex.common_ui.view.widget.spinner;

import android.widget.AdapterView;

/**
 * Selection listener for which an empty selection means nothing.
 */
public interface ItemSelectedListener extends AdapterView.OnItemSelectedListener {

    @Override
    default void onNothingSelected(AdapterView<?> parent) {
    }
}
