/*
 * Loads the account's organizations into the view model and stores the chosen one, flagging
 * success so the view can start the session.
 */
package app.injection2

import auth.GetOrganizationsUseCase
import auth.SelectAccountUseCase
import com.eldevex.mvvm_ui.Presenter
import organization.AccountOwner

class ReportPresenter(
        vm: ReportViewModel,
        private val getOrganizationsUseCase: GetOrganizationsUseCase,
        private val selectAccountUseCase: SelectAccountUseCase
) : Presenter<ReportViewModel>(vm) {

    fun loadVenues() {
        // Replaces the whole list each time.
        executeUseCase(getOrganizationsUseCase, onSuccess = { viewModel.venues = it })
    }

    fun selectVenue(venue: AccountOwner) {
        executeUseCase(selectAccountUseCase, venue) {
            viewModel.venueSelected = true
        }
    }
}
