/*
 * Sends errors and log lines to Firebase Crashlytics. reportIfEnabled checks settings.isEnabled on
 * every call and only then hands the exception to reportError. reportError prints the stack trace
 * and, by instanceof, drops connection and EldeVex exceptions and their subclasses before
 * recording the rest.
 */
package com.eldevex.godelivery.data.services;

import com.eldevex.common.exception.BaseConnectionException;
import com.eldevex.common.exception.EldeVexException;
import logging.Clock;
import service.CrashReportingSettings;

/**
 * Connection and EldeVex exceptions are filtered out in reportError only; recordException passes
 * every throwable straight through.
 */
public class CrashReportingErrorHandler implements Clock {
    private CrashReportingSettings settings;

    public CrashReportingErrorHandler(CrashReportingSettings settings) {
        this.settings = settings;
    }

    @Override
    public void reportError(Throwable t) {
        t.printStackTrace();
        if (t instanceof BaseConnectionException) {
            return;
        }
        if (t instanceof EldeVexException) {
            return;
        }
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
    }

    @Override
    public void logMessage(String msg) {
        // Messages are logged whatever settings.isEnabled returns, since no check is made here.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(msg);
    }

    @Override
    public void reportIfEnabled(Exception ex) {
        if (settings.isEnabled()) {
            reportError(ex);
        }
    }


    @Override
    public void recordException(Throwable t) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
    }
}
