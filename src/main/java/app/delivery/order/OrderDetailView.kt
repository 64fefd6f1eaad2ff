/*
 * Shows one delivery order's details and lets a driver move it through preparation statuses.
 * updateView consumes one-shot flags set on OrderDetailViewModel, resetting each one so it acts
 * only once, then hands the order to showOrder and refreshes the status buttons. Each status
 * button opens a confirmation view that gets a copy of the order number. That view's callback then
 * reaches the matching OrderActions call on presenter. Colour fields are read from context when
 * the object is built and reused on every bind.
 */
package app.delivery.order

import android.annotation.SuppressLint
import android.widget.Toast
import app.orders2.OrderSourceIconBinder
import app.orders2.PreparationStatusColors
import app.orders2.accountComponent
import app.reason.ReasonFragment
import app.resources.ColorRes
import app.resources.DimenRes
import app.resources.DrawableRes
import app.callback.CallbackView
import app.ui.ColorUtils
import app.ui.binding.OrderViewBinding
import app.ui.reason.ReasonDialogView
import callback.screen.CallbackFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.eldevex.common.utils.DateFormatter
import com.eldevex.common.utils.DateUtils
import com.eldevex.common.utils.StringUtils
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.OrderPaymentStatus
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.getOrCreateView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.eldevex.mvvm_ui.BaseFragment
import courier.CourierScreen
import kotlin.reflect.KClass
import orderitem.OrderItemView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import screen.ScreenView

/**
 * Acts as the callback target for all six confirmation views opened from onCreateView, so each
 * interface method below maps one confirmed dialog to one presenter action.
 */
