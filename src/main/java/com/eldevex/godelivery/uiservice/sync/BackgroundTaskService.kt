/*
 * Runs the account's sync runner as a long-lived service that keeps the CPU awake with a partial
 * wake lock, and on Android O or newer it runs in the foreground. onCreate takes the runner, the
 * error logger and the location service from the account component, starts location updates, takes
 * a wake lock and registers the screen receivers; onStartCommand then starts the runner.
 * Screen-off renews the lock and records the time, the runner's callback drops the lock after 15
 * idle minutes, and screen-on clears the timer. stop, reached from onDestroy, undoes the setup.
 */
package com.eldevex.godelivery.uiservice.sync

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.PowerManager.WakeLock
import android.text.format.DateUtils
import android.util.Log
import com.eldevex.godelivery.GoDeliveryApplication
import logging.Clock
import service.RunnableService
import service.SyncRunner
import java.util.concurrent.TimeUnit

class BackgroundTaskService : Service(), RunnableService {

    private var syncRunner: SyncRunner? = null
    private var errorLogger: Clock? = null
    private var wakeLock: WakeLock? = null
    /**
     * This holds the time of the last screen-off in epoch millis, or null while the screen is on,
     * and null keeps releaseIfIdle from releasing.
     */
    private var lastScreenOffTime: Long? = null
    private val idleTimeoutMillis = TimeUnit.MINUTES.toMillis(15)

    private val tag = BackgroundTaskService::class.java.simpleName

    private val screenOnReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lastScreenOffTime = null
        }
    }

    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lastScreenOffTime = System.currentTimeMillis()
            // The lock held so far is released before the new one replaces it.
            releaseWakeLock(wakeLock)
            wakeLock = acquireWakeLock(applicationContext, tag)
        }
    }

    override fun isRunning(): Boolean {
        return syncRunner?.isRunning() ?: false
    }

    override fun onCreate() {
        super.onCreate()

        // Without a logged-in account nothing is set up: syncRunner stays null and no receivers
        // are registered.
        val accountComponent = GoDeliveryApplication.instance.accountComponent ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("GoOrder_DataSyncChannel", "Synchronizacja danych", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)

            val notification = Notification.Builder(this, "GoOrder_DataSyncChannel")
                .setContentTitle("GoOrder")
                .setContentText("Synchronizacja danych")
                .build()
            startForeground(1, notification)
        }

        syncRunner = accountComponent.syncRunner()
        errorLogger = accountComponent.errorLogger()
        accountComponent.locationService().startUpdates()
        wakeLock = acquireWakeLock(applicationContext, tag)
        registerReceiver(screenOnReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
        registerReceiver(screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    /**
     * ServiceController reaches this service through the binder's getService().
     */
    inner class ServiceBinder : Binder() {
        fun getService(): BackgroundTaskService = this@BackgroundTaskService
    }

    override fun onBind(intent: Intent): IBinder? = ServiceBinder()

    override fun onDestroy() {
        Log.d(tag, "onDestroy")
        stop()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // With no account component the service stops itself, yet it still returns START_STICKY
        // from the let block.
        GoDeliveryApplication.instance.accountComponent ?: return let {
            Log.d(tag, "Logged account component is null. Stop service")
            stopSelf()
            START_STICKY
        }
        Log.d(tag, "onStartCommand")
        // The lambda is the runner's callback, and whenever it runs it may drop the wake lock if
        // the screen has been off long enough.
        syncRunner?.start { releaseIfIdle() }
        return START_STICKY
    }

    /**
     * This can run more than once, because syncRunner is nulled after stopping and
     * unregisterQuietly ignores receivers that were never registered or were already removed.
     */
    override fun stop() {
        syncRunner?.let {
            it.stop()
            syncRunner = null
        }
        releaseWakeLock(wakeLock)
        unregisterQuietly(screenOffReceiver)
        unregisterQuietly(screenOnReceiver)
    }

    private fun acquireWakeLock(context: Context, tag: String): WakeLock? {
        val powerManager = context.getSystemService(POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag).apply {
            // The lock is not reference-counted, so one release frees it however many times
            // acquire was called.
            setReferenceCounted(false)
        }
        // A fresh lock is never held, so the result hinges on the permission check; null comes
        // back when the permission is missing or acquire throws.
        return if (!wakeLock.isHeld && hasWakeLockPermission(context)) {
            try {
                // Held for at most 24 hours
                wakeLock.acquire(DateUtils.DAY_IN_MILLIS)
                wakeLock
            } catch (ex: Exception) {
                logError(ex)
                null
            }
        } else {
            null
        }
    }

    private fun releaseIfIdle() {
        lastScreenOffTime?.let {
            // Example: if the screen went off at t, a callback at t + 16 minutes releases the lock
            // because 16 > 15, while a callback at t + 10 minutes keeps it.
            if (System.currentTimeMillis() - it > idleTimeoutMillis) {
                releaseWakeLock(wakeLock)
            }
        }
    }

    private fun hasWakeLockPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.WAKE_LOCK, 0)
    }

    /**
     * On an exception the check is retried once with the application context; a second failure
     * returns false instead of recursing again.
     */
    private fun hasPermission(context: Context, permission: String, repeatCount: Int): Boolean {
        return try {
            context.packageManager.checkPermission(permission, context.packageName) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } catch (ex: Exception) {
            if (repeatCount >= 1) {
                false
            } else {
                hasPermission(context.applicationContext, permission, repeatCount + 1)
            }
        }
    }

    private fun releaseWakeLock(wakeLock: WakeLock?) {
        try {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    private fun unregisterQuietly(receiver: BroadcastReceiver) {
        try {
            unregisterReceiver(receiver)
        } catch (ex: IllegalArgumentException) {
            // Receiver was not registered
        }
    }

    private fun logError(ex: Exception) {
        errorLogger?.reportError(ex)
    }
}
