/*
 * Plain enum with two constants and no fields or methods.
 */
package com.eldevex.godelivery.domain.model.auth;

public enum RemoteServerType
{
    DEMO, APP
}
