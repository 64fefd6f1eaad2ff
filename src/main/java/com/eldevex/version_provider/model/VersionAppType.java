/*
 * Names which app a version record belongs to; one constant.
 */
package com.eldevex.version_provider.model;

public enum VersionAppType {
    ANDROID_ORDER
}
