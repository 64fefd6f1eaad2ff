/*
 * Plain enum with three constants and no fields or methods.
 */
package com.eldevex.godelivery.domain.model.user;

public enum UserPermission
{
    ORGANIZATION_MANAGE_CURRENT,
    ORGANIZATION_CALLER,
    ORGANIZATION_DRIVER_FULL
}
