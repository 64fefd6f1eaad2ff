/*
 * Fills UpdateViewModel with the test and production versions from GetVersionUseCase. On an
 * install request it copies that version's file path into urlToInstall and sets startUpdate for
 * the fragment to act on. A request does nothing until the matching version has been loaded.
 */
package app.presenter

import app.usecase.GetVersionUseCase
import com.eldevex.mvvm_ui.Presenter

class UpdatePresenter(updateViewModel: UpdateViewModel, private val getVersionUseCase: GetVersionUseCase) : Presenter<UpdateViewModel>(updateViewModel) {


    fun installProdVersion() {

        viewModel.prodVersion?.let {
            viewModel.urlToInstall = it.filePath
            viewModel.startUpdate = true
            refreshView()
        }
    }

    fun installTestVersion() {
        viewModel.testVersion?.let {
            viewModel.urlToInstall = it.filePath
            viewModel.startUpdate = true
            refreshView()
        }
    }

    fun loadVersions() {
        // Result pair: first is the test version, second the production version
        executeUseCase(getVersionUseCase, "24") {
            viewModel.testVersion = it.first
            viewModel.prodVersion = it.second
        }
    }

}
