/*
 * A presenter that turns actions on one order's detail screen into state on OrderDetailViewModel,
 * which the view reads after refreshView. The six status actions (assign, pack, receive, deliver
 * and the two back steps) each read viewModel.order and pass it to executeUseCase. Each reports
 * progress through changingPreparationStatus and sets dismissView on success. Dialling and
 * directions store an Intent in intentToLaunch for the view to launch. The map thumbnail geocodes
 * on the task service and posts the refresh back to the main looper.
 */
package app.delivery.order

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.orders2.PreparationStatusColors
import com.eldevex.common.utils.StringUtils
import com.eldevex.godelivery.domain.interfaces.services.TaskService
import com.eldevex.godelivery.domain.model.order.OrderType
import com.eldevex.mvvm_ui.Presenter
import service.LocationService
import order.usecase.AssignDriverUseCase
import order.usecase.MarkDeliveredUseCase
import order.usecase.MarkPackedUseCase
import order.usecase.MarkReceivedUseCase

/**
 * Pack and back-receive both take a MarkPackedUseCase, and receive and back-deliver both take a
 * MarkReceivedUseCase; the action method alone decides which injected instance runs.
 */
class OrderActions(
    vm: OrderDetailViewModel,
    private val packOrderUseCase: MarkPackedUseCase,
    private val backDeliverOrderUseCase: MarkReceivedUseCase,
    private val backReceiveOrderUseCase: MarkPackedUseCase,
    private val receiveOrderUseCase: MarkReceivedUseCase,
    private val deliverOrderUseCase: MarkDeliveredUseCase,
    private val assignDriverToOrderUseCase: AssignDriverUseCase,
    private val taskService: TaskService,
    private val locationService: LocationService
) : Presenter<OrderDetailViewModel>(vm) {

    fun assignDriver() {
        // A null order makes the action a no-op, so no progress flag is raised and the screen
        // stays open.
        val order = viewModel.order ?: return
        executeUseCase(
            assignDriverToOrderUseCase,
            AssignDriverUseCase.AssignDriverParam(order),
            onSuccess = { viewModel.dismissView = true },
            progressConsumer = viewModel::changingPreparationStatus
        )
    }

    fun backDeliverOrder(reason: String) {
        val order = viewModel.order ?: return
        // The reason string is passed into the param unchanged; an empty reason is not rejected
        // here.
        executeUseCase(
            backDeliverOrderUseCase,
            MarkReceivedUseCase.MarkReceivedParam(order, reason),
            onSuccess = { viewModel.dismissView = true },
            progressConsumer = viewModel::changingPreparationStatus
        )
    }

    fun backReceiveOrder(reason: String) {
        val order = viewModel.order ?: return
        executeUseCase(
            backReceiveOrderUseCase,
            MarkPackedUseCase.MarkPackedParam(order, reason),
            onSuccess = { viewModel.dismissView = true },
            progressConsumer = viewModel::changingPreparationStatus
        )
    }

    fun dialCustomer() {
        val order = viewModel.order ?: return
        val contact = order.contact
        // Without a contact or with an empty phone number nothing is set and the view is not
        // refreshed.
        if(contact != null && StringUtils.isNotEmpty(contact.phoneNumber)) {
            val intent = Intent(Intent.ACTION_DIAL)
            val phoneNumber = contact.phoneNumber
            // 11 digits without spaces means the number carries a country code
            var number =  if (phoneNumber?.replace(" ", "")?.length == 11) "+$phoneNumber" else phoneNumber
            // The plus goes in front of the original string with its spaces kept, so "12 345 678
            // 901" becomes tel:+12 345 678 901, while a 10-digit number is dialled unchanged.
            intent.data = Uri.parse("tel:$number")
            viewModel.intentToLaunch = intent
            // The refresh is what lets the view notice intentToLaunch.
            refreshView()
        }
    }

    fun deliverOrder() {
        val order = viewModel.order ?: return
        executeUseCase(
            deliverOrderUseCase,
            param = MarkDeliveredUseCase.MarkDeliveredParam(order),
            onSuccess = { viewModel.dismissView = true },
            progressConsumer = viewModel::changingPreparationStatus
        )
    }

    fun getGoogleMapThumbnail(address: String) {
        // If geocoding returns null, loadImageUrl keeps its old value and no refresh happens.
        taskService.execute {
            locationService.geocodeAddress(address)?.let { location ->
                val latitude = location.latitude
                val longitude = location.longitude

                // get a snapshot of the address

                val imageWidth = 3000
                val imageHeight = 3000
                val imageZoom = 12

                // With the values above, the request is for a 3000x3000 image at zoom 12 with one
                // red marker at the geocoded latitude and longitude.
                val urlStr =
                    "http://maps.google.com/maps/api/staticmap?" +
                        "size=${imageWidth}x${imageHeight}" +
                        "&zoom=${imageZoom}" +
                        "&markers=color:red|${latitude},${longitude}" +
                        "&key=YOUR_GOOGLE_MAPS_API_KEY"

                viewModel.loadImageUrl = urlStr
                // This block runs on the task service, so the refresh is posted to the main looper
                // instead of being called directly.
                Handler(Looper.getMainLooper()).post { refreshView() }
            }
        }
    }

    fun openMapDirections() {
        val order = viewModel.order ?: return
        // Only delivery orders get directions; any other type returns before an address is read.
        if (order.type != OrderType.DELIVERY) return

        val address = order.delivery?.address
        if(address != null) {
            val formatAddress = PreparationStatusColors.formatAddress(address)

            // An empty formatted address yields no intent and no refresh.
            if (StringUtils.isNotEmpty(formatAddress)) {
                // Uri.encode escapes spaces and commas so the whole address fits in the daddr
                // query parameter.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(formatAddress))
                )

                viewModel.intentToLaunch = intent
                refreshView()
            }
        }
    }

    fun packOrder() {
        val order = viewModel.order ?: return
        executeUseCase(
            packOrderUseCase,
            MarkPackedUseCase.MarkPackedParam(order, ""),
            onSuccess = { viewModel.dismissView = true },
            progressConsumer = viewModel::changingPreparationStatus
        )
    }

    fun receiveOrder() {
        val order = viewModel.order ?: return
        // The forward receive passes an empty reason, whereas backDeliverOrder passes the caller's
        // reason with the same param type.
        executeUseCase(
            receiveOrderUseCase,
            MarkReceivedUseCase.MarkReceivedParam(order, ""),
            onSuccess = {
                viewModel.dismissView = true
            },
            progressConsumer = viewModel::changingPreparationStatus
        )
    }
}
