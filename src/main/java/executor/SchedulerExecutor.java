/*
 * Lets an RxJava Scheduler serve as a plain Executor by scheduling each command directly.
 */
package executor;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;

public interface SchedulerExecutor extends Executor {
    Scheduler getScheduler();

    @Override
    default void execute(Runnable command) {
        getScheduler().scheduleDirect(command);
    }
}
