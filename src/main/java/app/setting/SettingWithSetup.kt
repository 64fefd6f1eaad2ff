/*
 * Pairs a Setting with an optional setup string, which may be null.
 */
package app.setting

import com.eldevex.godelivery.domain.model.setting.Setting

class SettingWithSetup(val setting: Setting,
                       val setup: String?)
