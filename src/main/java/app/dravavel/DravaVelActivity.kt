/*
 * Base activity for apps run under a separate launcher package. It stores a "validate closing"
 * flag from incoming intents in shared preferences. It passes every key press and release to a
 * KeyStepDetector. It can also hand control back to the launcher in two ways: relaunch it and end
 * this process, or ask it to update this app from a version URL. Incoming intents are read in both
 * onCreate overloads and in onNewIntent, each time before the super call.
 */
package app.dravavel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.KeyEvent

/**
 * The detector's action is closeAndRelaunchLauncher, so completing the Back-key sequence in any
 * subclass relaunches the launcher and ends the process.
 */
abstract class DravaVelActivity : Activity() {
    /**
     * Every step change and reset is logged under the DravaVel tag.
     */
    private val keyStepDetector = KeyStepDetector(logger = { message -> Log.e("DravaVel", message) }, dravaVelAction = ::closeAndRelaunchLauncher)

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // The stored flag changes only when the extra is present; an intent without it leaves the
        // earlier value in place.
        if (intent.hasExtra("validateClosingApplication")) {
            saveValidateFlag(intent.getBooleanExtra("validateClosingApplication", false))
        }
    }

    private fun saveValidateFlag(validate: Boolean) {
        val preferences =
            getSharedPreferences(
                "EldeVexLauncherSupportActivity",
                Context.MODE_PRIVATE,
            )
        // commit() writes synchronously, so the flag is on disk before this method returns.
        preferences
            .edit()
            .putBoolean("ValidateClosingApplication", validate)
            .commit()
    }

    fun closeAndRelaunchLauncher() {
        // This is null when the launcher package is not installed or has no launch activity; then
        // nothing happens and this activity stays open.
        val launchIntent = packageManager.getLaunchIntentForPackage("com.eldevex.launcher")
        if (launchIntent != null) {
            val bundle =
                Bundle().apply {
                    putBoolean("closingDefaultApplication", false)
                }
            launchIntent.putExtras(bundle)
            startActivity(launchIntent)
            finish()
            // Exiting right after finish() ends the whole process, so other activities and
            // in-memory state of this app are dropped too.
            System.exit(0)
        }
    }

    /**
     * Unlike closeAndRelaunchLauncher, this finishes only this activity and leaves the process
     * running; the launcher receives this app's package name along with the URL.
     */
    fun requestAppUpdate(versionUrl: String) {
        val launchIntent = packageManager.getLaunchIntentForPackage("com.eldevex.launcher")
        if (launchIntent != null) {
            val bundle =
                Bundle().apply {
                    putBoolean("tryToUpdateApplication", true)
                    putString("applicationPackageName", packageName)
                    putString("versionUrl", versionUrl)
                }
            launchIntent.putExtras(bundle)
            startActivity(launchIntent)
            finish()
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?,
    ) {
        // getIntent() here is the intent that started the activity.
        handleIntent(intent)
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // The detector only observes; its work does not change the return value, which still comes
        // from the default handling.
        keyStepDetector.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        keyStepDetector.onKeyUp(keyCode, event)
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        // getIntent() still returns the original intent at this point, so the new one is taken
        // from the parameter.
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleIntent(intent)
        super.onCreate(savedInstanceState)
    }
}
