/*
 * Only sendLocationIfNeeded declares network errors, so it is the one call here that reaches the
 * server. geocodeAddress and getLastLocation are nullable, so callers must handle a missing
 * result.
 */
package service

import app.orders.GeoAddress
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException

/**
 * The driver's location: tracking, the last fix, its upload and address lookups.
 */
interface LocationService {
    fun startUpdates()

    @Throws(ConnectionException::class, ProviderException::class)
    fun sendLocationIfNeeded()

    fun requestCurrentLocation()

    fun onLocationProviderChanged()

    fun geocodeAddress(strAddress: String): GeoAddress?

    fun isLocationEnabled(): Boolean

    fun getLastLocation(): GeoAddress?
}
