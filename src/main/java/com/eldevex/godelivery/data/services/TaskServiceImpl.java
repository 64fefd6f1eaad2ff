/*
 * Runs submitted Task objects in the background through RxJava on a three-thread pool, and reports
 * their failures. execute() wraps each task in a Completable whose subscription is kept in a
 * composite so clearAll() can cancel it. A thrown exception is logged, then reported and posted as
 * an ErrorResult on the event bus unless the service has been stopped. A CancelResult event stops
 * reporting and clears all tracked work, and a ConfirmResult event disposes the keep-checking
 * interval group.
 */
package com.eldevex.godelivery.data.services;

import com.eldevex.common.utils.Task;
import com.eldevex.godelivery.domain.interfaces.services.TaskService;
import eventbus.EventBusService;
import eventbus.EventListener;
import executor.SchedulerExecutor;
import logging.Clock;
import app.result.CancelResult;
import app.result.ConfirmResult;
import app.result.ErrorResult;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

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
    private final SchedulerExecutor executor;
    private final SchedulerExecutor defaultExecutor;
    private final ConcurrentHashMap<String, Task> delayedTasks = new ConcurrentHashMap<>();
    /**
     * Maps each group tag to its subscriptions by string key; disposeIntervalGroup() disposes and
     * removes every entry of one group.
     */
    private final ConcurrentHashMap<IntervalTaskGroupTag, ConcurrentHashMap<String, Disposable>> intervalTaskGroups = new ConcurrentHashMap<>();

    /**
     * Holds every subscription made by scheduleTask(). clear() disposes them all but leaves the
     * composite usable for later tasks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Volatile because the event callback sets it while pool threads read it in handleError().
     */
    private volatile boolean stopped = false;

    /**
     Creates a {@link TaskService TaskService} implementation.

     @param crash    crash reporter
     @param eventBus event bus
     **/
    public TaskServiceImpl(Clock crash, EventBusService eventBus) {
        this.errorReporter = crash;
        this.eventBus = eventBus;
        this.executor = new SchedulerExecutor() {
            // At most three tasks run at once; any further tasks wait in the pool's queue.
            private final Scheduler scheduler = Schedulers.from(Executors.newFixedThreadPool(3));

            @Override
            public Scheduler getScheduler() {
                return scheduler;
            }

            @Override
            public void execute(Runnable command) {
                SchedulerExecutor.super.execute(command);
            }
        };
        // Both executor fields refer to the same three-thread instance.
        this.defaultExecutor = executor;

        // This instance handles CancelResult itself, through onCallback().
        eventBus.subscribe(CancelResult.class, true, this);
        eventBus.subscribe(ConfirmResult.class, true, this::onKeepCheckingEvent);
    }

    private void scheduleTask(final Task task) {
        Disposable disposable = Completable
                .create(emitter -> {
                    // An exception from the task becomes onError, which reaches handleError() on a
                    // pool thread.
                    try {
                        task.execute();
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                })
                .subscribeOn(executor.getScheduler())
                .subscribe(() -> {
                    // no-op
                }, throwable -> handleError(throwable));

        // Added so clearAll() can dispose the subscription while the task is still pending or
        // running.
        disposables.add(disposable);
    }

    private ConcurrentHashMap<String, Disposable> getIntervalGroup(IntervalTaskGroupTag intervalTaskGroup) {
        // An unknown tag gets an empty group stored, so the lookup below always returns a map.
        if (!intervalTaskGroups.containsKey(intervalTaskGroup)) {
            intervalTaskGroups.put(intervalTaskGroup, new ConcurrentHashMap<>());
        }

        return intervalTaskGroups.get(intervalTaskGroup);
    }

    private void handleError(Throwable error) {
        logMessage("error: " + error.getMessage());

        error.printStackTrace();

        // Once stopped, failures are only logged and printed, with no report and no event.
        if (!stopped) {
            errorReporter.reportError(error);
            eventBus.post(new ErrorResult(error));
        }
    }

    private void onKeepCheckingEvent(ConfirmResult event) {
        disposeIntervalGroup(IntervalTaskGroupTag.KEEP_CHECKING_PHONE_CALL_LISTENER_STATE);
    }

    private void logMessage(String message) {
        System.out.println("TaskService " + message);
    }

    private static void runAndComplete(Task scheduled, final CompletableEmitter emitter) throws Exception {
        try {
            scheduled.execute();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static Publisher delayPublisher(final long timeMs, Flowable source) throws Exception {
        return source.delay(timeMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void execute(Task task) {
        scheduleTask(task);
    }

    public void clearAll() {
        logMessage("clearing delayed executable");

        disposables.clear();
        delayedTasks.clear();
        intervalTaskGroups.clear();
    }


    public void disposeIntervalGroup(IntervalTaskGroupTag groupTag) {
        logMessage("Dispose interval task group: " + groupTag.name());

        // A ConcurrentHashMap key set allows removal during iteration. The null check covers an
        // entry removed by another thread between reading the key and removing it.
        for (String key : getIntervalGroup(groupTag).keySet()) {
            Disposable disposable = getIntervalGroup(groupTag).remove(key);
            if (disposable != null) {
                logMessage("Dispose interval task: " + key);
                disposable.dispose();
            }
        }

    }

    @Override
    public void onCallback(CancelResult result) {
        // `stopped` is set before clearing, so errors raised while tearing down are not reported.
        // Nothing resets it, so reporting stays off for the life of this instance.
        stopped = true;
        clearAll();
    }
}
