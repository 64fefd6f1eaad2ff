/*
 * Tracks the device's GPS position and forwards it to the server through ApiProviderService,
 * throttling sends by distance moved and time elapsed. startUpdates first tears down any earlier
 * registration. It then checks the IS_LOCATION_ENABLED setting, permission and account state,
 * registers for GPS updates on a dedicated HandlerThread and seeds a position through
 * requestCurrentLocation. Each fix passes through updateLocation into lastLocation, and
 * sendLocationIfNeeded, queued on TaskService, compares it with lastSentLocation. Event-bus
 * subscriptions restart updates on SkipResult and stop them on ConfirmResult, and provider
 * callbacks restart them when GPS changes state. Address strings are geocoded through a small
 * insertion-ordered cache.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import eventbus.EventBusService
import eventbus.EventListener
import app.order.view.SettingsRepository
import app.orders.GeoAddress
import app.result.ConfirmResult
import app.result.SkipResult
import service.ApiProviderService
import service.AppPreferenceService
import service.LocationService
import service.UserRoleService
import logging.Clock
import com.google.android.gms.maps.model.LatLng
import com.eldevex.common.utils.DateFormatter
import com.eldevex.common.utils.GeoUtils
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.domain.exception.BigLocationDistanceChangeException
import com.eldevex.godelivery.domain.interfaces.services.TaskService
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import java.io.IOException
import java.util.Date
import java.util.concurrent.Executor

class LocationServiceImpl(private val appPreferenceService: AppPreferenceService,
                          private val apiProviderService: ApiProviderService,
                          private val userRoleService: UserRoleService,
                          private val taskService: TaskService,
                          private val permissionService: LocationPermissionHelper,
                          private val settingStorage: SettingsRepository,
                          private val errorService: Clock,
                          eventBusService: EventBusService
) : LocationService, LocationListener, EventListener<SkipResult> {

    /**
     * A SkipResult event rebuilds the whole registration, since startUpdates begins with
     * stopUpdates.
     */
    override fun onCallback(event: SkipResult) {
        startUpdates()
    }

    /**
     * Written by updateLocation from the location callbacks and read by sendLocationIfNeeded and
     * getLastLocation.
     */
    private var lastLocation: LocationInfo? = null
    private var lastSentLocation: LocationInfo? = null
    /**
     * Stays -1 until the first successful send; while lastSentLocation is null it only feeds the
     * log, not the decision.
     */
    private var lastSendTimeMillis: Long = -1

    /**
     * Null means no GPS registration is active, which onLocationProviderChanged uses to decide
     * whether to restart.
     */
    private var activeProvider: String? = null
    private var updatesThread: HandlerThread? = null
    private val organizationChangedSubscriber: EventListener<ConfirmResult> = EventListener {
        stopUpdates()
    }

    init {
        eventBusService.subscribe<SkipResult>(SkipResult::class.java, true, this)
        eventBusService.subscribe<ConfirmResult>(ConfirmResult::class.java, true, organizationChangedSubscriber)
        Log.d("LocationServiceImpl", "init")
    }

    private val locationManager: LocationManager

    init {
        locationManager = GoDeliveryApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun logMessage(message: String) {
        Log.d("LocationService", message)
    }

    /**
     * Replaces lastLocation only when latitude or longitude differs, so a repeated identical fix
     * keeps the older registeredAt. A jump over 100000 m (100 km) is reported but still accepted.
     */
    private fun updateLocation(locationInfo: LocationInfo) {

        if (lastLocation != null) {
            if (lastLocation!!.latitude != locationInfo.latitude
                    || lastLocation!!.longitude != locationInfo.longitude) {
                errorService.logMessage(DateFormatter.formatTime(locationInfo.registeredAt) + "|lat:" + locationInfo.latitude + " lon:" + locationInfo.longitude)
                val distance = GeoUtils.distanceInMeters(lastLocation!!.latitude, lastLocation!!.longitude, locationInfo.latitude, locationInfo.longitude)
                if (distance > 100000) {
                    errorService.reportError(BigLocationDistanceChangeException())
                }
                lastLocation = locationInfo
            }
        } else {
            errorService.logMessage(DateFormatter.formatTime(locationInfo.registeredAt) + "|lat:" + locationInfo.latitude + " lon:" + locationInfo.longitude)
            lastLocation = locationInfo
        }
    }

    /**
     * Can be called repeatedly: removeUpdates and the null-safe quit tolerate an absent
     * registration or thread.
     */
    private fun stopUpdates() {
        logMessage("unregister location updates")

        locationManager.removeUpdates(this)
        activeProvider = null
        updatesThread?.quitSafely()
        updatesThread = null
    }

    @SuppressLint("MissingPermission")
    override fun startUpdates() {
        // Runs first so repeated starts never stack listener registrations or handler threads.
        stopUpdates()

        val setting = Setting.IS_LOCATION_ENABLED
        // The Boolean cast below would fail for an enum-typed setting, so such a setting is
        // rejected up front.
        if (setting.classType == Enum::class.java) {
            throw RuntimeException("Use getSettingEnum method to get enum setting!")
        }
        val isLocationEnabled = (settingStorage.getValue(setting) ?: setting.defaultValue) as Boolean
        if (!isLocationEnabled) {
            return
        }

        // Without permission or an active account nothing is registered, but the send at the end
        // is still queued with whatever lastLocation holds.
        if (permissionService.hasLocationPermission(GoDeliveryApplication.getAppContext()) && userRoleService.isAccountActive) {
            // Each registration starts its own HandlerThread, which stopUpdates quits; location
            // callbacks arrive on its looper, not the caller's thread.
            val handlerThread = HandlerThread("GoOrderLocationThread")
            handlerThread.start()
            updatesThread = handlerThread
            val looper = handlerThread.looper

            // getProviders(true) lists only enabled providers, and only GPS is accepted. The early
            // return also skips the queued send, and the thread just started stays in
            // updatesThread until the next stopUpdates.
            val providers = locationManager.getProviders(true)

            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                activeProvider = LocationManager.GPS_PROVIDER
            } else {
                logMessage("none enabled providers")
                activeProvider = null
                return
            }

            // Updates arrive at most every 5000 ms and only after 5 m of movement, delivered on
            // the new thread's looper.
            locationManager.requestLocationUpdates(activeProvider!!, 5000, 5f, this, looper)
            logMessage("register location updates for provider " + activeProvider)

            // Seeds lastLocation immediately instead of waiting for the first callback.
            requestCurrentLocation()
        }

        taskService.execute { sendLocationIfNeeded() }
    }

    /**
     * Synchronized so concurrent TaskService runs cannot both pass the checks and send the same
     * fix twice.
     */
    @Synchronized
    @Throws(ConnectionException::class, ProviderException::class)
    override fun sendLocationIfNeeded() {

        val setting = Setting.IS_LOCATION_ENABLED
        if (setting.classType == Enum::class.java) {
            throw RuntimeException("Use getSettingEnum method to get enum setting!")
        }
        val isLocationEnabled = (settingStorage.getValue(setting) ?: setting.defaultValue) as Boolean

        if (!isLocationEnabled) {
            return
        }

        // Snapshots are taken so the distance check and the send use one consistent pair even if
        // callbacks update the fields meanwhile.
        val _lastSentLocation = lastSentLocation
        val _lastLocation = lastLocation

        if (_lastLocation == null) {
            return
        }

        var sendLocation = false

        if (_lastSentLocation == null) {
            sendLocation = true
            logMessage("distance: lastSentLocation==null last location send " + (System.currentTimeMillis() - lastSendTimeMillis) / 1000 + "s. ago, sendLocation: " + true)
        } else {
            // Example: at 30 m from the last sent point, a send 20 s ago gives no send, since the
            // tier needs 30 s, while 40 s ago does. Under 5 m the wait is 30 minutes, and from 50
            // m it is 2 s.
            val distance = GeoUtils.distanceInMeters(_lastSentLocation.latitude, _lastSentLocation.longitude, _lastLocation.latitude, _lastLocation.longitude)

            // the farther the move since the last sent location, the shorter the required interval
            if (distance < 5) {
                //co ty jestes taki powolny? stoisz juz pol godziny?
                if (System.currentTimeMillis() - 30 * 60 * 1000 > lastSendTimeMillis) {
                    sendLocation = true
                }
            } else if (distance >= 5 && distance < 50) {
                if (System.currentTimeMillis() - 30 * 1000 > lastSendTimeMillis) {
                    sendLocation = true
                }
            } else if (distance >= 50) {
                if (System.currentTimeMillis() - 2 * 1000 > lastSendTimeMillis) {
                    sendLocation = true
                }
            }

            logMessage("distance: " + distance + "m last location send " + (System.currentTimeMillis() - lastSendTimeMillis) / 1000 + "s. ago, sendLocation:" + sendLocation)
        }

        if (sendLocation) {
            // Without the driver's delivery source reference nothing is recorded as sent, so the
            // next call tries again.
            val deliverySourceId = appPreferenceService.accountData?.deliverySourceId ?: return
            // If this throws ConnectionException or ProviderException, neither lastSentLocation
            // nor lastSendTimeMillis changes, so the next call retries.
            apiProviderService.sendLocation(deliverySourceId, _lastLocation.latitude, _lastLocation.longitude, _lastLocation.registeredAt)
            lastSentLocation = _lastLocation
            lastSendTimeMillis = System.currentTimeMillis()

        }
    }

    /**
     * Uses the provider's last known fix when there is one. Only when there is none, and only on
     * API 30 or later, does it request a one-shot fix on a temporary thread.
     */
    @SuppressLint("MissingPermission")
    override fun requestCurrentLocation() {
        if (!permissionService.hasLocationPermission(GoDeliveryApplication.getAppContext()) || !userRoleService.isAccountActive) {
            return
        }

        // Needs a provider chosen by startUpdates, so it does nothing before a successful
        // registration.
        val provider = activeProvider ?: return

        val lastKnownLocation = locationManager.getLastKnownLocation(provider)
        var hasLocation = false
        if (lastKnownLocation != null) {
            hasLocation = true
            logMessage("get last known location " + lastKnownLocation.latitude + " " + lastKnownLocation.longitude)
            updateLocation(LocationInfo(lastKnownLocation.latitude, lastKnownLocation.longitude))
        }

        try {
            if (!hasLocation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val handlerThread = HandlerThread("getCurrentLocationThread")
                handlerThread.start()
                // The temporary thread quits itself inside the callback, after the fix, if any,
                // has been applied.
                locationManager.getCurrentLocation(provider, CancellationSignal(), HandlerExecutor(Handler(handlerThread.looper))) { location ->
                    if (location != null) {
                        updateLocation(LocationInfo(location.latitude, location.longitude))
                    }
                    handlerThread.quitSafely()
                }
            }
        } catch (t: Throwable) {
            // Any failure of the one-shot request is only printed, leaving lastLocation unchanged.
            t.printStackTrace()
        }

    }

    /**
     * Restarts only when nothing is registered, so an active GPS registration is not torn down by
     * this broadcast.
     */
    override fun onLocationProviderChanged() {
        logMessage("locationProviderChanged (from broadcast)")
        if (activeProvider == null) {
            startUpdates()
        }
    }

    /**
     * Adapts a Handler to Executor so getCurrentLocation's callback runs on that handler's looper.
     */
    class HandlerExecutor(private val handler: Handler) : Executor {
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    /**
     * Default LinkedHashMap order is insertion order, so the first key is the oldest entry. Hits
     * do not refresh an entry's position.
     */
    private val addressToLocationCache = LinkedHashMap<String, GeoAddress>()

    override fun geocodeAddress(strAddress: String): GeoAddress? {

        val existing = addressToLocationCache[strAddress]

        if (existing != null) {
            return existing
        }

        val coder = Geocoder(GoDeliveryApplication.getAppContext())

        val ll: LatLng?

        try {
            // Up to 5 matches are requested and only the first is used. Null, empty or IOException
            // results return null and are not cached.
            val address = coder.getFromLocationName(strAddress, 5) ?: return null
            if (address.isEmpty()) {
                return null
            }

            val location = address[0]
            ll = LatLng(location.latitude, location.longitude)

        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }

        if (ll == null) {
            return null
        }

        // Example: with 31 entries the loop evicts one, leaving 30, and the insert brings it back
        // to 31, which is the cap after any insert.
        while (addressToLocationCache.size > 30) {
            addressToLocationCache.remove(addressToLocationCache.keys.first())
        }

        val result = GeoAddress(ll.latitude, ll.longitude, strAddress)
        addressToLocationCache[strAddress] = result

        return result
    }

    override fun isLocationEnabled(): Boolean {
        // From API 28 this reads the device-wide location switch, while older versions check only
        // the GPS provider.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) locationManager.isLocationEnabled else locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun getLastLocation(): GeoAddress? {
        val loc = lastLocation ?: return null
        // The returned GeoAddress carries no address text, only coordinates.
        return GeoAddress(loc.latitude, loc.longitude, null)
    }

    override fun onLocationChanged(location: Location) {
        logMessage("location changed: " + location.latitude + " " + location.longitude)
        updateLocation(LocationInfo(location.latitude, location.longitude))
        taskService.execute { sendLocationIfNeeded() }
    }

    /**
     * Restarting after the active provider is disabled makes startUpdates find GPS missing, clear
     * activeProvider and return without registering.
     */
    override fun onProviderDisabled(provider: String) {
        logMessage("provider disabled: $provider")
        if (provider == activeProvider) {
            startUpdates()
        }
    }

    override fun onProviderEnabled(provider: String) {
        logMessage("provider enabled: $provider")
        // Only enabling GPS triggers a restart, because startUpdates accepts no other provider.
        if (provider == LocationManager.GPS_PROVIDER) {
            startUpdates()
        }
    }

    /**
     * Only logs the status; the registration is left unchanged.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        val statusString = when (status) {
            LocationProvider.OUT_OF_SERVICE -> "OUT_OF_SERVICE"
            LocationProvider.TEMPORARILY_UNAVAILABLE -> "TEMPORARILY_UNAVAILABLE"
            LocationProvider.AVAILABLE -> "AVAILABLE"
            else -> status.toString()
        }
        logMessage("status changed provider: $provider status:$statusString")
    }

    /**
     * registeredAt defaults to when this object is built, not to the time carried by the platform
     * Location.
     */
    class LocationInfo(val latitude: Double, val longitude: Double, val registeredAt: Date = Date())

}
