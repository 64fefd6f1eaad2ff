/*
 * Orders are read from storage after the sync attempt, so a successful sync shows in the same
 * result. A failed sync still returns the cached orders, filtered and sorted as usual.
 */
package order.usecase

import app.order.view.OrderListView
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.other.OrderSortType
import service.OrderFilterApi
import service.SyncService
import usecase.UseCase
import usecase.UseCaseInfo

/**
 * The driver's visible orders: optionally syncs first (a failed sync is reported in the result,
 * not thrown), then filters the cached orders and sorts them by the filter's sort type.
 */
class GetMyOrdersUseCase(
    useCaseInfo: UseCaseInfo,
    private val syncService: SyncService,
    private val orderStorage: OrderListView,
    private val orderFilterService: OrderFilterApi,
) : UseCase<GetMyOrdersUseCase.Params.Request, GetMyOrdersUseCase.Params.Response>(useCaseInfo) {

    override fun execute(param: Params.Request): Params.Response {
        var error: Throwable? = null
        // The failure is caught so cached orders are still returned; it travels back in
        // Response.error.
        if (param.syncData) {
            try {
                syncService.sync()
            } catch (e: Exception) {
                error = e
            }
        }
        val orders = orderFilterService.filterOrders(orderStorage.getOrders(), param.searchValue)
        val sorted = when (orderFilterService.orderFilter.orderSortType) {
            // sortedWith is stable, so orders with equal times keep their filtered order, and null
            // times go last.
            OrderSortType.EXECUTION_AT -> orders.sortedWith(compareBy(nullsLast()) { it.executionAt })
            OrderSortType.CREATED_AT -> orders.sortedWith(compareBy(nullsLast()) { it.createdAt })
        }
        // synced is true only when a sync was asked for and did not throw; for example, syncData
        // false gives synced false and error null.
        return Params.Response(sorted, param.syncData && error == null, error)
    }

    class Params {
        class Request(val searchValue: String? = null, val syncData: Boolean = false)

        class Response(val orders: List<Order>, val synced: Boolean, val error: Throwable?)
    }
}
