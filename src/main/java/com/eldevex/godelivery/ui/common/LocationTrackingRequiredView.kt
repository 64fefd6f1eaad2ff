/*
 * Shows a prompt with a turn-on button only while location tracking is required. Each time the
 * view is shown it asks the presenter to recompute, and the presenter's resulting view model
 * switches the view between visible and gone. A button click hands the activity to the presenter
 * so it can enable location.
 */
package com.eldevex.godelivery.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.eldevex.mvvm_ui.BaseView
import app.ui.binding.DeliveryLocationTrackingRequiredBinding
import app.orders2.accountComponent
import delivery.ui.LocationPresenter
import delivery.ui.LocationViewModel
import mvvm.BaseMvvmView
import kotlin.reflect.KClass

class LocationTrackingRequiredView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseMvvmView<LocationViewModel, LocationPresenter, DeliveryLocationTrackingRequiredBinding>(
        "LocationTrackingRequiredView",
        context,
        attrs,
        defStyleAttr,
        defStyleAttr
    ) {

    /**
     * This is lateinit and is filled by accountComponent().inject in injectDependencies, so any
     * use before that runs throws.
     */
    override lateinit var presenter: LocationPresenter

    override fun onCreateView() {
        binding.turnOnButton.setOnClickListener { presenter.onEnableLocationClick(activity) }
    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        super.onShowViewState(showViewState)
        updateVisibility()
    }

    override fun getBindingClass(): KClass<DeliveryLocationTrackingRequiredBinding> =
        DeliveryLocationTrackingRequiredBinding::class

    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    fun updateVisibility() {
        presenter.updateShowView(activity)
    }

    override fun updateView(vm: LocationViewModel) {
        // GONE rather than INVISIBLE, so the hidden prompt takes no layout space.
        visibility = if (vm.showView) View.VISIBLE else View.GONE
    }

}
