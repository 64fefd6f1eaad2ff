/*
 * Builds a visiting order for a list of orders. Each delivery address becomes a one-line string,
 * is geocoded into a GeoAddress, and the points are then chained greedily from the last known
 * location, always stepping to the nearest point not yet taken. Orders without an address or
 * street, and addresses that fail to geocode, are dropped, so the result can be shorter than the
 * input and holds GeoAddress values rather than orders.
 */
package order.usecase

import app.orders.GeoAddress
import com.eldevex.common.utils.StringUtils
import com.eldevex.godelivery.domain.exception.CurrentLocationNotFoundException
import com.eldevex.godelivery.domain.model.order.Order
import common.Address2
import service.LocationService
import usecase.UseCase
import usecase.UseCaseInfo
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class SortOrdersByDistanceUseCase(
    useCaseInfo: UseCaseInfo,
    private val locationService: LocationService,
) : UseCase<List<Order>, List<GeoAddress>>(useCaseInfo) {

    private val earthRadius = 6371.0 // in km

    /**
     * Example: street Main, building 5, flat 2 and city Town give "Main 5/2, Town". A flat number
     * without a building number is left out, and an empty street returns null.
     */
    private fun formatAddress(address: Address2): String? {
        if(StringUtils.isEmpty(address.street)) return null
        var readableAddress: String? = address.street
        if(StringUtils.isNotEmpty(address.buildingNumber)) {
            readableAddress += " ${address.buildingNumber}"
            if(StringUtils.isNotEmpty(address.flatNumber)) {
                readableAddress += "/${address.flatNumber}"
            }
        }
        if(StringUtils.isNotEmpty(address.city)) {
            readableAddress?.let {
                if(it.isNotEmpty()) {
                    readableAddress += ", "
                }
            }
            readableAddress += address.city
        }
        return readableAddress
    }

    private fun distanceBetween(source: GeoAddress, destination: GeoAddress): Double {
        return haversineDistance(source.latitude, source.longitude, destination.latitude, destination.longitude)
    }

    /**
     * Returns kilometers, not meters; only the relative order of distances matters for the sort.
     */
    fun haversineDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat1 - lat2)
        val dLng = Math.toRadians(lng1 - lng2)

        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) *
                cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return earthRadius * c
    }

    @Throws(CurrentLocationNotFoundException::class)
    override fun execute(param: List<Order>): List<GeoAddress> {
        val currentLocation = (locationService.getLastLocation() ?: throw CurrentLocationNotFoundException())
        val addresses = param.mapNotNull { formatAddress(it.delivery?.address ?: return@mapNotNull null) }
        val geoAddresses = addresses.mapNotNull { locationService.geocodeAddress(it) }.toMutableList()
        val sortedDestinations = ArrayList<GeoAddress>()
        var currentSource = currentLocation

        // Greedy nearest-neighbour ordering starting from the current location
        while (geoAddresses.isNotEmpty()) {
            // Distances are recomputed from the newly chosen point on every pass, so the loop
            // costs about n squared distance calculations for n addresses.
            val distances = geoAddresses.associateWithTo(HashMap()) { distanceBetween(currentSource, it) }
            val nearestDestination = distances.minByOrNull { it.value }?.key
            if (nearestDestination != null) {
                sortedDestinations.add(nearestDestination)
                currentSource = nearestDestination
                geoAddresses.remove(nearestDestination)
            }
        }

        return sortedDestinations
    }
}
