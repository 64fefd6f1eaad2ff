/*
 * Estimates the offset between the device clock and the server's clock and stores it with
 * settings.setTimeDifference. syncTime requests the base URL plus internal/v1/time and reads the
 * body as a number. It subtracts that number and half the round trip from the local end time, then
 * rounds to whole seconds. After a success, further calls are skipped for five minutes. It returns
 * false only for such a skip, and true for any attempt, whether or not it succeeded.
 */
package com.eldevex.godelivery.data.services;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeoutException;

import service.ApiUrlProvider;
import service.AppPreferenceService;
import service.TimeSyncService;

public class ServerTimeSynchronizer implements TimeSyncService {
    private final AppPreferenceService settings;
    private final ApiUrlProvider urlProvider;
    private Long lastSyncTime = null;

    ServerTimeSynchronizer(AppPreferenceService settings, ApiUrlProvider urlProvider) {
        this.settings = settings;
        this.urlProvider = urlProvider;
    }

    /**
     * Rounds to the nearest second with halves away from zero: 1499 gives 1000, 1500 gives 2000,
     * -1500 gives -2000.
     */
    private Long roundToSeconds(Long time) {
        boolean negative = time < 0;
        Long rounded = (Math.abs(time) + 500) / 1000 * 1000;
        if (negative) {
            rounded *= -1;
        }

        return rounded;
    }

    @Override
    public boolean syncTime() {
        // The window is 300000 ms from the start of the last successful attempt; failures leave
        // lastSyncTime unchanged, so the next call tries again.
        if ((lastSyncTime != null && lastSyncTime + 60 * 5 * 1000 >= System.currentTimeMillis()))
            return false;

        Long now = System.currentTimeMillis();
        InputStream is = null;
        try {
            String url = urlProvider.getBaseUrl() + "internal/v1/time";
            URLConnection conn = (new URL(url)).openConnection();
            Long startTime = System.currentTimeMillis();
            conn.setConnectTimeout(1000);
            conn.setReadTimeout(1000);
            is = conn.getInputStream();
            Long endTime = System.currentTimeMillis();
            Long requestTime = endTime - startTime;
            // The timing covers opening the response only; a round trip over one second is thrown
            // as a failure, so no offset is saved.
            if (requestTime > 1000) {
                throw new TimeoutException("Request take too long");
            }

            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();

            // The body must be a plain integer in the same milliseconds as currentTimeMillis;
            // anything else throws and ends in the catch below.
            Long serverTime = Long.parseLong(sb.toString());
            // local clock minus server clock, corrected by half of the request duration
            Long timeDifference = endTime - serverTime - requestTime / 2;
            // Example: endTime 10000, serverTime 7400, requestTime 400 gives 10000 - 7400 - 200 =
            // 2400, saved as 2000.
            Long timeDifferenceRounded = roundToSeconds(timeDifference);
            Log.d("TimeDifference", "new time difference: " + timeDifferenceRounded + ", before round:" + timeDifference + ", request duration:" + requestTime);
            lastSyncTime = now;
            settings.setTimeDifference(timeDifferenceRounded);
        } catch (Exception e) {
            Log.d("TimeDifference", "failed to determine new time difference :" + e.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
