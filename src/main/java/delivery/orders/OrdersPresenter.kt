/*
 * Keeps the orders screen's view model filled with results from GetMyOrdersUseCase, reloading on
 * setting changes, on debounced search text and on a timer. Every load goes through loadOrders,
 * which remembers the search value and writes the orders, the time of a successful sync and any
 * error into the view model. A 10-second timer asks for a sync only when the last successful sync
 * is more than 30 seconds old. onViewInjected must run before any of this starts: it subscribes to
 * setting events, the search stream and the timer, and unregisterEvents undoes the event-bus
 * registration.
 */
package delivery.orders

import app.convert.OptionalValue
import app.result.SettingResult
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.mvvm_ui.Presenter
import com.eldevex.mvvm_ui.UseCaseType
import eventbus.EventBusService
import eventbus.EventListener
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import order.usecase.GetMyOrdersUseCase
import java.util.concurrent.TimeUnit

class OrdersPresenter(vm: OrdersViewModel, private val getMyOrdersUseCase: GetMyOrdersUseCase, private val eventBusService: EventBusService)
    : Presenter<OrdersViewModel>(vm), EventListener<SettingResult> {

    private val SEARCH_DEBOUNCE_TIME_MILLIS = 250
    private val SYNC_DELAY_TIME_MILLIS = 10000L
    private val SYNC_EXPIRATION_TIME_MILLIS = 30000L

    private val ioScheduler = Schedulers.io()
    private val searchSubject = PublishSubject.create<OptionalValue<String>>()

    /**
     * Settings that change which orders are listed trigger a synced reload with the current
     * search; the location setting only raises a one-shot flag for the view.
     */
    override fun onCallback(event: SettingResult) {
        when (event.data) {
            Setting.SUPPORTED_PREPARATION_STATUSES, Setting.DRIVER_CAN_ASSIGN_ITSELF -> {
                loadOrders(viewModel.lastSearchValue, true)
            }
            Setting.IS_LOCATION_REQUIRED -> {
                viewModel.checkIfShouldShowLocationTrackingView = true
                refreshView()
            }
            else -> {}
        }
    }

    fun loadOrders(searchValue: String?, syncData: Boolean) {
        // Stored first so that later timer and settings reloads repeat the same search.
        viewModel.lastSearchValue = searchValue

        executeUseCase(
            getMyOrdersUseCase,
            GetMyOrdersUseCase.Params.Request(searchValue, syncData),
            {
                this.viewModel.orders = it.orders;
                // Only a synced result moves the sync time forward, so after a failed or
                // local-only load the timer keeps retrying the sync on every tick.
                if (it.synced) {
                    this.viewModel.lastSuccessSyncTime = System.currentTimeMillis()
                }
                // A result without an error leaves any earlier error in the view model untouched.
                it.error?.let {
                    this.viewModel.error = it
                }
            }, useCaseType = UseCaseType.BUFFER
        )
    }

    fun onSearchTextChanged(text: CharSequence?) {
        // Null text is wrapped because RxJava 2 subjects reject null items.
        searchSubject.onNext(OptionalValue.of(text?.toString()))
    }

    override fun unregisterEvents() {
        super.unregisterEvents()
        eventBusService.unregister(this)
    }

    override fun onViewInjected() {
        eventBusService.subscribe(SettingResult::class.java, true, this)

        // debounced search input reloads the orders on the main thread
        addDisposable(searchSubject.debounce(SEARCH_DEBOUNCE_TIME_MILLIS.toLong(), TimeUnit.MILLISECONDS, ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { loadOrders(it.value, false) }
            .subscribe())

        // periodically resyncs once the last successful sync has expired, retrying after errors
        addDisposable(Observable.interval(SYNC_DELAY_TIME_MILLIS, SYNC_DELAY_TIME_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .flatMapCompletable {
                Completable.fromAction {
                    // Example: with lastSuccessSyncTime at 0, the ticks at 10 s, 20 s and 30 s do
                    // nothing (30000 - 30000 is not greater than 0). At 40 s, 10000 > 0, so a sync
                    // runs.
                    if (System.currentTimeMillis() - SYNC_EXPIRATION_TIME_MILLIS > viewModel.lastSuccessSyncTime) {
                        loadOrders(viewModel.lastSearchValue, true)
                    }
                }
            }
            .doOnError {
                // An error ends the interval stream. retryWhen then waits 10 s and resubscribes,
                // which restarts the interval, so the next check comes about 20 s after the error.
                viewModel.error = it
                refreshView()
            }
            .retryWhen { it.delay(SYNC_DELAY_TIME_MILLIS, TimeUnit.MILLISECONDS) }
            .subscribe())
    }
}
