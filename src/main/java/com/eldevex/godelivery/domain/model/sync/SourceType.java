/*
 * Plain enum with two constants and no fields or methods.
 */
package com.eldevex.godelivery.domain.model.sync;

public enum SourceType
{
    BILL, BILL_STATUS_PREPARATION
}
