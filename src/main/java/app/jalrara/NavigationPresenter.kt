/*
 * Loads the user's orders and turns chosen orders into a map directions intent. Both actions run
 * through executeUseCase, which mirrors progress into the loadingOrders or startingNavigation
 * flag, and their results are written into viewModel fields that the fragment renders in
 * updateView.
 */
package app.jalrara

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.location.LocationPermissionHelper
import app.orders.GeoAddress
import service.LocationService
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.mvvm_ui.Presenter
import order.usecase.GetMyOrdersUseCase
import order.usecase.SortOrdersByDistanceUseCase

class NavigationPresenter(
    vm: NavigationViewModel,
    private val getMyOrdersUseCase: GetMyOrdersUseCase,
    private val androidPermissionService: LocationPermissionHelper,
    private val findShortestWayToNavigateUseCase: SortOrdersByDistanceUseCase,
    private val locationService: LocationService,
) : Presenter<NavigationViewModel>(vm) {

    fun loadOrders() {
        executeUseCase(
            useCase = getMyOrdersUseCase,
            param = GetMyOrdersUseCase.Params.Request(),
            onSuccess = { response -> viewModel.orders = response.orders },
            progressConsumer = viewModel::loadingOrders
        )
    }

    fun navigateToOrders(orderToNavigate: List<Order>, activity: Activity) {
        // Without location permission it only requests it and returns, so the user must press
        // start again after granting.
        if (!androidPermissionService.hasLocationPermission(activity)) {
            androidPermissionService.requestLocationPermission(activity)
            return
        }

        // With location services off it returns without a message and without touching any flag.
        if (!locationService.isLocationEnabled()) {
            return
        }

        // The sort use case reorders the stops, and the URI lists them in its result order: stops
        // "A" and "52.1,21.0" give "...daddr=A+to:52.1,21.0".
        executeUseCase(
            useCase = findShortestWayToNavigateUseCase,
            param = orderToNavigate,
            onSuccess = { googleIntentRoute ->
                // First stop follows "daddr=", every further stop is appended with "+to:"
                var uriAsString = "http://maps.google.com/maps?daddr="
                var isFirst = true
                for (point in googleIntentRoute) {
                    uriAsString += (if (isFirst) "" else "+to:") + formatLocation(point)
                    isFirst = false
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriAsString))
                viewModel.intentToLaunch = intent
            },
            progressConsumer = viewModel::startingNavigation
        )
    }

    /**
     * Address text wins, encoded for the query. Without it, coordinates are joined as "lat,lng", for
     * example "52.1,21.0".
     */
    private fun formatLocation(locationData: GeoAddress): String {
        return locationData.address?.let { Uri.encode(it) } ?: "${locationData.latitude},${locationData.longitude}"
    }
}
