/*
 * Wraps a date pattern so each thread formats and parses with its own SimpleDateFormat. The
 * formatter is built lazily with the default locale and the current time zone. It is cached in a
 * ThreadLocal behind a SoftReference, so memory pressure may clear it, and getFormat rebuilds it
 * whenever the reference is missing or cleared.
 */
package com.eldevex.common.utils;

import java.lang.ref.SoftReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reuses one SimpleDateFormat per thread, held through a soft reference.
 * */
public class SoftDateFormat {

    private final String pattern;

    private final ThreadLocal<SoftReference<SimpleDateFormat>> formatCache = new ThreadLocal<>();
    /**
     * Formatters copy whatever zone this holds at the moment they are built.
     */
    private TimeZone timeZone = TimeZone.getDefault();

    public SoftDateFormat(String pattern) {
        this.pattern = pattern;
    }

    private void initFormat() {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        SoftReference<SimpleDateFormat> soft = new SoftReference<>(format);
        formatCache.set(soft);
    }

    private SimpleDateFormat getFormat() {
        SoftReference<SimpleDateFormat> soft = formatCache.get();
        if (soft == null || soft.get() == null) {
            initFormat();
            // Recursing re-reads the newly stored reference rather than returning the new
            // formatter directly.
            return getFormat();
        }

        SimpleDateFormat format = soft.get();
        // The referent can be cleared between the check above and this read, so a null here
        // retries.
        if (format == null) {
            return getFormat();
        }
        return format;
    }

    public String format(Date date) {
        return getFormat().format(date);
    }

    public Date parse(String date) throws ParseException {
        return getFormat().parse(date);
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        // Only the calling thread's formatter changes now; other threads' cached formatters keep
        // their old zone until rebuilt.
        getFormat().setTimeZone(timeZone);
    }
}
