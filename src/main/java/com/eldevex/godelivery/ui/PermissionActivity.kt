/*
 * Gates entry to MainActivity on the BLUETOOTH_CONNECT permission from Android 12 (API 31, S). On
 * older versions the permission counts as held, so the screen passes straight through. The check
 * runs on create, after each permission result, on the denied callback and on every resume; once
 * it passes, MainActivity opens and this activity finishes. Tapping loginContainer either proceeds
 * or opens this app's system settings page. The BaseActivity hooks are met with one detached
 * FrameLayout and empty bodies.
 */
package com.eldevex.godelivery.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.PresenterStore
import app.ui.binding.PermissionActivityBinding
import pub.devrel.easypermissions.EasyPermissions
import service.AppPreferenceService

class PermissionActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    lateinit var appPreferenceService: AppPreferenceService
    /**
     * A presenter store of its own, not the application's shared cache.
     */
    private var dependencyCache: PresenterStore = PresenterStore()
    private lateinit var notUsedContainer: FrameLayout
    private lateinit var binding: PermissionActivityBinding

    /**
     * Below API 31 hasBluetoothPermission returns true, so the first branch always exits there.
     * The request with code 1 is reached only on S or newer while the permission is missing.
     */
    private fun requestPermissionsOrProceed() {

        if (hasBluetoothPermission()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EasyPermissions.requestPermissions(
                this,
                "Aby korzystać z aplikacji, musisz udzielić uprawnień",
                1,
                Manifest.permission.BLUETOOTH_CONNECT,
            )
        }
    }

    private fun openMainIfPermitted() {
        if (hasBluetoothPermission()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun getFullscreenContainer(): ViewGroup {
        return notUsedContainer
    }

    override fun getMainContainer(): ViewGroup {
        return notUsedContainer
    }

    override fun hideProgress() {

    }

    override fun showSplash() {

    }

    override fun showError(t: Throwable?) {

    }

    override fun showMessage(message: String?) {

    }

    override fun getDialogContainer(): ViewGroup {
        return notUsedContainer
    }

    override fun getPresenterStore(): PresenterStore {
        return dependencyCache
    }




    fun getApp(): GoDeliveryApplication {
        return application as GoDeliveryApplication
    }
    /**
     * BLUETOOTH_CONNECT is a runtime permission only from API 31, so earlier versions return true
     * without checking.
     */
    fun hasBluetoothPermission(): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EasyPermissions.hasPermissions(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }
        return true
    }

    /**
     * Empty on purpose: onRequestPermissionsResult and onResume move on once the permission is
     * held.
     */
    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String>
    ) {
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: List<String>
    ) {
        // After a denial the screen stays unless the permission is now held.
        openMainIfPermitted()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so the container getters already have a value if they are
        // called during it.
        notUsedContainer = FrameLayout(this)
        binding = PermissionActivityBinding.inflate(LayoutInflater.from(this))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getApp().applicationComponent.inject(this)
        // With the permission the user continues to the main screen; without it the system app settings open.
        binding.loginContainer.setOnClickListener {
            if (hasBluetoothPermission()) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }

        // Runs after the click listener is set, so the button works if the request leaves this
        // screen showing.
        requestPermissionsOrProceed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result re-checks the permission; a denial leaves the user here with the settings
        // button.
        openMainIfPermitted()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on return, for example from the system settings page opened by the button,
        // where the user may have granted the permission.
        openMainIfPermitted()
    }
}
