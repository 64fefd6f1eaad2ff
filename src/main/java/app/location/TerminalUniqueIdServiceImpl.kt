/*
 * Identifies the device to the server with a random id that survives restarts through the
 * preferences.
 */
package app.location

import android.content.Context
import android.os.Build
import android.provider.Settings
import service.AppPreferenceService
import service.TerminalUniqueIdService
import java.util.UUID

/**
 * This device as a terminal: an id made once and kept in the preferences, and the device's name.
 */
class TerminalUniqueIdServiceImpl(
    private val appPreferenceService: AppPreferenceService,
    private val context: Context
) : TerminalUniqueIdService {

    /**
     * The first call makes a random UUID and stores it; later calls return the stored one until
     * the preference is cleared.
     */
    override fun getTerminalUniqueId(): String =
        appPreferenceService.terminalUniqueId
            ?: UUID.randomUUID().toString().also { appPreferenceService.terminalUniqueId = it }

    /**
     * The name the user gave the device, else its model.
     */
    override fun getTerminalName(): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
}
