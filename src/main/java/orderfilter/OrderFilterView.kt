/*
 * Shows the order filter as toggles for preparation and payment statuses plus a sort choice.
 * Showing the screen starts loading, and the back, reset and save buttons call the presenter or
 * close the screen. updateView reads the view model on each refresh and treats dismiss and
 * bindFilterData as one-shot flags. It clears each flag as it acts on it, so a later refresh
 * neither closes the screen again nor overwrites what the user has checked.
 */
package orderfilter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.eldevex.mvvm_ui.BaseFragment
import app.ui.binding.OrderFilterBinding
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.other.OrderSortType
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import app.orders2.accountComponent
import app.orders.OrderFilter
import app.resources.ColorRes
import kotlin.reflect.KClass

class OrderFilterView(
    baseActivity: BaseActivity,
    tag: String
) : BaseFragment<OrderFilterViewModel, OrderFilterPresenter, OrderFilterBinding>(baseActivity, tag) {

    override lateinit var presenter: OrderFilterPresenter

    /**
     * Data is reloaded on every show, so after a successful load the controls are rebound from the
     * stored filter.
     */
    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        presenter.loadFilterData()
        activity.window.statusBarColor =
            ContextCompat.getColor(context, ColorRes.background_main)
    }

    override fun injectDependencies() = accountComponent().inject(this)

    override fun getBindingClass(): KClass<OrderFilterBinding> =
        OrderFilterBinding::class

    override fun onCreateView() {
        binding.backButton.setOnClickListener {
            close()
        }

        binding.preparationStatusToggle.addOnButtonCheckedListener { _, _, _ ->
            // Checked state is read when the filter is saved
        }

        binding.resetButton.setOnClickListener {
            presenter.resetFilter()
        }

        binding.saveOrderFilterButton.setOnClickListener {
            // The saved filter comes from the control states at tap time, not from the view
            // model's orderFilter.
            presenter.saveFilter(getFilterFromView())
        }
    }

    /**
     * Reads the checked states in a fixed order from NEW to DELIVERED, and a checked control
     * counts even when hidden. With nothing checked, both lists are empty. For example, New,
     * Packed and Paid checked with executionAtSort unchecked gives [NEW, PACKED], [PAID] and
     * CREATED_AT.
     */
    private fun getFilterFromView(): OrderFilter {
        val preparationStatuses = ArrayList<PreparationStatus>()
        if (binding.preparationStatusNew.isChecked) {
            preparationStatuses.add(PreparationStatus.NEW)
        }
        if (binding.preparationStatusInProgress.isChecked) {
            preparationStatuses.add(PreparationStatus.IN_PROGRESS)
        }
        if (binding.preparationStatusReady.isChecked) {
            preparationStatuses.add(PreparationStatus.READY)
        }
        if (binding.preparationStatusPacked.isChecked) {
            preparationStatuses.add(PreparationStatus.PACKED)
        }
        if (binding.preparationStatusReceived.isChecked) {
            preparationStatuses.add(PreparationStatus.RECEIVED)
        }
        if (binding.preparationStatusDelivered.isChecked) {
            preparationStatuses.add(PreparationStatus.DELIVERED)
        }

        val paymentStatuses = ArrayList<OrderPaymentStatus>()
        if (binding.paidPaymentStatus.isChecked) {
            paymentStatuses.add(OrderPaymentStatus.PAID)
        }
        if (binding.notPaidPaymentStatus.isChecked) {
            paymentStatuses.add(OrderPaymentStatus.WAIT_TO_PAY)
        }
        // Any state other than executionAtSort being checked falls back to CREATED_AT, so the
        // filter always carries a sort type.
        val orderSortType = if (binding.executionAtSort.isChecked) {
            OrderSortType.EXECUTION_AT
        } else {
            OrderSortType.CREATED_AT
        }

        return OrderFilter(preparationStatuses, paymentStatuses, orderSortType)
    }

    override fun updateView(vm: OrderFilterViewModel) {
        bindViewModel(vm)

        // savingFilter is what the presenter passes as the save use case's progress consumer, so
        // the overlay follows the save's progress.
        if (vm.savingFilter) {
            showLoading("Zapisywanie filtra")
        } else hideLoading()

        // The flag is cleared before close so a later refresh cannot close the screen again. The
        // return skips binding for a screen that is closing.
        if (vm.dismiss) {
            vm.dismiss = false
            close()
            return
        }

        // Each status control is shown only when its status is in the supported list, so an empty
        // list hides all six.
        binding.preparationStatusNew.isVisible =
            vm.supportedStatusPreparations.contains(PreparationStatus.NEW)
        binding.preparationStatusInProgress.isVisible =
            vm.supportedStatusPreparations.contains(PreparationStatus.IN_PROGRESS)
        binding.preparationStatusReady.isVisible =
            vm.supportedStatusPreparations.contains(PreparationStatus.READY)
        binding.preparationStatusPacked.isVisible =
            vm.supportedStatusPreparations.contains(PreparationStatus.PACKED)
        binding.preparationStatusReceived.isVisible =
            vm.supportedStatusPreparations.contains(PreparationStatus.RECEIVED)
        binding.preparationStatusDelivered.isVisible =
            vm.supportedStatusPreparations.contains(PreparationStatus.DELIVERED)

        // Controls are overwritten only once per load or reset, and the flag is cleared first so
        // later refreshes keep the user's edits. A null filter still clears the flag and leaves
        // the controls unchanged.
        if (vm.bindFilterData) {
            vm.bindFilterData = false
            val filter = vm.orderFilter ?: return
            binding.preparationStatusNew.isChecked = filter.preparationStatuses.contains(
                PreparationStatus.NEW
            )
            binding.preparationStatusInProgress.isChecked = filter.preparationStatuses.contains(
                PreparationStatus.IN_PROGRESS
            )
            binding.preparationStatusReady.isChecked = filter.preparationStatuses.contains(
                PreparationStatus.READY
            )
            binding.preparationStatusPacked.isChecked = filter.preparationStatuses.contains(
                PreparationStatus.PACKED
            )
            binding.preparationStatusReceived.isChecked = filter.preparationStatuses.contains(
                PreparationStatus.RECEIVED
            )
            binding.preparationStatusDelivered.isChecked = filter.preparationStatuses.contains(
                PreparationStatus.DELIVERED
            )

            binding.paidPaymentStatus.isChecked = filter.paymentStatuses.contains(
                OrderPaymentStatus.PAID
            )
            binding.notPaidPaymentStatus.isChecked = filter.paymentStatuses.contains(
                OrderPaymentStatus.WAIT_TO_PAY
            )

            // A sort type other than these two matches no button and leaves the current sort
            // selection as it is.
            when (filter.orderSortType) {
                OrderSortType.CREATED_AT -> {
                    binding.createdAtSort.isChecked = true
                }
                OrderSortType.EXECUTION_AT -> {
                    binding.executionAtSort.isChecked = true
                }
                else -> {
                }
            }
        }
    }
}
