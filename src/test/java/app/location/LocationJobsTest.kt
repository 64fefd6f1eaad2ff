package app.location

import com.eldevex.godelivery.waitFor
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings
import app.di.services.ExceptionConverterServiceFactory
import app.di.services.ServiceModule
import app.result.SkipResult
import com.eldevex.godelivery.data.services.DataSession
import com.eldevex.godelivery.domain.exception.CurrentLocationIsToFarToDeliverOrderException
import com.eldevex.godelivery.domain.exception.FulfillAllFieldsException
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.provider.common.exception.ProviderException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {
    private val data = DataSession()

    @After
    fun stop() = data.stub.stop()

    @Test
    fun aFixAfterLoginReachesTheServerThenWaitsByDistanceAndTime() {
        data.logIn()
        val session = data.Session()
        session.sync.sync(null)
        session.allowLocation()
        session.fix(50.0614, 19.9366)
        waitFor { data.stub.coordinates().isNotEmpty() }
        val sent = data.stub.coordinates().single()
        assertEquals(listOf("driver-jan", 50.0614, 19.9366), listOf(sent["employee"], sent["latitude"], sent["longitude"]))
        // about 20 m further, seconds later: sent only 30 s after the last one
        session.fix(50.0616, 19.9366)
        session.location.sendLocationIfNeeded()
        assertEquals(1, data.stub.coordinates().size)
        // each restart of the updates keeps one updates thread
        val threads = updateThreads()
        repeat(3) { data.bus.post(SkipResult()) }
        waitFor { updateThreads() == threads }
        assertEquals(threads, updateThreads())
    }

    private fun updateThreads() = Thread.getAllStackTraces().keys.count { it.name == "GoOrderLocationThread" && it.isAlive }

    @Test
    fun grantedPermissionStartsUpdatesRefusedOpensTheAppSettings() {
        data.logIn()
        val session = data.Session()
        shadowOf(data.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        session.settings.setValue(Setting.IS_LOCATION_ENABLED, true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        session.permissions.requestLocationPermission(activity)
        val request = shadowOf(activity).lastRequestedPermission
        val answer = { result: Int -> IntArray(request.requestedPermissions.size) { result } }

        session.permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answer(PackageManager.PERMISSION_DENIED), activity)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals("Wymagane jest przyznanie aplikacji uprawnień do lokalizacji", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(data.locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())

        // foreground location first, then background location asked for on its own
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        shadowOf(data.context as android.app.Application).grantPermissions(*request.requestedPermissions)
        session.permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answer(PackageManager.PERMISSION_GRANTED), activity)
        session.permissions.requestLocationPermission(activity)
        val background = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), background.requestedPermissions.toList())
        shadowOf(data.context as android.app.Application).grantPermissions(*background.requestedPermissions)
        session.permissions.onRequestPermissionsResult(background.requestCode, background.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED), activity)
        assertTrue(shadowOf(data.locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).any { it === session.location })
    }

    /** A geocoder that finds every address and records the lookups (the platform one finds none here). */
    @Implements(Geocoder::class)
    class LookupRecorder {
        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> {
            lookups += name
            return listOf(Address(Locale.ROOT).apply { latitude = 50.0; longitude = 19.9 })
        }

        companion object {
            val lookups = mutableListOf<String>()
        }
    }

    @Test
    @Config(shadows = [LookupRecorder::class])
    fun geocodingCachesTheNewestAddressesAndDropsTheOldest() {
        data.logIn()
        val location = data.Session().location
        (0..31).forEach { location.geocodeAddress("Długa $it") }
        LookupRecorder.lookups.clear()
        listOf(1, 30, 31, 0).forEach { location.geocodeAddress("Długa $it") }
        assertEquals(listOf("Długa 0"), LookupRecorder.lookups)
    }

    @Test
    fun errorMessagesForTheMainExceptionKinds() {
        val messages = ExceptionConverterServiceFactory.exceptionConverterService(ServiceModule(), data.context)
        val resourceNotFound = ProviderException(404).apply { errors = listOf(ProviderException.ErrorDetails("resource_not_found", null, null, null)) }
        assertEquals(
            listOf(
                "Jesteś za daleko, aby dostarczyć zamówienie", "Uzupełnij wszystkie pola",
                "Błąd wewnętrzny: Nie znaleziono obiektu", "Nie znaleziono zasobu", "Błąd połączenia z serwerem: offline",
                "Błąd połączenia (418)\nteapot", "boom", "IllegalStateException"
            ),
            listOf(
                CurrentLocationIsToFarToDeliverOrderException(), FulfillAllFieldsException(),
                resourceNotFound, ProviderException(404), ProviderException("offline", -1),
                ProviderException("teapot", 418), IllegalStateException("boom"), IllegalStateException()
            ).map { messages.getExceptionMessage(it) }
        )
    }
}
