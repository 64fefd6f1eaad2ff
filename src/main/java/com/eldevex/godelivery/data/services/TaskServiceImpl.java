package com.eldevex.godelivery.data.services;

import com.eldevex.common.utils.Executable;
import com.eldevex.godelivery.domain.interfaces.services.TaskService;
import eventbus.EventBusService;
import eventbus.EventListener;
import executor.Executor2;
import reporting.Clock;
import app.result.CancelResult;
import app.result.ConfirmResult;
import app.result.ErrorResult;
import app.base.Task;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 <p>
 Basic implementation of {@link TaskService TaskService} interface.
 The application's entry point for background task execution.
 </p>

 @see TaskService
 **/
public class TaskServiceImpl implements TaskService, EventListener<CancelResult> {
    private final boolean enabled = true;

    private final Clock errorReporter;
    private final EventBusService eventBus;
    private final Executor2 executor;
    private final Executor2 defaultExecutor;
    private final ConcurrentHashMap<String, Task> delayedTasks = new ConcurrentHashMap<>();
    /**
     * Each tag maps to its own group of named handles, so one tag's group can be released without
     * touching the others.
     */
    private final ConcurrentHashMap<IntervalTaskGroupTag, ConcurrentHashMap<String, gb.b_2>> intervalTaskGroups = new ConcurrentHashMap<>();

    private final gb.a_2 disposables = new gb.a_2();

    private boolean stopped = false;

    /**
     Creates a {@link TaskService TaskService} implementation.

     @param crash    crash reporter
     @param eventBus event bus
     **/
    public TaskServiceImpl(Clock crash, EventBusService eventBus) {
        this.errorReporter = crash;
        this.eventBus = eventBus;
        // All tasks share one scheduler built over a fixed pool of three threads, so at most three
        // tasks run at once. defaultExecutor is the same instance.
        this.executor = new Executor2() {
            private final db.q_2 scheduler = vb.a_2.b(Executors.newFixedThreadPool(3));

            @Override
            public db.q_2 getScheduler() {
                return scheduler;
            }

            @Override
            public void execute(Runnable command) {
                Executor2.super.execute(command);
            }
        };
        this.defaultExecutor = executor;

        // A CancelResult shuts the whole service down. A ConfirmResult only releases the
        // KEEP_CHECKING_PHONE_CALL_LISTENER_STATE group.
        eventBus.subscribe(CancelResult.class, true, this);
        eventBus.subscribe(ConfirmResult.class, true, this::onKeepCheckingEvent);
    }

    private void scheduleTask(final Executable task) {
        gb.b_2 disposable = db.a_2
                .b(emitter -> {
                    try {
                        task.execute();
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.a(e);
                    }
                })
                .j(executor.getScheduler())
                .c(throwable -> handleError(throwable))
                .h(() -> {
                    // no-op
                }, throwable -> handleError(throwable));

        // Each handle is kept so that clearAll() can reach tasks that are still pending.
        disposables.a(disposable);
    }

    private ConcurrentHashMap<String, gb.b_2> getIntervalGroup(IntervalTaskGroupTag intervalTaskGroup) {
        // Asking for a missing tag creates an empty group, so disposeIntervalGroup() on an unused
        // tag simply does nothing.
        if (!intervalTaskGroups.containsKey(intervalTaskGroup)) {
            intervalTaskGroups.put(intervalTaskGroup, new ConcurrentHashMap<>());
        }

        return intervalTaskGroups.get(intervalTaskGroup);
    }

    private void handleError(Throwable error) {
        logMessage("error: " + error.getMessage());

        error.printStackTrace();

        // Once cancelled, errors are only logged. They are neither reported nor posted as
        // ErrorResult.
        if (!stopped) {
            errorReporter.report(error);
            eventBus.post(new ErrorResult(error));
        }
    }

    private void onKeepCheckingEvent(ConfirmResult event) {
        disposeIntervalGroup(IntervalTaskGroupTag.KEEP_CHECKING_PHONE_CALL_LISTENER_STATE);
    }

    private void logMessage(String message) {
        System.out.println("TaskService " + message);
    }

    private static void runAndComplete(Executable scheduled, final db.b_2 emitter) throws Exception {
        try {
            scheduled.execute();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    private static cd.a_2 delayPublisher(final long timeMs, db.g_2 source) throws Exception {
        return source.f(timeMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void execute2(Executable task) {
        scheduleTask(task);
    }

    public void clearAll() {
        logMessage("clearing delayed executable");

        disposables.e();
        delayedTasks.clear();
        intervalTaskGroups.clear();
    }


    public void disposeIntervalGroup(IntervalTaskGroupTag groupTag) {
        logMessage("Dispose interval task group: " + groupTag.name());

        // remove() returns null if another thread already took the key. Only the handle this call
        // removes gets disposed, so each handle is disposed once.
        for (String key : getIntervalGroup(groupTag).keySet()) {
            gb.b_2 disposable = getIntervalGroup(groupTag).remove(key);
            if (disposable != null) {
                logMessage("Dispose interval task: " + key);
                disposable.dispose();
            }
        }

    }

    @Override
    public void onCallback(CancelResult result) {
        // `stopped` is set before clearing, so errors raised while tearing down are not reported.
        // Nothing shown resets it, so reporting stays off for the life of this instance.
        stopped = true;
        clearAll();
    }
}
