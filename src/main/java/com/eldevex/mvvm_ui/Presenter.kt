/*
 * Keeps a view model across view re-creation and draws it through whichever view was attached
 * last. The view calls attachView, registerEvents and onViewInjected while it is created.
 * executeUseCase wraps a use case's Single with progress, callbacks and refreshes. Every
 * subscription it makes goes into one CompositeDisposable, which dispose clears together with the
 * per-use-case queues.
 */
package com.eldevex.mvvm_ui

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import usecase.UseCase
import kotlin.reflect.KMutableProperty0

/**
 * Holds a view's state (viewModel) and runs its use cases; the view draws the state in updateView
 * whenever refreshView is called. Subscriptions added with addDisposable end with the view.
 */
abstract class Presenter<VM : ViewModelState>(val viewModel: VM) {

    /**
     * Null until a view attaches; refreshView does nothing meanwhile.
     */
    private var view: BaseView<VM, *, *>? = null
    private val disposables = CompositeDisposable()
    /**
     * One queue per use case instance for BUFFER runs, made on first use.
     */
    private val queues = HashMap<UseCase<*, *>, PublishSubject<Completable>>()

    fun attachView(view: BaseView<VM, *, *>) {
        this.view = view
    }

    fun refreshView() {
        view?.updateView(viewModel)
    }

    /**
     * Called each time a view is created for this presenter, before onViewInjected.
     */
    open fun registerEvents() {
    }

    /**
     * Called each time a view is created for this presenter, after injection and the view's
     * onCreateView.
     */
    open fun onViewInjected() {
    }

    /**
     * Called when the presenter is disposed with its view.
     */
    open fun unregisterEvents() {
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    internal fun dispose() {
        unregisterEvents()
        // clear disposes the current subscriptions but leaves the container usable, so later
        // addDisposable calls still work.
        disposables.clear()
        queues.clear()
    }

    /**
     * Runs the use case: progressConsumer is true while it runs, then onSuccess or onException
     * gets the outcome (by default the error goes to viewModel.error); the view is refreshed at the
     * start and at the end.
     */
    @Suppress("UNCHECKED_CAST")
    fun <P, R> executeUseCase(
        useCase: UseCase<P, R>,
        param: P = Unit as P,
        onSuccess: (R) -> Unit = {},
        onException: (Throwable) -> Unit = { viewModel.error = it },
        progressConsumer: KMutableProperty0<Boolean> = viewModel::inProgress,
        useCaseType: UseCaseType = UseCaseType.DEFAULT
    ) {
        val execution = useCase.single(param)
            .doOnSubscribe {
                progressConsumer.set(true)
                refreshView()
            }
            .doOnSuccess {
                progressConsumer.set(false)
                onSuccess(it)
                refreshView()
            }
            .doOnError {
                progressConsumer.set(false)
                onException(it)
                refreshView()
            }
            .ignoreElement()
            .onErrorComplete()
        when (useCaseType) {
            UseCaseType.DEFAULT -> addDisposable(execution.subscribe())
            // Each execution is pushed as a Completable; concatMapCompletable subscribes to it
            // only after the previous one completes.
            UseCaseType.BUFFER -> queues.getOrPut(useCase) {
                PublishSubject.create<Completable>().also { queue ->
                    addDisposable(queue.concatMapCompletable { it }.subscribe())
                }
            }.onNext(execution)
        }
    }

    /**
     * Keeps the default error and progress handling and always runs DEFAULT.
     */
    fun <P, R> executeUseCase(useCase: UseCase<P, R>, param: P, onSuccess: (R) -> Unit) =
        executeUseCase(useCase, param, onSuccess, useCaseType = UseCaseType.DEFAULT)
}
