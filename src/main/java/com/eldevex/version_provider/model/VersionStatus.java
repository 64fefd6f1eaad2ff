/*
 * Enum with exactly two channels, TEST and PROD.
 */
package com.eldevex.version_provider.model;

/**
 * Release channel of an app version; sent by name.
 */
public enum VersionStatus {
    TEST, PROD
}
