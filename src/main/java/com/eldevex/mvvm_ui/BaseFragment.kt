package com.eldevex.mvvm_ui

import androidx.viewbinding.ViewBinding

/**
 * A screen the activity creates (by this constructor) and shows with displayView.
 */
abstract class BaseFragment<VM : ViewModelState, P : Presenter<VM>, B : ViewBinding>(
    baseActivity: BaseActivity,
    tag: String
) : BaseView<VM, P, B>(baseActivity, null, 0, 0, tag)
