/*
 * Persists each Setting as a string in a private SharedPreferences file named after the
 * organization id and user uid. It mirrors parsed values in a ConcurrentHashMap keyed by setting
 * name. loadValues fills that map from preferences, and every getter reads only the map. Writers
 * commit to preferences, update the map, and post a SettingResult for settings flagged
 * NOTIFY_ABOUT_CHANGE_THROW_EVENT_BUS. Enum settings stay cached as name strings and are converted
 * on each read.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.GsonBuilder
import com.eldevex.common.utils.DateUtils
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.godelivery.domain.model.setting.Type
import app.convert.EnumConverter
import app.order.view.SettingsRepository
import eventbus.EventBusService
import account.AccountData
import app.result.SettingResult
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class SettingStorageImpl(private val accountData: AccountData, private val context: Context, private val eventBusService: EventBusService) : BaseStore(), SettingsRepository {
    private val settingValues = ConcurrentHashMap<String, Any>()
    private val gson = GsonBuilder().create()
    // Stored in place of null, since ConcurrentHashMap cannot hold null values
    private val nullMarker = Object()
    private val preferences : SharedPreferences


    init {
        val organizationId = accountData.organization.id
        val uid = accountData.userUid
        // preferences is assigned here, before load() is called.
        preferences = context.getSharedPreferences("OrganizationDataStore_" + organizationId + "_" + uid, Context.MODE_PRIVATE)
        Log.d("Bug", "Create SettingStorageImpl")
        load()
    }

    /**
     * Chooses a conversion by the setting's classType: a Date from an epoch-millis string,
     * localized; a String as given; primitive Int and Boolean; an enum kept as its raw string;
     * anything else decoded from JSON by Gson. For example, an Int setting with "42" gives 42, and
     * a Boolean setting with "yes" gives false. A null input yields nullMarker, so the result is
     * never null.
     */
    private fun parseValue(stringValue: String?, setting: Setting): Any {
        val value = if (stringValue != null) {
            when {
                setting.classType == Date::class.java -> DateUtils.localize(Date(java.lang.Long.valueOf(stringValue)!!))
                setting.classType == String::class.java -> stringValue
                setting.classType == Int::class.javaPrimitiveType -> Integer.valueOf(stringValue)!!
                setting.classType == Boolean::class.javaPrimitiveType -> java.lang.Boolean.valueOf(stringValue)!!
                setting.classType.superclass == Enum::class.java -> stringValue
                else -> gson.fromJson(stringValue, setting.classType)
            }
        } else {
            null
        }
        return value ?: nullMarker
    }

    /**
     * Inverse of parseValue: Date becomes its millisecond count, Int and Boolean use toString, an
     * enum its toString, and any other object becomes Gson JSON.
     */
    private fun serializeValue(settingValue: Any?): String? {
        if (settingValue == null) {
            return null
        }
        return when {
            settingValue is Date -> settingValue.getTime().toString()
            settingValue is String -> settingValue
            settingValue is Int -> settingValue.toString()
            settingValue is Boolean -> settingValue.toString()
            settingValue is Enum<*> -> settingValue.toString()
            else -> gson.toJson(settingValue)
        }
    }

    private fun notifyChanged(setting: Setting) {
        if (setting.hasType(Type.NOTIFY_ABOUT_CHANGE_THROW_EVENT_BUS)) {
            eventBusService.post(SettingResult(setting))
        }
    }

    /**
     * Writes, caches and notifies only when the parsed value is not equal to the cached one.
     * Setting the same value again therefore commits nothing and posts no event.
     */
    override fun setStringValue(setting: Setting, value: String?) {
        val oldValue = getValue(setting)
        val newValue = parseValue(value, setting)
        if (newValue != oldValue) {
            val serializedValue = serializeValue(value)
            preferences.edit().putString(setting.name, serializedValue).commit()
            settingValues.put(setting.name, newValue)
            notifyChanged(setting)
        }
    }

    override fun getValue(setting: Setting): Any? {
        val o = settingValues[setting.name]
        return if (o === nullMarker) null else o
    }

    override fun <T : Enum<T>> getEnumList(enumClass: Class<T>, enumSetting: Setting): List<T> {
        // Identity check against the declared classType, so a caller cannot read a setting through
        // the wrong enum class.
        if (enumSetting.classType !== enumClass) {
            throw RuntimeException("Wrong enum type for setting:" + enumSetting.name)
        }
        val o = settingValues[enumSetting.name]
        // A stored value is a comma-separated list of names. Names the converter maps to null are
        // dropped, and the rest are sorted by ordinal, so "B,A" gives [A, B]. An unset setting
        // returns a copy of the default list.
        return if (o != null && o !== nullMarker) {
            (o as String).split(",").map { EnumConverter.transformEnumValue(it, enumClass) }.filterNotNull().sortedWith(OrdinalComparator<T>())
        } else {
            (enumSetting.defaultValue as List<T>).toList()
        }
    }

    /**
     * Unlike setStringValue, this always commits and notifies, even when the value is unchanged.
     */
    override fun setValue(setting: Setting, value: Any?) {
        val serializedValue = serializeValue(value)
        val settingName = setting.name
        preferences.edit().putString(settingName, serializedValue).commit()
        // Enums are cached by name, as parseValue keeps them, so getEnumValue can read them back.
        settingValues.put(settingName, if (value is Enum<*>) serializedValue!! else value ?: nullMarker)
        notifyChanged(setting)
    }

    override fun <T : Enum<T>> getEnumValue(enumClass: Class<T>, enumSetting: Setting): T {
        if (enumSetting.classType !== enumClass) {
            throw RuntimeException("Wrong enum type for setting:" + enumSetting.name)
        }
        val o = settingValues[enumSetting.name]
        // An unset setting, or a stored name that does not convert, falls back to the setting's
        // default.
        return if (o === nullMarker) {
            enumSetting.defaultValue as T
        } else {
            EnumConverter.transformEnumValue(o as String, enumClass) ?: enumSetting.defaultValue as T
        }
    }

    override fun clearCaches() {

    }

    /**
     * Covers every Setting constant. A missing key is stored as nullMarker, so the map has one
     * entry per setting after loading.
     */
    override fun loadValues() {
        for (setting in Setting.values()) {
            val s = preferences.getString(setting.name, null)
            if (s != null) {
                settingValues.put(setting.name, parseValue(s, setting))
            } else {
                settingValues.put(setting.name, nullMarker)
            }
        }
    }

    /**
     * Orders enum constants by declaration position. Subtraction works because ordinals are small
     * and non-negative.
     */
    private class OrdinalComparator<T> : Comparator<Any?> {
        override fun compare(lhs: Any?, rhs: Any?): Int {
            return (lhs as Enum<*>).ordinal - (rhs as Enum<*>).ordinal
        }


    }

}
