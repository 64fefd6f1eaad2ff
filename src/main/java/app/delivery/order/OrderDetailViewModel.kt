/*
 * Keeps the order detail screen's state together with the synced settings that limit what the
 * driver may do to the order. supportedPreparationStatus sorts by the enum's natural order, which
 * is the declaration order of PreparationStatus. The order of those constants therefore defines
 * the workflow order.
 */
package app.delivery.order

import android.content.Intent
import app.order.view.SettingsRepository
import com.eldevex.godelivery.domain.model.order.Order
import com.eldevex.godelivery.domain.model.order.PreparationStatus
import com.eldevex.godelivery.domain.model.setting.Setting
import com.eldevex.mvvm_ui.ViewModelState

/**
 * State of the order detail screen. bindOrder, dismissView, intentToLaunch and loadImageUrl are
 * one-shot: the view clears each when it acts on it.
 */
class OrderDetailViewModel(val settingStorage: SettingsRepository) : ViewModelState() {

    var order: Order? = null

    var bindOrder = false

    var dismissView = false

    var changingPreparationStatus = false

    var intentToLaunch: Intent? = null

    var loadImageUrl: String? = null

    fun driverCanChangeStatusFrom(): PreparationStatus =
        settingStorage.getEnumValue(PreparationStatus::class.java, Setting.DRIVER_CAN_CHANGE_STATUS_FROM_STATUS)

    /**
     * Ascending, in workflow order.
     */
    fun supportedPreparationStatus(): List<PreparationStatus> =
        settingStorage.getEnumList(PreparationStatus::class.java, Setting.SUPPORTED_PREPARATION_STATUSES).sorted()

    /**
     * Fails unless the stored value, or else the default, is a non-null Boolean.
     */
    fun driverCanAssignItself(): Boolean {
        val setting = Setting.DRIVER_CAN_ASSIGN_ITSELF
        // falls back to the setting's default when no value is stored
        return (settingStorage.getValue(setting) ?: setting.defaultValue) as Boolean
    }
}
