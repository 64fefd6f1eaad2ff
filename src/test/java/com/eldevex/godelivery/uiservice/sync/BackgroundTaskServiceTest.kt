/*
 * Follows the background sync service through its lifecycle under Robolectric. A sync helper
 * starts it, a start command posts the foreground notification and takes a wake lock, and
 * screen-off swaps that lock. Repeated starts keep a single loop thread, the timed full sync
 * stores the driver, and a ConfirmResult event ends the loop, releases the lock and stops the
 * service. Loop threads are counted by name and compared against the count taken before the start.
 */
package com.eldevex.godelivery.uiservice.sync

import com.eldevex.godelivery.waitFor
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.di.services.ServiceModule
import app.result.ConfirmResult
import appmodule.AppModule
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.data.services.DataSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskServiceTest {
    /**
     * DataSession brings its own stub and preferences. Its stub is stopped after each test.
     */
    private val data = DataSession()
    private val app = GoDeliveryApplication.instance

    @After
    fun stop() = data.stub.stop()

    /**
     * Counts live threads named NewSyncBackgroundService. The test compares this against a
     * baseline rather than against zero.
     */
    private fun loops() = Thread.getAllStackTraces().keys.count { it.name == "NewSyncBackgroundService" && it.isAlive }

    @Test
    fun startedTwiceItRunsOneSyncLoopUntilTheOrganizationChanges() {
        data.logIn()
        app.startSession()
        val loopsBefore = loops()
        val component = ComponentName(app, BackgroundTaskService::class.java)
        val service = Robolectric.buildService(BackgroundTaskService::class.java).create()
        // Binding to the component now returns this instance's binder, so the helper's bind
        // reaches the service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(service.intent))
        val syncHelper = AppModule(app).provideSyncHelper(app, ServiceModule().provideSyncServiceClass(), app.eventBusService)

        syncHelper.start()
        assertEquals(component, shadowOf(app).nextStartedService.component)
        shadowOf(app).clearStartedServices()
        // startCommand calls onStartCommand directly, because Robolectric does not run a service
        // when startService is called.
        service.startCommand(0, 1)
        ShadowLooper.idleMainLooper()
        assertEquals("GoOrder_DataSyncChannel", shadowOf(service.get()).lastForegroundNotification.channelId)
        val firstLock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(firstLock.isHeld)
        // the screen going off takes a new lock in place of the one held
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        ShadowLooper.idleMainLooper()
        assertFalse(firstLock.isHeld)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        // running and bound: a second start is left alone; a second start command keeps the one loop
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .setServices(listOf(ActivityManager.RunningServiceInfo().also { it.service = component }))
        syncHelper.start()
        // Nothing is started this time: the ActivityManager lists the service as running, so the
        // helper skips the start.
        assertNull(shadowOf(app).peekNextStartedService())
        service.startCommand(0, 2)
        // The second command, with start id 2, adds no thread. The count stays one above the
        // baseline.
        assertEquals(loopsBefore + 1, loops())

        // the full sync after 120 s finds the driver on the stand-in
        ShadowSystemClock.advanceBy(Duration.ofSeconds(121))
        // 121 s passes the 120 s mark by one second. The sync then runs on the loop thread, so
        // waitFor polls until the source id is stored.
        waitFor { data.prefs.accountData.deliverySourceId != null }
        assertEquals(listOf(11L, "driver-jan"), listOf(data.prefs.accountData.driverId, data.prefs.accountData.deliverySourceId))

        // ConfirmResult on the event bus ends the loop. The checks below wait for the thread to
        // exit, then expect the lock to be released and the service to be stopped.
        app.eventBusService.post(ConfirmResult())
        waitFor { loops() == loopsBefore }
        assertEquals(loopsBefore, loops())
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertEquals(component, shadowOf(app).nextStoppedService.component)
    }
}
