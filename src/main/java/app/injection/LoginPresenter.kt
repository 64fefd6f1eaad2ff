/*
 * Runs the splash screen's account check and login through the Presenter base's executeUseCase and
 * records each outcome as a flag on SplashViewModel, which SplashView reads on update. An existing
 * account sets applicationStarted, a missing organization sets selectingVenue, and any other
 * failure is stored as error. Progress for each call is reported through the checkingAccount and
 * loggingIn properties, passed as property references.
 */
package app.injection

import app.account.CheckIfAccountExistUseCase
import app.login.LoginUseCase
import com.eldevex.godelivery.domain.exception.OrganizationNotSelectedException
import com.eldevex.mvvm_ui.Presenter

class LoginPresenter(
        vm: SplashViewModel,
        private val checkIfAccountExistUseCase: CheckIfAccountExistUseCase,
        private val loginUseCase: LoginUseCase
) : Presenter<SplashViewModel>(vm) {

    fun checkAccount() {
        // A false result sets no flag, so none of the view's routing branches fire.
        executeUseCase(checkIfAccountExistUseCase,
                onSuccess = {
                    if (it) {
                        viewModel.applicationStarted = true
                    }
                },
                onException = {
                    if (it is OrganizationNotSelectedException) {
                        viewModel.selectingVenue = true
                    } else {
                        viewModel.error = it
                    }
                },
                progressConsumer = viewModel::checkingAccount)
    }

    fun requestRefresh() {
        viewModel.refreshDependency = true
    }

    fun login(login: String, password: String) {
        // A result for which hasValue() is true sends the user to venue selection; any other
        // result starts the application directly.
        executeUseCase(loginUseCase, LoginUseCase.Params(login, password), onSuccess = {
            if (it.hasValue()) {
                viewModel.selectingVenue = true
            } else {
                viewModel.applicationStarted = true
            }

        }, progressConsumer = viewModel::loggingIn)
    }
}
