/*
 * A plain enum of app provider constants with no fields, so name() is their only string form.
 */
package com.eldevex.provider.pub.v3.domain.model.app;

public enum AppProviderGoPOSDTO {
   GOORDER, GOSTOCK, GOACCOUNTS, CRASH_REPORT, APP_VERSION, LOCATIONS, GOHOTELINTEGRATION, GOCRM, CALL_RECORDER, NFHOTEL,
   HOTELGRAM, MEWS, GOZONE, HOLIDAY_PMS, COPY_PLACE
}
