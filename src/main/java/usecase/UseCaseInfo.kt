package usecase

import io.reactivex.Scheduler

/**
 * Where use cases run: executionScheduler for the work, postExecutionScheduler (the main thread
 * in the app) for the results.
 */
class UseCaseInfo(val executionScheduler: Scheduler, val postExecutionScheduler: Scheduler)
