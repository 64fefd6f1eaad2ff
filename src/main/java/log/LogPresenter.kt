/*
 * Wraps SyncDataUseCase for LogView. Both outcomes set synced, which the view reads in updateView
 * to leave the sync screen.
 */
package log

import com.eldevex.mvvm_ui.Presenter
import sync.SyncDataUseCase

class LogPresenter(vm: LogViewModel, private val syncDataUseCase: SyncDataUseCase) : Presenter<LogViewModel>(vm) {

    /**
     * A failed sync is shown, and the app goes on all the same; the background sync tries again.
     */
    fun sync() {
        executeUseCase(syncDataUseCase,
                onSuccess = { viewModel.synced = true },
                onException = {
                    viewModel.error = it
                    viewModel.synced = true
                })
    }
}
