/*
 * Reads the current order filter and the default order filter from OrderFilterApi and returns them
 * together in one OrderFilterResult. The param argument plays no part in the result, so any value
 * can be passed.
 */
package order.usecase

import app.orders.OrderFilter
import service.OrderFilterApi
import usecase.UseCase
import usecase.UseCaseInfo

class OrderFilterUseCase(
    useCaseInfo: UseCaseInfo,
    private val orderFilterService: OrderFilterApi
) : UseCase<Any, OrderFilterUseCase.OrderFilterResult>(useCaseInfo) {
    override fun execute(param: Any): OrderFilterResult {
        val orderFilter = orderFilterService.orderFilter
        val defaultOrderFilter = orderFilterService.defaultOrderFilter

        return OrderFilterResult(
            orderFilter = orderFilter,
            defaultOrderFilter = defaultOrderFilter
        )
    }

    class OrderFilterResult(
        val orderFilter: OrderFilter,
        val defaultOrderFilter: OrderFilter
    )
}
