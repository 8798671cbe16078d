/*
 * Shows the sales side of the dashboard: personal detail fields plus an order list fed by
 * BookingHistoryAdapter. onCreateView resolves navigation and two view models, inflates the layout
 * and looks up every child view, throwing if one is absent; onViewCreated depends on that when it
 * reads dashboardListBinding with !!. onViewCreated starts a sales request and a refresh on the
 * view model scope, then attaches one DashboardListObserver per LiveData source, each told apart
 * only by an integer. The adapter gets three DashboardItemClickHandler instances built the same
 * way. onStart and onStop pair the registration of a download-complete receiver on the
 * HomeActivity host.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaViewModel
import com.tormefen.mykia.ui.screens.dashboard.bookinghistory.BookingHistoryAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class DashboardListSalesFragment : Fragment() {

    /**
     * Null until onCreateView has found every child view; the !! reads in onViewCreated depend on
     * that lookup having succeeded.
     */
    var dashboardListBinding: androidx.work.impl.model.s? = null

    lateinit var listViewModel: DashboardViewModel

    lateinit var mAdapter: BookingHistoryAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    var selectedFilter: String? = null
    lateinit var navController : NavController
    lateinit var mBookMyKiaViewModel: BookMyKiaViewModel

    /**
     * Registered for DownloadManager.ACTION_DOWNLOAD_COMPLETE in onStart and removed in onStop, so
     * it only hears completions while the fragment is started.
     */
    private val downloadCompleteReceiver = androidx.appcompat.app.d0(this, 7)
    var downloadId: Long = 0L
    var downloadManager: DownloadManager? = null

    var fallbackTitle = "NA"
    var fallbackSubtitle = "NA"

    val pendingItems = ArrayList<Any>()

    var pendingFileName: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Looked up first because the back-press helper on the next line is handed this
        // controller.
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)
        // Each view model is requested with this fragment as owner and its own new
        // ViewModelFactory.
        listViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(DashboardViewModel::class.java) as DashboardViewModel
        mBookMyKiaViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(BookMyKiaViewModel::class.java) as BookMyKiaViewModel
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_dashboard_list, container, false)
        // Binds the inflated layout; yields the id of the first missing child view, or null
        val missingId: Int? = run bind@{
            val dashboardListBottom = ViewBindings.findChildViewById(view, R.id.dashboard_list_bottom) as LinearLayout?
                ?: return@bind R.id.dashboard_list_bottom
            val infoIcon = ViewBindings.findChildViewById(view, R.id.info_icon) as ImageView?
                ?: return@bind R.id.info_icon
            val llFirst = ViewBindings.findChildViewById(view, R.id.ll_first) as LinearLayout?
                ?: return@bind R.id.ll_first
            val llSec = ViewBindings.findChildViewById(view, R.id.ll_sec) as LinearLayout?
                ?: return@bind R.id.ll_sec
            val lytPersonal = ViewBindings.findChildViewById(view, R.id.lyt_dashboard_list_personal) as ConstraintLayout?
                ?: return@bind R.id.lyt_dashboard_list_personal
            val lytPersonalCity = ViewBindings.findChildViewById(view, R.id.lyt_dashboard_list_personal_city) as TextInputLayout?
                ?: return@bind R.id.lyt_dashboard_list_personal_city
            val lytPersonalEmail = ViewBindings.findChildViewById(view, R.id.lyt_dashboard_list_personal_email) as TextInputLayout?
                ?: return@bind R.id.lyt_dashboard_list_personal_email
            val lytPersonalName = ViewBindings.findChildViewById(view, R.id.lyt_dashboard_list_personal_name) as TextInputLayout?
                ?: return@bind R.id.lyt_dashboard_list_personal_name
            val lytPersonalPhone = ViewBindings.findChildViewById(view, R.id.lyt_dashboard_list_personal_phone) as TextInputLayout?
                ?: return@bind R.id.lyt_dashboard_list_personal_phone
            val rlNoDataAvailable = ViewBindings.findChildViewById(view, R.id.rl_no_data_available) as RelativeLayout?
                ?: return@bind R.id.rl_no_data_available
            val rvMyOrders = ViewBindings.findChildViewById(view, R.id.rv_dashboard_list_my_orders) as RecyclerView?
                ?: return@bind R.id.rv_dashboard_list_my_orders
            val txtMyOrdersLabel = ViewBindings.findChildViewById(view, R.id.txt_dashboard_list_my_orders_label) as TextView?
                ?: return@bind R.id.txt_dashboard_list_my_orders_label
            val txtPersonalCity = ViewBindings.findChildViewById(view, R.id.txt_dashboard_list_personal_city) as TextInputEditText?
                ?: return@bind R.id.txt_dashboard_list_personal_city
            val txtPersonalEmail = ViewBindings.findChildViewById(view, R.id.txt_dashboard_list_personal_email) as TextInputEditText?
                ?: return@bind R.id.txt_dashboard_list_personal_email
            // This label is only checked for presence; its view is not passed on.
            ViewBindings.findChildViewById(view, R.id.txt_dashboard_list_personal_label) as TextView?
                ?: return@bind R.id.txt_dashboard_list_personal_label
            val txtPersonalName = ViewBindings.findChildViewById(view, R.id.txt_dashboard_list_personal_name) as TextInputEditText?
                ?: return@bind R.id.txt_dashboard_list_personal_name
            val txtPersonalPhone = ViewBindings.findChildViewById(view, R.id.txt_dashboard_list_personal_phone) as TextInputEditText?
                ?: return@bind R.id.txt_dashboard_list_personal_phone
            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here. onViewCreated reads two of these values back by cast, so
            // the argument order must stay in step with those reads.
            dashboardListBinding = androidx.work.impl.model.s(
                view as LinearLayout,
                dashboardListBottom, infoIcon, llFirst, llSec,
                lytPersonal, lytPersonalCity, lytPersonalEmail, lytPersonalName,
                lytPersonalPhone, rlNoDataAvailable, rvMyOrders, txtMyOrdersLabel, txtPersonalCity,
                txtPersonalEmail, txtPersonalName, txtPersonalPhone
            )
            null
        }
        if (missingId != null) {
            // getResourceName gives the full name, for example "com.tormefen.mykia:id/info_icon"
            // when that view is absent, so the crash names the missing id.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the list reloads after coming back from another screen; the
        // coroutine lives in viewModelScope and is not cancelled when this fragment pauses.
        listViewModel.viewModelScope.launch(block = DashboardRefreshRequest(listViewModel, null))
    }

    override fun onStart() {
        super.onStart()
        // From API 34 a runtime receiver must declare whether other apps may reach it; it is
        // exported, since the download manager sends the broadcast from its own process. The host
        // must be HomeActivity, or the cast throws.
        if (Build.VERSION.SDK_INT >= 34) {
            (activity as HomeActivity).registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            (activity as HomeActivity).registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // catching it keeps onStop from crashing in that case.
        try {
            (activity as HomeActivity).unregisterReceiver(downloadCompleteReceiver)
        } catch (e: IllegalArgumentException) {
            e.message == "Receiver not registered:"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starting the request before the observers exist loses nothing, because LiveData hands
        // its latest value to an observer once that observer becomes active.
        listViewModel.viewModelScope.launch(block = DashboardSalesRequest(listViewModel, null))
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not duplicated when it is recreated.
        listViewModel.mutableSalesData.observe(
            viewLifecycleOwner, DashboardListObserver(this, 3)
        )
        listViewModel.mutableOwnershipData.observe(
            viewLifecycleOwner, DashboardListObserver(this, 4)
        )

        // Choices 3 and 4 put the e-mail in the first label, the name in the second, the mobile in
        // the third; each goes to its own field (5 name, 6 e-mail, 7 city, 8 mobile).
        listViewModel.mutableFirstLabelValue.observe(
            viewLifecycleOwner, DashboardListObserver(this, 6)
        )

        listViewModel.mutableResultLiveData.observe(
            viewLifecycleOwner, DashboardListObserver(this, 8)
        )

        listViewModel.mutableSecondLabelValue.observe(
            viewLifecycleOwner, DashboardListObserver(this, 5)
        )

        listViewModel.mutableAddressTextValue.observe(
            viewLifecycleOwner, DashboardListObserver(this, 7)
        )

         // Choice 1 receives API error messages; as with the other observers, the integer alone
         // selects the behaviour, so it must stay paired with this source.
         listViewModel.apiErrorMessage.observe(
             viewLifecycleOwner,
             DashboardListObserver(this, 1)
         )

        // The three handlers differ only by their integer; the adapter takes them in the order
        // details, delivery, view, which is not numeric order, so swapping arguments swaps the
        // actions.
        val onViewDetailsClicked = DashboardItemClickHandler(this, 1)

        val onViewClicked = DashboardItemClickHandler(this, 0)

        val onDeliveryDetailsClicked = DashboardItemClickHandler(this, 2)
        (dashboardListBinding!!.l as RecyclerView).apply {
            this@DashboardListSalesFragment.mAdapter = BookingHistoryAdapter(
                onViewDetailsClicked,
                onDeliveryDetailsClicked,
                onViewClicked
            )
            val context = (this@DashboardListSalesFragment.dashboardListBinding!!.a as LinearLayout).context
            // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so orders
            // stack top to bottom in adapter order.
            this@DashboardListSalesFragment.mLayoutManager = LinearLayoutManager(context, 1, false)
           this@apply.layoutManager = this@DashboardListSalesFragment.mLayoutManager
            // Fixed size tells RecyclerView that adapter changes never alter its own dimensions,
            // letting it skip a full relayout on each update.
            this@apply.setHasFixedSize(true)
            this@apply.adapter = this@DashboardListSalesFragment.mAdapter
        }

        // Launched once the adapter exists; onResume, which follows onViewCreated, launches the
        // same request again.
        listViewModel.viewModelScope.launch(block = DashboardRefreshRequest(listViewModel, null))
        // Dealer selection events come from BookMyKiaViewModel rather than the dashboard view
        // model and go to choice 2.
        mBookMyKiaViewModel.observableDealerSelectedEvent.observe(
            viewLifecycleOwner, DashboardListObserver(this, 2)
        )
        listViewModel.observableLoadingState.observe(
            viewLifecycleOwner, DashboardListObserver(this, 0)
        )
    }
}
