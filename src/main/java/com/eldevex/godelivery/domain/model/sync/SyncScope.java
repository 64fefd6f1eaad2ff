/*
 * Plain enum with four constants and no fields or methods.
 */
package com.eldevex.godelivery.domain.model.sync;

public enum SyncScope
{
    DRIVER, SETTINGS, ORDERS, STATUS_PREPARATION
}