class OrderDetailView(
    baseActivity: BaseActivity,
    tag: String,
) : BaseFragment<OrderDetailViewModel, OrderActions, OrderViewBinding>(baseActivity, tag),
    CourierScreen.Callback,
    ScreenView.Callback,
    ReasonDialogView.ReasonListener,
    CallbackFragment.ActionTarget,
    CallbackView.Callback,
    ReasonFragment.ReasonCallback {

    /**
     * Set by accountComponent().inject(this) in injectDependencies, so click listeners and
     * callbacks assume injection has already run.
     */
    override lateinit var presenter: OrderActions

    override fun getBindingClass(): KClass<OrderViewBinding> {
        return OrderViewBinding::class
    }

    override fun injectDependencies() {
        accountComponent().inject(this)
    }

    /**
     * All click listeners are wired once here; what each button does later depends only on
     * visibility set by updateActionButtons.
     */
    override fun onCreateView() {
        binding.backButton.setOnClickListener {
            close()
        }
        // The top-left and top-right corners are rounded with the same radius_size dimension.
        val shapeModel = ShapeAppearanceModel.builder().setTopLeftCorner(
            CornerFamily.ROUNDED,
            context.resources.getDimension(DimenRes.radius_size)
        ).setTopRightCorner(
            CornerFamily.ROUNDED,
            context.resources.getDimension(DimenRes.radius_size)
        ).build()
        // Applied to the map thumbnail so its top corners are rounded by the ShapeAppearanceModel
        // built above.
        binding.mapImageView.shapeAppearanceModel = shapeModel
        binding.phoneContainer.setOnClickListener { presenter.dialCustomer() }
        binding.addressContainer.setOnClickListener { presenter.openMapDirections() }
        binding.receiveOrderButton.setOnClickListener {
            // Each status button opens its own confirmation view and copies the currently shown
            // order number into it, so the dialog labels the same order.
            displayView(ScreenView::class) { it.binding.orderNumberLabel.text = binding.orderNumberLabel.text }
        }
        binding.backReceiveOrderButton.setOnClickListener {
            displayView(ReasonDialogView::class) { it.binding.orderNumberLabel.text = binding.orderNumberLabel.text }
        }
        binding.deliverOrderButton.setOnClickListener {
            displayView(CallbackFragment::class) { it.binding.orderNumberLabel.text = binding.orderNumberLabel.text }
        }
        binding.backDeliverOrderButton.setOnClickListener {
            displayView(ReasonFragment::class) { it.binding.orderNumberLabel.text = binding.orderNumberLabel.text }
        }
        binding.packOrderButton.setOnClickListener {
            displayView(CallbackView::class) { it.binding.orderNumberLabel.text = binding.orderNumberLabel.text }
        }
        binding.assignOrderButton.setOnClickListener {
            displayView(CourierScreen::class) { it.binding.orderNumberLabel.text = binding.orderNumberLabel.text }
        }
    }

    /**
     * Each block reads a flag or value the view model set and clears it before acting, so a
     * repeated updateView with the same view model does not close, reload or relaunch twice.
     */
    override fun updateView(vm: OrderDetailViewModel) {
        if (vm.dismissView) {
            vm.dismissView = false
            close()
        }

        // Binding runs even when the view is being dismissed, because close() above does not
        // return from this method.
        this.bindViewModel(vm)

        val loadImageUrl = vm.loadImageUrl
        if (loadImageUrl != null) {
            // Cleared before loading so only the first update after getGoogleMapThumbnail sets a
            // URL starts a Picasso request.
            vm.loadImageUrl = null
            Picasso.get().load(loadImageUrl).into(binding.mapImageView, object : Callback {
                override fun onSuccess() {
                    binding.mapImageProgress.isGone = true
                    binding.mapImageView.isVisible = true
                }

                override fun onError(ex: Exception) {
                    binding.mapImageProgress.isGone = true
                    // On failure the image becomes invisible rather than gone, so the map
                    // container keeps its size while the toast reports the exception message.
                    binding.mapImageView.isInvisible = true
                    Toast.makeText(context, "Error to load Maps: ${ex.message}", Toast.LENGTH_SHORT)
                        .show()
                }
            })
        }
        if (vm.changingPreparationStatus) {
            showLoading("Zmiana statusu przygotowania")
        } else {
            hideLoading()
        }
        val intentToLaunch = vm.intentToLaunch
        if (intentToLaunch != null) {
            vm.intentToLaunch = null
            // resolveActivity returning null means no installed app handles the intent;
            // startActivity would then throw ActivityNotFoundException, so an error message is
            // shown instead.
            if (intentToLaunch.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intentToLaunch)
            } else {
                showError("Nie można wykonać akcji. Urządzenie nie posiada wymaganej aplikacji do obsługi akcji")
            }
        }
        val order = vm.order
        if (order != null) {
            // When an order is present but already bound, the method returns here, so action
            // buttons are refreshed only when there is no order or a fresh bind happens.
            if (!vm.bindOrder)
                return
            vm.bindOrder = false
            showOrder(order)
        }
        updateActionButtons(vm)
    }

    @SuppressLint("SetTextI18n")
    private fun showOrder(order: Order) {
        binding.orderNumberLabel.text = order.displayNumber
        // An empty transactionNames string is replaced by a fixed label rather than left blank.
        binding.orderViewBasicInfo.paymentInfo.text =
            if (order.transactionNames.isEmpty()) "BRAK PŁATNOŚCI" else order.transactionNames

        binding.orderNumberLabel.text = order.displayNumber
        OrderSourceIconBinder.bindOrderSourceIcon(order, binding.orderSourceImage)


        binding.orderViewBasicInfo.sourceInfo.text = order.source ?: "-"

        // Order type decides which address row, icon, map and status-change container are shown;
        // types not listed leave the previous bind's visibility untouched.
        when (order.type) {
            OrderType.DELIVERY -> {
                binding.mapImageContainer.isVisible = true
                binding.mapImageView.isVisible = true
                binding.addressActionLogo.isVisible = true
                binding.addressIcon.setImageResource(DrawableRes.ic_address)
                binding.changeStatusContainer.isVisible = true
                // A null formatted address hides the whole address row; otherwise the label also
                // drives the map thumbnail request, and the progress spinner stays until the
                // Picasso callback in updateView.
                PreparationStatusColors.formatAddress(order.delivery?.address)
                    ?.let { label ->
                        binding.addressContainer.isVisible = true
                        binding.addressLabel.text = label
                        presenter.getGoogleMapThumbnail(label)
                        binding.mapImageProgress.isVisible = true
                        // Invisible rather than gone keeps the image's space while the thumbnail
                        // loads.
                        binding.mapImageView.isInvisible = true
                    } ?: run {
                    binding.addressContainer.isGone = true
                }
                binding.driverLabel.text = order.delivery?.deliveryEmployee?.name ?: "brak"
            }


            OrderType.PICK_UP -> {
                binding.addressContainer.isVisible = true
                binding.addressLabel.text = "Odbiór na miejscu"
                binding.addressActionLogo.isGone = true
                binding.addressIcon.setImageResource(DrawableRes.ic_pickup)
                binding.mapImageContainer.isGone = true
                binding.changeStatusContainer.isGone = true
            }

            OrderType.DINE_IN -> {
                binding.addressContainer.isVisible = true
                // A table, if present, adds its display name to the label; without one only the
                // plain dine-in text is shown.
                order.table?.let { num ->
                    binding.addressLabel.text = "Na miejscu (Stolik: ${num.getDisplayName()})"
                } ?: run {
                    binding.addressLabel.text = "Na miejscu"
                }
                binding.addressActionLogo.isGone = true
                binding.addressIcon.setImageResource(DrawableRes.ic_dinner)
                binding.mapImageContainer.isGone = true
                binding.changeStatusContainer.isGone = true
            }

            OrderType.ROOM_SERVICE -> {
                binding.addressContainer.isVisible = true
                // For room service the same table object supplies roomName instead of a display
                // name.
                order.table?.let {
                    binding.addressLabel.text = "Room Service (Pokój: ${it.roomName})"
                } ?: run {
                    binding.addressLabel.text = "Room Service"
                }
                binding.addressActionLogo.isGone = true
                binding.addressIcon.setImageResource(DrawableRes.ic_room_service)
                binding.mapImageContainer.isGone = true
                binding.changeStatusContainer.isGone = true
            }

            else -> {

            }
        }
        binding.priceLabel.text = order.totalPrice?.formatAmount()

        // closedAt takes priority; createdAt is shown only when the order has no close time.
        order.closedAt?.let {
            binding.orderViewBasicInfo.createdAtInfo.text = DateFormatter.formatTimeShort(it)
        } ?: run {
            binding.orderViewBasicInfo.createdAtInfo.text = DateFormatter.formatTimeShort(order.createdAt)
        }

        order.executionAt?.let {
            // diff is in milliseconds, so the bounds below are 1,200,000 ms (20 minutes) and
            // 3,600,000 ms (60 minutes). For example, an execution time 30 minutes ahead gives
            // diff 1,800,000, which is not below 20 minutes but is below 60, so the label turns
            // green.
            val diff = it.time - DateUtils.now().time
            if (diff < 0) {
                binding.orderViewBasicInfo.estimatedTimeDiffLabel.setTextColor(textRed)
                // For past execution times diff is negative; a minus sign is prepended to the
                // formatted text, and the label is red.
                binding.orderViewBasicInfo.estimatedTimeDiffLabel.text = "-" + DateFormatter.formatTimeDiff(diff)
            } else {
                when {
                    diff < 20 * 60 * 1000 -> binding.orderViewBasicInfo.estimatedTimeDiffLabel.setTextColor(textYellow)
                    diff < 60 * 60 * 1000 -> binding.orderViewBasicInfo.estimatedTimeDiffLabel.setTextColor(textGreen)
                    else -> binding.orderViewBasicInfo.estimatedTimeDiffLabel.setTextColor(textWhite)
                }
                binding.orderViewBasicInfo.estimatedTimeDiffLabel.text = DateFormatter.formatTimeDiff(diff)
            }
        } ?: run {
            binding.orderViewBasicInfo.estimatedTimeDiffLabel.text = "-"
            binding.orderViewBasicInfo.estimatedTimeDiffLabel.setTextColor(textWhite)
        }

        order.executionAt?.let {
            // Today's times show only the short time, other days show date and time; the trailing
            // comma separates it from the next field in the layout.
            if (DateUtils.isSameDay(it, DateUtils.now())) {
                binding.orderViewBasicInfo.estimatedTimeInfo.text = "${DateFormatter.formatTimeShort(it)}, "
            } else {
                binding.orderViewBasicInfo.estimatedTimeInfo.text = "${DateFormatter.formatDateAndTime(it)}, "
            }
            if (it.time < DateUtils.now().time) {
                binding.orderViewBasicInfo.estimatedTimeInfo.setTextColor(textRed)
            } else {
                binding.orderViewBasicInfo.estimatedTimeInfo.setTextColor(textWhite)
            }
        } ?: run {
            binding.orderViewBasicInfo.estimatedTimeInfo.text = "-, "
            binding.orderViewBasicInfo.estimatedTimeInfo.setTextColor(textWhite)
        }

        binding.changeStatusLabel.text =
            PreparationStatusColors.getStatusLabel(order.preparationStatus)
        binding.changeStatusLabel.setTextColor(PreparationStatusColors.getStatusColor(order.preparationStatus))

        // Any payment status other than PAID, including null, is shown in red with the unpaid
        // label.
        binding.orderViewBasicInfo.paymentStatusLabel.setTextColor(if (order.paymentStatus == OrderPaymentStatus.PAID) textGreen else textRed)
        binding.orderViewBasicInfo.paymentStatusLabel.text = if (order.paymentStatus == OrderPaymentStatus.PAID) "opłacona" else "nieopłacona"

        order.contact?.let {
            // The phone row is shown only for a non-empty number, so tapping it never dials an
            // empty contact.
            if (StringUtils.isNotEmpty(it.phoneNumber)) {
                binding.phoneLabel.text = it.phoneNumber
                binding.phoneContainer.isVisible = true
            } else {
                binding.phoneContainer.isGone = true
            }
        } ?: run {
            binding.phoneContainer.isGone = true
        }



        // Client name is read separately from the phone, so a contact can show a name with no
        // phone or the other way round.
        order.contact?.name?.let {
            binding.orderViewBasicInfo.clientContainer.isVisible = true
            binding.orderViewBasicInfo.clientInfo.text = it
        } ?: run {
            binding.orderViewBasicInfo.clientContainer.isGone = true
        }






        if (StringUtils.isNotEmpty(order.comment)) {
            binding.commentLabel.text = order.comment
            binding.commentContainer.isVisible = true
        } else {
            binding.commentContainer.isGone = true
        }
        var index = 0

        // Every existing item row is hidden first, because rows from a previous bind with more
        // items would otherwise stay on screen.
        binding.ordersContainer.children.forEach { it.isGone = true }

        for (item in order.items) {
            // index picks the child position in ordersContainer; getOrCreateView either returns
            // the view at that index or builds a new OrderItemView, and setup runs only on
            // creation.
            getOrCreateView(index, binding.ordersContainer) {
                OrderItemView(context)
                    .apply { setup() }
            }.bind(item)
            index++
        }
    }

    /**
     * These initialisers run during construction, in declaration order, so context must already be
     * usable when the view is created.
     */
    var textWhite = ColorUtils.getColor(context, ColorRes.text_white)
    var textRed = ColorUtils.getColor(context, ColorRes.text_red)
    var textGreen = ColorUtils.getColor(context, ColorRes.text_green)
    var textYellow = ColorUtils.getColor(context, ColorRes.text_yellow)

    override fun hideLoading() {
        binding.progressBar.hide()
    }

    override fun showLoading(message: String) {
        binding.progressBar.show(message)
    }

    // Shows the first forward status button after the current status and the nearest allowed back button.
    private fun updateActionButtons(vm: OrderDetailViewModel) {
        // All status buttons start hidden here, and at most one forward and one back button are
        // made visible again.
        val order = vm.order

        val driverCanChangeStatusFrom = vm.driverCanChangeStatusFrom()
        val supportedPreparationStatuses = vm.supportedPreparationStatus()

        binding.packOrderButton.isGone = true
        binding.receiveOrderButton.isGone = true
        binding.backReceiveOrderButton.isGone = true
        binding.deliverOrderButton.isGone = true
        binding.backDeliverOrderButton.isGone = true

        // Hidden when a delivery employee is already set, when the order is not a delivery, or
        // when the driver may not assign itself; a null order also hides it because its type is
        // not DELIVERY.
        binding.assignOrderButton.isGone = order?.delivery?.deliveryEmployee != null ||
                order?.type != OrderType.DELIVERY || !vm.driverCanAssignItself()

        // Only these three statuses have forward buttons; supported statuses without an entry are
        // skipped while searching.
        val orderContainsButton = mapOf(
            PreparationStatus.PACKED to binding.packOrderButton,
            PreparationStatus.RECEIVED to binding.receiveOrderButton,
            PreparationStatus.DELIVERED to binding.deliverOrderButton,
        )
        // Back buttons are keyed by the status the order would return to: PACKED shows the
        // back-to-packed action on backReceiveOrderButton, RECEIVED shows backDeliverOrderButton.
        val backButtonContainsButton = mapOf(
            PreparationStatus.PACKED to binding.backReceiveOrderButton,
            PreparationStatus.RECEIVED to binding.backDeliverOrderButton
        )

        val preparationStatus = order?.preparationStatus ?: return
        // Drivers get no buttons at all until the order's status ordinal reaches the view model's
        // threshold status.
        if (preparationStatus.ordinal >= driverCanChangeStatusFrom.ordinal) {
            // Walks supported statuses in list order and shows the first one with a higher ordinal
            // than the current status that has a button. For example, if PACKED is the first such
            // status, only packOrderButton appears.
            for (status in supportedPreparationStatuses) {
                if (preparationStatus.ordinal < status.ordinal) {
                    val button = orderContainsButton[status]
                    if (button != null) {
                        button.isVisible = true
                        break
                    }
                }
            }
            // Walks the list backwards and shows the first status below the current one that is
            // not below the threshold and has a back button, so an order can never be sent back
            // past the threshold.
            for (status in supportedPreparationStatuses.asReversed()) {
                if (status.ordinal < preparationStatus.ordinal && status.ordinal >= driverCanChangeStatusFrom.ordinal) {
                    val button = backButtonContainsButton[status]
                    if (button != null) {
                        button.isVisible = true
                        return
                    }
                }
            }
        }

    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        super.onShowViewState(showViewState)
        // Resets the status bar colour and scroll position every time the view is shown, since
        // another screen may have changed them.
        activity.window.statusBarColor = ContextCompat.getColor(context, ColorRes.background_main)
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Reason entered in ReasonDialogView, opened by backReceiveOrderButton.
     */
    override fun onReasonSelected(reason: String) {
        presenter.backReceiveOrder(reason)
    }

    /**
     * Confirmation from CallbackView, opened by packOrderButton.
     */
    override fun onCallback() {
        presenter.packOrder()
    }

    /**
     * Confirmation from CallbackFragment, opened by deliverOrderButton.
     */
    override fun perform() {
        presenter.deliverOrder()
    }

    /**
     * Reason entered in ReasonFragment, opened by backDeliverOrderButton.
     */
    override fun submitReason(reason: String) {
        presenter.backDeliverOrder(reason)
    }

    /**
     * Confirmation from CourierScreen, opened by assignOrderButton.
     */
    override fun onAssignOrderConfirmed() {
        presenter.assignDriver()
    }

    /**
     * Confirmation from ScreenView, opened by receiveOrderButton.
     */
    override fun onConfirmed() {
        presenter.receiveOrder()
    }
}
