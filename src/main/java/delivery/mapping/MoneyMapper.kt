/*
 * Copies amount and currency from a MoneyValue into common.Money. A null value maps to null.
 */
package delivery.mapping

import app.model.contact.MoneyValue
import common.Money

class MoneyMapper {
    companion object {
        fun toMoney(moneyDTO: MoneyValue?): Money? = moneyDTO?.let {
            Money(
                it.amount,
                it.currency
            )
        }
    }
}
