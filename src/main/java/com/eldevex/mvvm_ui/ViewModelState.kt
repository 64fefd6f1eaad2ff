/*
 * Progress and error flags shared by screen states; by default both reset hooks clear them the
 * same way.
 */
package com.eldevex.mvvm_ui

abstract class ViewModelState {
    var inProgress: Boolean = false
    var error: Throwable? = null

    open fun resetOnHide() {
        error = null
        inProgress = false
    }

    open fun resetOnDismiss() {
        error = null
        inProgress = false
    }
}
