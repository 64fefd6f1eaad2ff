/*
 * Prepares a Robolectric-run application for the screen tests and drives its first login. hostApp
 * must run before any activity starts: it swaps RxJava's io scheduler for the calling thread,
 * grants the location permissions and routes bindService for the sync service to an instance built
 * here. The login helper then stores the backend stub's address and submits the login form.
 * waitFor polls for work that finishes off the main thread.
 */
package com.eldevex.godelivery

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import api.config.ApiConfig
import app.injection.SplashView
import com.eldevex.godelivery.data.services.PreferencesStorage
import com.eldevex.godelivery.ui.MainActivity
import com.eldevex.godelivery.uiservice.sync.BackgroundTaskService
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStub

/**
 * The device's part for the screen tests: use cases run at once (their results arrive on the main
 * looper), the app holds the location permissions, and it can bind its sync service.
 */
fun hostApp(app: GoDeliveryApplication) {
    // The io handler stays installed until RxJavaPlugins.reset(), so callers must reset it after
    // each test or it carries over into the next one.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    val syncService = Robolectric.buildService(BackgroundTaskService::class.java).create().get()
    // The binder comes from a service built and created here, so any bindService call for that
    // component receives it without the framework starting the service.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BackgroundTaskService::class.java), syncService.onBind(Intent()))
}

/** Starts the app on the stand-in, logs Jan in through the login form and lets the first sync finish. */
fun logInAsJan(app: GoDeliveryApplication, stub: BackendStub): MainActivity {
    // Written before the activity is built, so the very first network call already goes to the
    // stub's port.
    PreferencesStorage(ApiConfig(app), PreferenceManager.getDefaultSharedPreferences(app)).setRemoteServerUrl("http://localhost:${stub.port()}/")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    (activity.currentView() as SplashView).binding.run {
        loginInput.setText("jan.kowalski@example.com")
        passwordInput.setText("driver1")
        submitButton.performClick()
    }
    // Runs the queued main-looper work, including the login use cases' results, before the
    // activity is returned.
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Waits on the real clock, at most 5 s, for work the app does on its own threads. */
fun waitFor(condition: () -> Boolean) {
    // On timeout it simply returns, so the caller's next assertion is what fails; it polls every
    // 10 ms, and a condition already met costs no sleep.
    val deadline = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
}
