/*
 * A direct call to Location.distanceBetween, which writes the distance in meters as a float into
 * results[0]; the value is then widened to double.
 */
package com.eldevex.common.utils;

import android.location.Location;

public class GeoUtils {

    public static double distanceInMeters(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }
}
