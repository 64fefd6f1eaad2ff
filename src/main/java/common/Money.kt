/*
 * Adapts the server's nullable amount and currency to BaseMoney, which makes new values through
 * create.
 */
package common

import com.eldevex.common.data.BaseMoney
import java.math.BigDecimal

/**
 * An amount in a currency, as the server sends it.
 */
class Money(private val value: BigDecimal?, private val currencyCode: String?) : BaseMoney<Money>() {

    override fun getCurrency(): String? = currencyCode

    /**
     * A null amount stays null rather than becoming zero.
     */
    override fun getRawValue(): Double? = value?.toDouble()

    override fun create(amount: BigDecimal, currency: String): Money = Money(amount, currency)
}
