/*
 * single wraps execute in fromCallable, so nothing runs until subscription and each subscription
 * runs execute again; a thrown exception becomes the Single's error.
 */
package usecase

import io.reactivex.Single

/**
 * One job of the app on the domain: execute does the work on the calling thread; single runs it
 * on the use case's schedulers.
 */
abstract class UseCase<P, R>(private val useCaseInfo: UseCaseInfo) {

    abstract fun execute(param: P): R

    fun single(param: P): Single<R> =
        Single.fromCallable { execute(param) }
            .subscribeOn(useCaseInfo.executionScheduler)
            .observeOn(useCaseInfo.postExecutionScheduler)
}
