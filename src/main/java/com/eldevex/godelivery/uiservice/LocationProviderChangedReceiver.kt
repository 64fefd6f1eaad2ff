/*
 * Forwards system broadcasts about changed location providers to the account's location service,
 * and ignores other actions or a missing action.
 */
package com.eldevex.godelivery.uiservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.eldevex.godelivery.GoDeliveryApplication

class LocationProviderChangedReceiver : BroadcastReceiver() {

    companion object {
        private val TAG = "LocationProviderChanged"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != null && Regex(LocationManager.PROVIDERS_CHANGED_ACTION).matches(action)) {
            // The ?. chain skips the call while no account component or location service exists.
            GoDeliveryApplication.instance.accountComponent?.locationService()?.onLocationProviderChanged()
        }
    }
}
