/*
 * Fragment over the server preferences. On first show, the presenter loads the stored values and
 * the form is filled from them directly. Save gathers the checkbox, radio and text into
 * presenter.save, which validates them and sets saved, and updateView closes on that flag. The
 * default checkbox hides the type and address inputs.
 */
package app.server

import android.view.View
import app.ui.binding.SplashRemoteConnSettingDialogBinding
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.godelivery.domain.model.auth.RemoteServerType
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseFragment
import com.eldevex.mvvm_ui.BaseView
import kotlin.reflect.KClass

/**
 * The server the app talks to: the default one, the app or demo server, or an address of one's
 * own, saved where the network layer reads it.
 */
class ServerSettingsView(baseActivity: BaseActivity, tag: String) :
    BaseFragment<ServerSettingsViewModel, ServerSettingsPresenter, SplashRemoteConnSettingDialogBinding>(baseActivity, tag) {

    override lateinit var presenter: ServerSettingsPresenter

    override fun getBindingClass(): KClass<SplashRemoteConnSettingDialogBinding> = SplashRemoteConnSettingDialogBinding::class

    /**
     * Fills the lateinit presenter, so it must run before any presenter call.
     */
    override fun injectDependencies() {
        (activity.application as GoDeliveryApplication).applicationComponent.injectPresenterHost(this)
    }

    override fun onCreateView() {
        binding.titleLabel.text = "Serwer"
        binding.backButton.setOnClickListener { close() }
        binding.defaultServer.setOnCheckedChangeListener { _, checked -> showServerChoice(!checked) }
        binding.saveButton.setOnClickListener {
            // Only the demo radio selects DEMO; anything else, including no selection, means APP.
            val serverType = if (binding.actionDemoServer.isChecked) RemoteServerType.DEMO else RemoteServerType.APP
            // The raw text is passed, and the presenter decides whether it is empty or a valid
            // URL.
            presenter.save(binding.defaultServer.isChecked, serverType, binding.serverNameInput.text.toString())
        }
    }

    /**
     * The stored choice fills the form when the view opens.
     */
    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        if (!showViewState.isShown) {
            presenter.load()
            val vm = presenter.viewModel
            binding.defaultServer.isChecked = vm.isDefaultServer
            binding.actionAppServer.isChecked = vm.serverType == RemoteServerType.APP
            // The radio buttons follow vm.serverType even when the default box is checked and they
            // are hidden.
            binding.actionDemoServer.isChecked = vm.serverType == RemoteServerType.DEMO
            binding.serverNameInput.setText(vm.serverUrl)
            showServerChoice(!vm.isDefaultServer)
        }
    }

    override fun updateView(vm: ServerSettingsViewModel) {
        bindViewModel(vm)
        if (vm.saved) {
            // Cleared before close so that the flag cannot close the view twice.
            vm.saved = false
            close()
        }
    }

    private fun showServerChoice(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.serverTypeRadioGroup.visibility = visibility
        binding.serverNameContainer.visibility = visibility
        binding.serverNameInput.visibility = visibility
    }
}
