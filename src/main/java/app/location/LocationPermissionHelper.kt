/*
 * Requests location permissions, checks whether they are held and reacts to the outcome of a
 * request. requestLocationPermission picks the permissions to ask for from the Android version and
 * from what is already granted, always with the same request code. The Activity must forward its
 * permission results to onRequestPermissionsResult, which posts SkipResult on the event bus when
 * every asked permission was granted. Otherwise it opens the app's system settings page and shows
 * a toast. hasLocationPermission also demands background location from Android 10 on.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import eventbus.EventBusService
import app.result.SkipResult

class LocationPermissionHelper(private val eventBusService: EventBusService) {

    /**
     * Marks this helper's requests so that onRequestPermissionsResult ignores results carrying any
     * other code.
     */
    private val permissionRequestCode = 861
    private var lastRequestTime = 0L

    fun requestLocationPermission(activity: Activity) {
        lastRequestTime = System.currentTimeMillis()
        // Background location is a separate permission from Android 10 on. From Android 11 on it is
        // refused when asked for together with foreground location, so it is asked for alone once
        // foreground location is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                activity,
                when {
                    // Android 10 exactly: foreground and background permissions are asked for in
                    // one dialog.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                    // Android 11 and later use two steps. The first call asks for fine and coarse
                    // location. Once fine location is granted, a second call asks for background
                    // only. hasLocationPermission stays false until that second request has also
                    // been granted, even though the first one already posts SkipResult.
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ->
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    else -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                },
                permissionRequestCode
            )
        } else {
            // Below Android 10 there is no separate background permission, so fine and coarse
            // cover it.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                permissionRequestCode
            )
        }
    }

    /**
     * Every listed permission must be granted. A user who grants only coarse location, or only
     * foreground location on Android 10 and later, gets false.
     */
    fun hasLocationPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: Activity
    ) {
        if (requestCode == permissionRequestCode) {
            // An interrupted request gives no grant entries, which does not count as granted.
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allGranted) {
                eventBusService.post(SkipResult())
            } else {
                // Send the user to the app settings to grant the permissions manually
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI points the settings screen at this app's own details page rather
                // than the general app list.
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.setData(uri)
                activity.startActivity(intent)
                Toast.makeText(
                    activity,
                    "Wymagane jest przyznanie aplikacji uprawnień do lokalizacji",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
