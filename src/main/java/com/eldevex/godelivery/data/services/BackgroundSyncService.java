/*
 * Runs three repeating jobs on one background HandlerThread: a full sync every 120 s, a background
 * status sync every 5 s and a location send every 60 s. Each job is a runnable built by wrapTask.
 * On every run it checks the running flag, calls onSyncCallback, does the work, routes failures to
 * handleError and then posts itself again. start creates the thread and handler and posts the
 * first runs. stop clears the flag, removes pending posts and quits the thread. The schedule
 * methods use handler, so they work only after start has set it.
 */
package com.eldevex.godelivery.data.services;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import app.result.ErrorResult;
import eventbus.EventBusService;
import logging.Clock;
import service.LocationService;
import service.LoginService;
import service.SyncRunner;
import service.SyncService;

public class BackgroundSyncService implements SyncRunner {
    private final Clock errorHandler;
    private final LoginService appState;
    private EventBusService eventBus;
    private HandlerThread thread;
    private Handler handler;
    /**
     * Checked at the top of each wrapped run; clearing it in stop makes any run still queued
     * return without posting itself again.
     */
    private boolean running = false;
    /**
     * Kept as a no-op while not started, so runGuarded never has to handle null; stop restores the
     * no-op.
     */
    private Runnable onSyncCallback = () -> {
    };
    private final Runnable periodicSyncTask;
    private final Runnable statusCheckTask;
    private final Runnable heartbeatTask;

    public BackgroundSyncService(SyncService syncService, Clock errorHandler, LoginService appState, LocationService locationService, EventBusService eventBus) {
        this.errorHandler = errorHandler;
        this.appState = appState;
        this.periodicSyncTask = wrapTask(() -> syncService.sync(null), this::schedulePeriodicSync);
        this.statusCheckTask = wrapTask(syncService::syncInBackground, this::scheduleStatusCheck);
        this.heartbeatTask = wrapTask(locationService::sendLocationIfNeeded, this::scheduleHeartbeat);
        this.eventBus = eventBus;
    }

    /**
     * A logged-out session only gets the stack trace. Otherwise the error is posted as an
     * ErrorResult and passed to reportIfEnabled. Anything thrown while reporting is caught here,
     * so runGuarded still reaches its reschedule.
     */
    private void handleError(Exception ex) {
        try {
            ex.printStackTrace();
            if (!appState.isLoggedIn()) {
                return;
            }
            eventBus.post(new ErrorResult(ex));
            errorHandler.reportIfEnabled(ex);
        } catch (Exception e) {
        }
    }

    // Runs the task and then reschedules it via next, only while the service is running.
    private Runnable wrapTask(com.eldevex.common.utils.ThrowingRunnable task, Runnable next) {
        return () -> runGuarded(task, next);
    }

    private void runGuarded(com.eldevex.common.utils.ThrowingRunnable task, Runnable next) {
        if (!running) return;
        onSyncCallback.run();
        try {
            task.run();
        } catch (Exception e) {
            handleError(e);
        }
        // Rescheduling after the work means each gap counts from the end of a run: a status check
        // taking 2 s starts again about 7 s after its previous start.
        next.run();
    }

    private void scheduleStatusCheck() {
        handler.postDelayed(statusCheckTask, 5000L);
    }

    private void scheduleHeartbeat() {
        handler.postDelayed(heartbeatTask, 60000L);
    }

    @Override
    public void start(Runnable onSyncCallback) {
        // A start while running leaves the running loop alone. Otherwise each start creates a
        // fresh thread and handler. The handler must exist before the schedule calls below use it.
        if (isRunning()) return;
        thread = new HandlerThread("NewSyncBackgroundService", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new Handler(thread.getLooper());
        this.onSyncCallback = onSyncCallback;
        running = true;
        // The first runs come only after the full delay, not at once: status after 5 s, heartbeat
        // after 60 s, sync after 120 s.
        schedulePeriodicSync();
        scheduleStatusCheck();
        scheduleHeartbeat();
    }

    @Override
    public boolean isRunning() {
        // Depends on the thread, not on running; stop nulls thread, so this stays false until the
        // next start.
        return thread != null && thread.isAlive() && !thread.isInterrupted();
    }

    public void schedulePeriodicSync() {
        handler.postDelayed(periodicSyncTask, 120000L);
    }

    @Override
    public void stop() {
        running = false;
        onSyncCallback = () -> {
        };
        if (handler != null) {
            handler.removeCallbacks(periodicSyncTask);
            handler.removeCallbacks(statusCheckTask);
            handler.removeCallbacks(heartbeatTask);
        }
        if (thread != null) {
            // quit drops messages still queued on the looper; nulling thread lets the next start
            // build a new thread and handler.
            thread.quit();
            thread = null;
        }
    }
}
