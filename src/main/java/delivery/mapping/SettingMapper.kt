/*
 * Turns a SettingOption into a SettingWithSetup by resolving its type against the Setting enum and
 * keeping its setup unchanged.
 */
package delivery.mapping

import app.convert.EnumConverter
import app.model.SettingOption
import app.setting.SettingWithSetup
import com.eldevex.godelivery.domain.model.setting.Setting

class SettingMapper {
    companion object {
        fun toSetting(dto: SettingOption): SettingWithSetup? {
            val setting = EnumConverter.transformEnumValue(dto.type, Setting::class.java)
            // When the type resolves to null, the option is dropped by returning null instead of
            // building a SettingWithSetup.
            return if(setting == null){
                null
            } else {
                SettingWithSetup(setting, dto.setup)
            }
        }
    }
}
