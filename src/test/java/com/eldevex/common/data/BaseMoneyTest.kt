package com.eldevex.common.data

import com.eldevex.common.exception.MismatchedCurrencyException
import common.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class BaseMoneyTest {

    private fun pln(amount: String?) = Money(amount?.let { BigDecimal(it) }, "PLN")

    @Test
    fun roundsHalfUpToCents() {
        assertEquals(BigDecimal("1.00"), BaseMoney.roundToMoneyValue(BigDecimal("1.0045")))
        // "499" after the cents: rounded to three decimals first
        assertEquals(BigDecimal("1.01"), BaseMoney.roundToMoneyValue(BigDecimal("1.00499")))
        assertEquals(BigDecimal("2.68"), BaseMoney.roundToMoneyValue(2.675))
        // three decimals, not three significant digits, for large amounts and those below one
        assertEquals(BigDecimal("12345678.90"), BaseMoney.roundToMoneyValue(12345678.9))
        assertEquals(BigDecimal("0.01"), BaseMoney.roundToMoneyValue(0.00499))
        assertEquals(BigDecimal("0.01"), BaseMoney.roundToMoneyValue(BigDecimal("0.00499")))
        assertEquals(BigDecimal("12.50"), pln("12.5").amount)
    }

    @Test
    fun formatsWholeAmountsWithoutDecimalsInTheChosenSeparator() {
        assertEquals("12 PLN", pln("12").formatAmount())
        assertEquals("12.50 PLN", pln("12.5").formatAmount())
        assertEquals("12.00 PLN", pln("12").toString())
        assertEquals("", pln(null).formatAmount())
        BaseMoney.moneySeparatorType = BaseMoney.MoneySeparatorType.COMA
        try {
            assertEquals("12,50 PLN", pln("12.5").formatAmount())
        } finally {
            BaseMoney.moneySeparatorType = BaseMoney.MoneySeparatorType.DOT
        }
    }

    @Test
    fun arithmeticAndComparisonKeepOneCurrency() {
        assertEquals(pln("3.75"), BaseMoney.sum(listOf(pln("1.25"), pln("2.5")), pln("0")))
        assertTrue(pln("3").isGreaterThan(pln("2.99")))
        assertEquals(pln("3"), BaseMoney.max(pln("3"), null))
        assertThrows(MismatchedCurrencyException::class.java) { pln("1").add(Money(BigDecimal.ONE, "EUR")) }
    }
}
