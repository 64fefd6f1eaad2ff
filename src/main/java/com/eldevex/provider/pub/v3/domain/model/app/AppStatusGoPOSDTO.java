/*
 * Four app states as a plain enum, with no fields or methods.
 */
package com.eldevex.provider.pub.v3.domain.model.app;

public enum AppStatusGoPOSDTO {
   NEW, ENABLED, ERROR, DELETED
}
