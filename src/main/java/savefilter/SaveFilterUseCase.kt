/*
 * Hands the chosen filter straight to OrderFilterApi.saveOrderFilter and returns nothing; run it
 * through single to keep the save off the calling thread.
 */
package savefilter

import app.orders.OrderFilter
import service.OrderFilterApi
import usecase.UseCase
import usecase.UseCaseInfo

/**
 * Stores the filter chosen on the filter screen; the orders list applies it on its next load.
 */
class SaveFilterUseCase(
    useCaseInfo: UseCaseInfo,
    private val orderFilterService: OrderFilterApi
) : UseCase<OrderFilter, Unit>(useCaseInfo) {

    override fun execute(param: OrderFilter) {
        orderFilterService.saveOrderFilter(param)
    }
}
