/*
 * Shows one order's details from the dashboard and the actions the user can take on it.
 * onCreateView resolves the view model, inflates and checks the layout, builds a FormBinding2 and
 * passes the navigation-argument order to the view model. onViewCreated then logs a screen view,
 * fills the toolbar, attaches numbered click listeners and observers, wires the payment-history
 * button and starts a coroutine that loads the feedback references. The public fields hold the
 * state shared with those listener and observer classes. A download-complete receiver lives
 * between onStart and onStop and shows a toast when the broadcast's id matches downloadId.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.DataGetDashboardDetails
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FormBinding2
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class DashboardDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    lateinit var listViewModel: DashboardDetailsViewModel
    /**
     * Null until onCreateView runs; the payment-history click uses a safe call, so a null
     * controller makes that click do nothing.
     */
    var navController: NavController? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions on it hold only
     * while the fragment has a view.
     */
    var binding: FormBinding2? = null
    /**
     * Starts at DEFAULT_INDEX, which is 0.
     */
    var filteredItems =  DEFAULT_INDEX
    /**
     * Lazily read from the fragment's arguments by the navArgs delegate; the first access throws
     * if the fragment was opened without them.
     */
    private val navArgs: DashboardDetailsFragmentArgs by navArgs()
    private val startDate = ""
    private val endDate = ""
    private val selectedStatusCode = ""
    private val firstLoad = ""
    private val hasPendingRefresh = ""
    private val handler = ""
    /**
     * Created in onViewCreated and used there at once to log the screen view.
     */
    private var analytics: FirebaseAnalytics? = null
    /**
     * Backing value for docketUrl, which maps null to an empty string.
     */
    private var downloadPath: String? = null
    /**
     * Backing value for docketLabel, which passes null through unchanged.
     */
    private var downloadName: String? = null
    /**
     * Compared with the id carried by each download-complete broadcast; it stays 0 until something
     * assigns it.
     */
    var downloadId: Long = 0
    // Read and written under these names by the click listener and the observer.
    val args: DashboardDetailsFragmentArgs get() = navArgs
    var bookingNo: String? = null
    /**
     * Never returns null: while downloadPath is null it reads as "", and setting it writes
     * downloadPath.
     */
    var docketUrl: String
        get() = downloadPath ?: ""
        set(value) { downloadPath = value }
    /**
     * Unlike docketUrl, this keeps null, so readers must handle a missing label.
     */
    var docketLabel: String?
        get() = downloadName
        set(value) { downloadName = value }
    // Test drive and delivery feedback references; a click with an empty reference does nothing.
    var tdRef: String = ""
    /**
     * Filled with the delivery feedback's typeId by the coroutine in onViewCreated; it stays ""
     * when that call does not return a Success with a typeId.
     */
    var feedbackRef: String = ""
    /**
     * The delivery feedback's type, written with feedbackRef.
     */
    var typeCode: String? = null
    /**
     * Written by both feedback lookups; when both succeed, the delivery feedback's dlrNo replaces
     * the test drive's because it is assigned second.
     */
    var caseNo: String? = null
    /**
     * Always the order's eqryCustNo when set, by either lookup.
     */
    var caseKey: String? = null
    /**
     * The delivery feedback's vin, or null when that value is not a String, because of the safe
     * cast.
     */
    var caseSubKey: String? = null
    var downloadManager: DownloadManager? = null


    companion object {
        /**
         * Starting value of filteredItems.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // findNavController throws if this fragment is not hosted by a NavHostFragment.
        navController = findNavController()
        val viewModelFactory = ViewModelFactory()
        // The helper returns a general type, so the cast throws ClassCastException if the factory
        // yields another view model class.
        listViewModel = ViewModelProviderHelper(this, viewModelFactory)
            .resolve(DashboardDetailsViewModel::class.java) as DashboardDetailsViewModel
        val view: View = inflater.inflate(R.layout.fragment_dashboard_details, container, false)

        // Every view of the layout must be present; the first missing one fails with its resource name
        val bookTestDriveButton = requireChildView<AppCompatButton>(view, R.id.btn_dashboard_details_book_test_drive)
        val deliveryFeedbackButton = requireChildView<AppCompatButton>(view, R.id.btn_dashboard_details_delivery_feedback)
        val docketButton = requireChildView<AppCompatButton>(view, R.id.btn_dashboard_details_docket)
        requireChildView<AppCompatButton>(view, R.id.btn_dashboard_details_order_status)
        val tdFeedbackButton = requireChildView<AppCompatButton>(view, R.id.btn_dashboard_details_td_feedback)
        val payNowButton = requireChildView<AppCompatButton>(view, R.id.btn_pay_now)
        requireChildView<AppCompatButton>(view, R.id.btn_payment_history)
        requireChildView<Guideline>(view, R.id.guideline_btn)
        requireChildView<Guideline>(view, R.id.guideline_oi)
        requireChildView<Guideline>(view, R.id.guideline_py)
        requireChildView<LinearLayoutCompat>(view, R.id.ll_order_status)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_delivery_date_label)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_booking_amount)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_booking_date)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_booking_id)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_booking_status)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_bpay)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_colour)
        requireChildView<ConstraintLayout>(view, R.id.lyt_dashboard_details_delivery_info)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_fd_amt)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_kec_mobile)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_kec_name)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_model)
        requireChildView<ConstraintLayout>(view, R.id.lyt_dashboard_details_oi)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_oi_address)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_oi_email)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_oi_name)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_oi_website)
        requireChildView<ConstraintLayout>(view, R.id.lyt_dashboard_details_py_info)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_quotation_price)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_receipt_date)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_tpm)
        requireChildView<TextInputLayout>(view, R.id.lyt_dashboard_details_trim)
        requireChildView<TextInputLayout>(view, R.id.lyt_payment_status)
        val toolbarView = requireChildView<View>(view, R.id.toolbar_dashboard_details)
        val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarView)
        requireChildView<TextView>(view, R.id.txt_dashboard_booking_details_label)
        val deliveryDateText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_delivery_date_label)
        val bookingAmountText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_booking_amount)
        val bookingDateText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_booking_date)
        val bookingIdText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_booking_id)
        val bookingStatusText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_booking_status)
        val bpayText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_bpay)
        val colourText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_colour)
        requireChildView<TextView>(view, R.id.txt_dashboard_details_di_label)
        val fdAmountText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_fd_amt)
        val kecMobileText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_kec_mobile)
        val kecNameText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_kec_name)
        requireChildView<TextView>(view, R.id.txt_dashboard_details_label)
        val modelText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_model)
        val oiAddressText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_oi_address)
        val oiEmailText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_oi_email)
        requireChildView<TextView>(view, R.id.txt_dashboard_details_oi_label)
        val oiNameText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_oi_name)
        val oiWebsiteText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_oi_website)
        val quotationPriceText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_quotation_price)
        val receiptDateText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_receipt_date)
        val tpmText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_tpm)
        val trimText = requireChildView<TextInputEditText>(view, R.id.txt_dashboard_details_trim)
        requireChildView<TextView>(view, R.id.txt_dashboard_payment_details_label)
        requireChildView<TextView>(view, R.id.txt_dashboard_payment_information_label)
        requireChildView<TextView>(view, R.id.txt_dashboard_vehicle_details_label)
        val paymentStatusText = requireChildView<TextInputEditText>(view, R.id.txt_payment_status)

        // The root is cast to LinearLayout, so the layout's root must be one. The arguments are
        // positional and must follow the constructor's order; the checked views that are not
        // passed here serve only to check that the layout is complete.
        this.binding = FormBinding2(
            view as LinearLayout,
            bookTestDriveButton, deliveryFeedbackButton, docketButton, tdFeedbackButton,
            payNowButton, toolbarBinding, deliveryDateText, bookingAmountText, bookingDateText,
            bookingIdText, bookingStatusText, bpayText, colourText, fdAmountText, kecMobileText,
            kecNameText, modelText, oiAddressText, oiEmailText, oiNameText, oiWebsiteText,
            quotationPriceText, receiptDateText, tpmText, trimText, paymentStatusText
        )
        // Puts the order into dataState before the view is returned, so the value is already in
        // place when onViewCreated attaches the observers.
        listViewModel.dataState.value = navArgs.selectedDashboardDetails
        return view
    }

    /**
     * findChildViewById searches the root's descendants. A missing id throws with its resource
     * name, for example "com.tormefen.mykia:id/btn_pay_now".
     */
    private fun <T : View> requireChildView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )


    override fun onStart() {
        super.onStart()
        // From Android 14 on, registerReceiver needs an export flag, so only that branch passes
        // RECEIVER_EXPORTED, since the download manager sends the broadcast from its own process.
        // Older releases use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            (activity as HomeActivity).registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            (activity as HomeActivity).registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Firebase analytics
        analytics = FirebaseAnalytics.getInstance(requireContext())

        // Log a screen view event
        val screenViewParams = Bundle().apply {
            putString("screen_name", "PROD_Dashboard")
            putString("screen_class", "PROD_Dashboard")
        }
        // Safe to assert because analytics was assigned two statements above.
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenViewParams)


        binding!!.toolbar.toolbarTitle.text = "My Dashboard"
        binding!!.toolbar.toolbarSubtitle.text = "Check your order faster and easier"
        // Each listener gets this fragment and a case number; 0 is the toolbar's back arrow.
        binding!!.toolbar.toolbarBack.setOnClickListener(DashboardDetailsClickListener(this, 0))
        // Case 0 of the observer handles dashboard data. Observing with viewLifecycleOwner stops
        // delivery after onDestroyView, before binding is cleared.
        listViewModel.dataLiveData.observe(viewLifecycleOwner, DashboardDetailsObserver(this, 0))
        // The docket download's result (DocketUrlLoader posts it on messageEvent).
        listViewModel.messageLiveEvent.observe(viewLifecycleOwner, DashboardDetailsObserver(this, 1))

        binding!!.firstButton.setOnClickListener(DashboardDetailsClickListener(this, 1))
        binding!!.secondButton.setOnClickListener(DashboardDetailsClickListener(this, 2))
        // The case numbers do not follow the button order: thirdButton takes case 4 and
        // fourthButton case 3.
        binding!!.thirdButton.setOnClickListener(DashboardDetailsClickListener(this, 4))
        binding!!.fourthButton.setOnClickListener(DashboardDetailsClickListener(this, 3))
        // The order the screen was opened with; each bundle value below falls back to "" when its
        // field is null.
        val order = navArgs.selectedDashboardDetails
        // The order's payment history (nav_payment_history, which nothing else opens), by the button the layout holds for it
        view.findViewById<View>(R.id.btn_payment_history).setOnClickListener {
            // Navigates through the nullable controller with the dealer, booking and vehicle keys
            // this destination reads from its bundle.
            navController?.navigate(R.id.nav_payment_history, bundleOf("dealerid" to order.dealerCode.orEmpty(), "bookingid" to order.bkngNo.orEmpty(),
                "booking_date" to order.bookingDt.orEmpty(), "vehicle_model" to order.modelName.orEmpty(), "varient" to order.variantGroupDesc.orEmpty()))
        }
        // The test drive feedback the order's dealer asks of this customer: the references its button sends
        listViewModel.viewModelScope.launch {
            val dealer = order.dealerCode.orEmpty()
            val customer = order.eqryCustNo.orEmpty()
            // Any result that is not Resource.Success, or that has no data, gives null here, and
            // the fields keep their current values.
            val due = (listViewModel.repository.getTestDriveFeedback(dealer, customer) as? Resource.Success)?.data?.data
            if (due?.typeId != null) { tdRef = due.typeId; caseNo = due.dlrNo; caseKey = order.eqryCustNo }
            // and the delivery feedback, the references of the delivery-feedback button
            val df = (listViewModel.repository.getDeliveryFeedback(dealer, customer) as? Resource.Success)?.data?.data
            if (df?.typeId != null) { feedbackRef = df.typeId; typeCode = df.type; caseNo = df.dlrNo; caseKey = order.eqryCustNo; caseSubKey = df.vin as? String }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views for the time between onDestroyView and any later onCreateView.
        binding = null
    }

    /**
     * Builds an observer that prints the response together with the order from the navigation
     * arguments; it does not change the view.
     */
    private fun dataResponseObserver(): Observer<DataGetDashboardDetails?> {
        return Observer { aggregateResponse ->
            println(getString(R.string.dashboard_details_response_received_sucess) + aggregateResponse + " -- " + navArgs.selectedDashboardDetails)
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as HomeActivity).unregisterReceiver(downloadReceiver)
    }

    /**
     * Created when the fragment is constructed, so the same instance is registered in onStart and
     * unregistered in onStop.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // check if the broadcast message is for our Enqueued download
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // Broadcasts for other downloads are ignored; for example, a referenceId of 42 shows
            // the toast only while downloadId is 42.
            if (downloadId == referenceId) {
                Toast.makeText(context, getString(R.string.doc_download), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
