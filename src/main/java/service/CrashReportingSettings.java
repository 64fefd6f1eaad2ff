/*
 * A single switch that tells whether crash reporting is on.
 */
package service;

public interface CrashReportingSettings {
    boolean isEnabled();
}
