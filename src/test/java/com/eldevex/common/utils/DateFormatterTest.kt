package com.eldevex.common.utils

import app.convert.OrganizationDateConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date
import java.util.TimeZone

class DateFormatterTest {

    // 1970-01-02T03:04:05Z
    private val instant = Date(97445000L)

    @Test
    fun wireFormatsAreIsoTimestampAndShortDate() {
        assertEquals("1970-01-02T03:04:05Z", DateFormatter.formatLongUTC(instant))
        assertEquals(instant, DateFormatter.parseLongUTC("1970-01-02T03:04:05Z"))
        assertEquals(Date(86400000L), DateFormatter.parseShortUTC("19700102"))
        val warsaw = TimeZone.getTimeZone("Europe/Warsaw")
        assertEquals(Date(97445000L - 3600000L), DateFormatter.parseLong("1970-01-02T03:04:05Z", warsaw))
        assertEquals("1970-01-02T04:04:05Z", DateFormatter.formatLong(instant, warsaw))
    }

    @Test
    fun converterPicksTheFormatByLength() {
        val converter = OrganizationDateConverter()
        assertEquals(Date(86400000L), converter.transform("19700102"))
        assertEquals(instant, converter.transform("1970-01-02T03:04:05Z"))
        assertNull(converter.transform(null))
        assertThrows(RuntimeException::class.java) { converter.transform("02.01.1970 03:04") }
    }

    @Test
    fun nowFollowsTheServerClock() {
        DateUtils.timeDifferenceChanged(60000L)
        try {
            val behind = System.currentTimeMillis() - DateUtils.now().time
            assertTrue(behind in 60000L..61000L)
        } finally {
            DateUtils.timeDifferenceChanged(0L)
        }
        assertEquals("01:15", DateFormatter.formatTimeDiff(-4500000L))
    }
}
