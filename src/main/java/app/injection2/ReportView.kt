/*
 * Fragment for choosing the account's organization. On its first show it asks the presenter for
 * the list. Each updateView binds a fresh adapter over vm.venues. Once selectVenue has set
 * venueSelected, updateView clears the flag, starts the session and replaces this view with
 * LogView. Rows are plain TextViews made in code, and each click goes straight to the presenter.
 */
package app.injection2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VenueListBinding
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.mvvm_ui.BaseActivity
import com.eldevex.mvvm_ui.BaseFragment
import com.eldevex.mvvm_ui.BaseView
import log.LogView
import organization.AccountOwner
import kotlin.reflect.KClass

/**
 * The venues (organizations) of the logged account. Choosing one keeps it, starts a new session
 * and shows the sync screen.
 */
class ReportView(baseActivity: BaseActivity, tag: String) : BaseFragment<ReportViewModel, ReportPresenter, VenueListBinding>(baseActivity, tag) {

    override lateinit var presenter: ReportPresenter

    override fun getBindingClass(): KClass<VenueListBinding> = VenueListBinding::class

    /**
     * Fills the lateinit presenter, so it must run before any presenter call.
     */
    override fun injectDependencies() {
        (activity.application as GoDeliveryApplication).applicationComponent.getPresenterComponent().inject(this)
    }

    override fun onCreateView() {
        binding.pickInfoLabel.text = "Wybierz lokal"
        binding.venueItemList.layoutManager = LinearLayoutManager(context)
    }

    override fun onShowViewState(showViewState: BaseView.ShowViewState) {
        // Loads only when the view was not shown yet.
        if (!showViewState.isShown) {
            presenter.loadVenues()
        }
    }

    override fun updateView(vm: ReportViewModel) {
        bindViewModel(vm)
        binding.versionLabel.text = vm.versionName
        binding.progressView.setVisibility(vm.inProgress)
        binding.venueItemList.adapter = VenueAdapter(vm.venues)
        if (vm.venueSelected) {
            // Cleared first so that a later updateView does not start a second session.
            vm.venueSelected = false
            (activity.application as GoDeliveryApplication).startSession()
            // Kept off the back stack, so back does not lead to the venue list again.
            displayView(LogView::class, addToBackStack = false)
        }
    }

    private inner class VenueAdapter(private val venues: List<AccountOwner>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val venue = venues[position]
            (holder.itemView as TextView).text = "${venue.organizationName}\n${venue.venueName}"
            holder.itemView.setOnClickListener { presenter.selectVenue(venue) }
        }

        override fun getItemCount() = venues.size
    }
}
