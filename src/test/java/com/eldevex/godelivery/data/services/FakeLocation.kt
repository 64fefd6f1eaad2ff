package com.eldevex.godelivery.data.services

import app.orders.GeoAddress
import service.LocationService

/** The device location as the use cases read it (the real one, app.location, is another area). */
class FakeLocation(var enabled: Boolean = true, var fix: GeoAddress? = null) : LocationService {
    var requested = 0
    override fun startUpdates() {}
    override fun sendLocationIfNeeded() {}
    override fun requestCurrentLocation() { requested++ }
    override fun onLocationProviderChanged() {}
    override fun geocodeAddress(strAddress: String): GeoAddress? = null
    override fun isLocationEnabled() = enabled
    override fun getLastLocation() = fix
}
