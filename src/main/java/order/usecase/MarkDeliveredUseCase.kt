/*
 * Moves an order to the DELIVERED preparation status after a chain of checks, each of which throws
 * its own exception to block the change. First it checks that the order's status has reached the
 * configured minimum and that DELIVERED is supported. Then, unless the distance limit is zero, it
 * requires location services and a known location and compares the distance to the delivery point
 * with that limit. Only when every check passes is the change sent and synced.
 */
package order.usecase

import app.order.view.SettingsRepository
import com.eldevex.godelivery.domain.exception.CurrentLocationIsToFarToDeliverOrderException
import com.eldevex.godelivery.domain.exception.DriverCantChangeThisPreparationStatusException
import com.eldevex.godelivery.domain.exception.OrderWithoutPreparationStatusException
import com.eldevex.godelivery.domain.exception.PreparationStatusNotSupportedException
import com.eldevex.godelivery.domain.exception.RequiredLocationToDeliverOrderException
import com.eldevex.godelivery.domain.exception.WaitingForEstablishCurrentLocationException
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import service.ApiProviderService
import service.LocationService
import service.SyncService
import usecase.UseCase
import usecase.UseCaseInfo
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class MarkDeliveredUseCase(
    useCaseInfo: UseCaseInfo,
    private val apiProviderService: ApiProviderService,
    private val settingStorage: SettingsRepository,
    private val locationService: LocationService,
    private val syncService: SyncService,
) : UseCase<MarkDeliveredUseCase.MarkDeliveredParam, Boolean>(useCaseInfo) {
    /**
     * Haversine great-circle distance on a sphere of radius 6371 km, scaled to meters. Example:
     * two points 0.001 degrees of latitude apart give c of about 1.745e-5 radians, which is about
     * 111 m. The altitude term is zero, so the final square root returns the surface distance
     * unchanged.
     */
    @Suppress("SameParameterValue")
    private fun calculateDistance(startLatitude: Double, startLongitude: Double, endLatitude: Double, endLongitude: Double): Double {
        val earthRadius = 6371 // Promień Ziemi w kilometrach
        val latDiff = Math.toRadians(endLatitude - startLatitude)
        val lonDiff = Math.toRadians(endLongitude - startLongitude)
        val a = sin(latDiff / 2) * sin(latDiff / 2) +
                cos(Math.toRadians(startLatitude)) * cos(Math.toRadians(endLatitude)) *
                sin(lonDiff / 2) * sin(lonDiff / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val distance = earthRadius * c * 1000 // Przekształcenie odległości na metry

        // Obliczenie wysokości
        val altitude = 0.0 // Wysokość na poziomie ziemi (w metrach)

        // Wynikowa odległość w metrach
        val finalDistance = sqrt(distance.pow(2) + altitude.pow(2))
        return finalDistance
    }

    @Throws(
        CurrentLocationIsToFarToDeliverOrderException::class,
        DriverCantChangeThisPreparationStatusException::class,
        OrderWithoutPreparationStatusException::class,
        PreparationStatusNotSupportedException::class,
        RequiredLocationToDeliverOrderException::class,
        WaitingForEstablishCurrentLocationException::class,
        ConnectionException::class,
        ProviderException::class,
    )
    override fun execute(param: MarkDeliveredParam): Boolean {
        val order = param.order
        val currentStatus = param.order.preparationStatus ?: throw OrderWithoutPreparationStatusException()
        // Enum values compare by declaration order, so any status declared at or after the
        // configured one passes, and an earlier one throws.
        val driverCanChangeToDelivered = currentStatus >= settingStorage.getEnumValue(PreparationStatus::class.java, Setting.DRIVER_CAN_CHANGE_STATUS_FROM_STATUS)
        if(!driverCanChangeToDelivered) {
            throw DriverCantChangeThisPreparationStatusException()
        }

        val supportedStatus = settingStorage.getEnumList(PreparationStatus::class.java, Setting.SUPPORTED_PREPARATION_STATUSES)
        if(!supportedStatus.contains(PreparationStatus.DELIVERED)) {
            throw PreparationStatusNotSupportedException()
        }

        val setting = Setting.DRIVER_CAN_CHANGE_STATUS_TO_DELIVERED_FROM_METERS
        // Enum-typed settings must be read through getEnumValue; this guard rejects them before
        // the raw value is cast to Int.
        if (setting.classType == Enum::class.java) {
            throw RuntimeException("Use getSettingEnum method to get enum setting!")
        }
        // Stored value, or the setting's default when nothing is stored
        val maxDistanceFromDelivery = (settingStorage.getValue(setting) ?: setting.defaultValue) as Int

        // A limit of zero turns off the whole location check. Otherwise the limit is compared in
        // meters, and the Int cast above fails if the stored or default value is not an Int.
        if(maxDistanceFromDelivery != 0) {
            if(!locationService.isLocationEnabled()) {
                throw RequiredLocationToDeliverOrderException()
            }
            // With no cached location, a fresh fix is requested and this attempt ends with
            // WaitingForEstablishCurrentLocationException.
            val location = locationService.getLastLocation() ?: run {
                locationService.requestCurrentLocation()
                throw WaitingForEstablishCurrentLocationException()
            }

            val coordinates = order.delivery?.coordinates
            val deliveryLatitude = coordinates?.latitude?.toDouble()
            val deliveryLongitude = coordinates?.longitude?.toDouble()
            // When the order has no delivery coordinates, the distance check is skipped and
            // delivery goes ahead.
            if(deliveryLatitude != null && deliveryLongitude != null) {
                val distance = calculateDistance(location.latitude, location.longitude, deliveryLatitude, deliveryLongitude)
                // Example: with a limit of 100, a driver 111 m away is rejected and one 90 m away
                // passes.
                if(distance > maxDistanceFromDelivery) throw CurrentLocationIsToFarToDeliverOrderException()
            }
        }

        // The change is sent only after every check passes; sync follows and is skipped if this
        // call throws.
        apiProviderService.changePreparationStatus(param.order.id, PreparationStatus.DELIVERED)
        syncService.sync()

        return true
    }

    class MarkDeliveredParam(val order: Order)
}
