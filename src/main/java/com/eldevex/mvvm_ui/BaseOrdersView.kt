/*
 * Changes only where the screen is placed, so creating and showing it still work as BaseFragment
 * and BaseView define.
 */
package com.eldevex.mvvm_ui

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A screen of the bottom navigation: shown in the main container, above the navigation bar.
 */
abstract class BaseOrdersView<VM : ViewModelState, P : Presenter<VM>, B : ViewBinding>(
    baseActivity: BaseActivity,
    tag: String
) : BaseFragment<VM, P, B>(baseActivity, tag) {

    override val container: ViewGroup get() = activity.getMainContainer()
}
