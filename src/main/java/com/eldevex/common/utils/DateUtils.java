/*
 * A process-wide clock correction: timeDifferenceChanged writes one static difference, and every
 * time helper reads it, so all of them shift together when it changes.
 */
package com.eldevex.common.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * The server's clock: the device clock corrected by the stored difference (device minus server,
 * in milliseconds).
 */
public class DateUtils {

    /**
     * Volatile, so a value written on one thread is seen by readers on other threads. Zero means
     * no correction.
     */
    private static volatile long timeDifference = 0;

    public static void timeDifferenceChanged(Long timeDifference) {
        DateUtils.timeDifference = timeDifference;
    }

    public static Date now() {
        // For example, with the device clock at 12:00:05 and a difference of 5000, the result is
        // 12:00:00.
        return new Date(System.currentTimeMillis() - timeDifference);
    }

    public static Date nowMinusHours(int hours) {
        // The long literal keeps the multiplication in long, so large hour counts do not overflow
        // int.
        return new Date(now().getTime() - hours * 3600000L);
    }

    public static Date nowPlusSeconds(int seconds) {
        return new Date(now().getTime() + seconds * 1000L);
    }

    /**
     * A server time as the device clock shows it.
     */
    public static Date localize(Date date) {
        return new Date(date.getTime() + timeDifference);
    }

    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
