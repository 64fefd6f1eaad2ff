/*
 * Plain enum with two constants and no fields or methods.
 */
package com.eldevex.godelivery.domain.model.setting;

public enum Type
{
    NOTIFY_ABOUT_CHANGE_THROW_EVENT_BUS,
    LIST_SETTING_TYPE
}
