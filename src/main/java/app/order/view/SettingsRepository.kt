/*
 * Declares reading and writing Setting values as raw values, strings, and enum values or lists for
 * a given enum class, and extends OrderView.
 */
package app.order.view

import com.eldevex.godelivery.domain.model.setting.Setting

interface SettingsRepository : OrderView {
    fun <T : Enum<T>> getEnumList(enumClass: Class<T>, enumSetting: Setting): List<T>

    fun <T : Enum<T>> getEnumValue(enumClass: Class<T>, enumSetting: Setting): T

    fun getValue(setting: Setting): Any?

    fun setValue(setting: Setting, value: Any?)

    fun setStringValue(setting: Setting, value: String?)
}
