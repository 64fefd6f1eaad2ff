/*
 * Plain enum with two constants and no fields or methods.
 */
package com.eldevex.godelivery.domain.model.other;

public enum OrderSortType
{
    CREATED_AT, EXECUTION_AT
}
