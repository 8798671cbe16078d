/*
 * Shows the user's video consultations, filtered by a status and a date range, and lets one be
 * cancelled. onCreateView looks up every required view, builds the binding and obtains the view
 * model. onViewCreated sets a default range from today to 30 days ahead on first load, fills the
 * status spinner and requests the list. Date choices come back through onResult, which keeps the
 * start no later than the end, clears vcList and requests it again. fetchVcList and cancelVc each
 * send a request and then re-register their observer so that only one is attached at a time.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.c2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.utils.g
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.crashlytics.internal.persistence.c
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestGetVcList
import com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseVcList
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.screens.home.ui.fuellog.DualListAdapter
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.myservices.WorkTypeSpinnerAdapter
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.CalendarViewManager
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Callers report a chosen date through onResult, with type 1 meaning the start date and type 2 the
 * end date; any other type is ignored.
 */
class VideoConsultationListFragment : Fragment(), VideoConsultationMarker, ResultListener {

    lateinit var binding: g
    lateinit var videoConsultationViewModel: VideoConsultationViewModel
    private lateinit var statusAdapter: WorkTypeSpinnerAdapter
    /**
     * Status code sent with each list request; it is taken from statusCodes at the spinner's
     * selected position and starts with the code paired with the "All" label.
     */
    var selectedStatusCode = ""

    /**
     * statusLabels and statusCodes are parallel lists: the label at index i is shown in the
     * spinner and the code at the same index is sent to the server.
     */
    val statusLabels = ArrayList<String>()
    val statusCodes = ArrayList<String>()
    /**
     * Cleared after the default dates are set, so a recreated view keeps the range the user picked
     * instead of resetting it.
     */
    private var firstLoad = true
    /**
     * Both dates must be set before fetchVcList runs, because it formats them; onViewCreated
     * assigns them on first load before it requests the list.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Emptied before every refetch from onResume and onResult; cancelVc reads the item at a given
     * position from it.
     */
    val vcList = arrayListOf<ResponseVcList>()
    private val cachedItems = ArrayList<Any>()
    val filteredItems = ArrayList<com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail>()
    /** The two ratings of the feedback form, sent with the survey. */
    val feedbackList = ArrayList<com.tormefen.mykia.data.network.model.request.vc.VcFeedbackList?>()
    /** The same list under the name the rating form clears before it opens. */
    val selectedItems: ArrayList<com.tormefen.mykia.data.network.model.request.vc.VcFeedbackList?>
        get() = feedbackList
    private var hasPendingRefresh = false
    lateinit var navController: NavController
    val handler = Handler()
    /** Set while a call screen is being opened, so a second answer does not open another. */
    var isCallLaunched = false
    /**
     * Stays null until an adapter is assigned, so every notifyDataSetChanged call is guarded with
     * let.
     */
    var adapter: DualListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = NavHostFragment.findNavController(this)
        CalendarViewManager.setUp()
        // Inflate the layout for this fragment and look up the required views
        val view = inflater.inflate(R.layout.fragment_list_video_consultation, container, false)
        // Holds the ID being looked up at each step, so if a lookup returns null the exception
        // after the nested checks names that view.
        var missingId = R.id.end_date
        val endDateText = ViewBindings.findChildViewById(view, R.id.end_date) as TextInputEditText?
        if (endDateText != null) {
            missingId = R.id.imb_create_vc
            val createVcButton = ViewBindings.findChildViewById(view, R.id.imb_create_vc) as ImageButton?
            if (createVcButton != null) {
                missingId = R.id.info_icon
                val infoIcon = ViewBindings.findChildViewById(view, R.id.info_icon) as ImageView?
                if (infoIcon != null) {
                    missingId = R.id.ll_upper
                    val upperLayout = ViewBindings.findChildViewById(view, R.id.ll_upper) as LinearLayout?
                    if (upperLayout != null) {
                        missingId = R.id.nestedScrollView
                        val nestedScrollView = ViewBindings.findChildViewById(view, R.id.nestedScrollView) as NestedScrollView?
                        if (nestedScrollView != null) {
                            missingId = R.id.rl_no_data_available
                            val noDataLayout = ViewBindings.findChildViewById(view, R.id.rl_no_data_available) as RelativeLayout?
                            if (noDataLayout != null) {
                                missingId = R.id.rv_video_consultation
                                val vcRecyclerView = ViewBindings.findChildViewById(view, R.id.rv_video_consultation) as RecyclerView?
                                if (vcRecyclerView != null) {
                                    missingId = R.id.sp_status
                                    val statusSpinner = ViewBindings.findChildViewById(view, R.id.sp_status) as AppCompatSpinner?
                                    if (statusSpinner != null) {
                                        missingId = R.id.start_date
                                        val startDateText = ViewBindings.findChildViewById(view, R.id.start_date) as TextInputEditText?
                                        if (startDateText != null) {
                                            missingId = R.id.toolbar_layout
                                            val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_layout) as View?
                                            if (toolbarView != null) {
                                                val toolbar = c.k(toolbarView)
                                                binding = g(
                                                    view as RelativeLayout,
                                                    endDateText, createVcButton, infoIcon, upperLayout,
                                                    nestedScrollView, noDataLayout, vcRecyclerView,
                                                    statusSpinner, startDateText, toolbar, 3
                                                )
                                                // The view model is created only after every view
                                                // lookup succeeds, so the fields that use the
                                                // binding are ready once the view is returned.
                                                videoConsultationViewModel =
                                                    ViewModelProviderHelper(this, ViewModelFactory()).get(VideoConsultationViewModel::class.java)
                                                ((binding.l as c).g as TextView).text =
                                                    getString(R.string.menu_item_video_consultation)

                                                (binding.d as ImageButton).setOnClickListener(NavigationClickListener(this, 2))
                                                ((binding.l as c).d_2 as ImageView)
                                                    .setOnClickListener(NavigationClickListener(this, 3))

                                                return binding.b as RelativeLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null, so the fragment fails at once
        // rather than later on a missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Defaults are applied only once per fragment instance; later view creations keep
        // startDate and endDate as they are.
        if (firstLoad) {
            try {
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.add(Calendar.DAY_OF_MONTH, 0)
                val sdf = SimpleDateFormat("yyyyMMdd")
                startDate = calendar.time
                val startStr = CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
                (binding.k as TextInputEditText).setText(startStr)
            } catch (_: Exception) {
            }

            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // The default end date is 30 days after today, so the first list covers today through
            // that date.
            calendar.add(Calendar.DAY_OF_MONTH, 30)
            val sdf = SimpleDateFormat("yyyyMMdd")
            endDate = calendar.time
            val startFormattedDate = CommonUtils.dateFormat("yyyyMMdd").format(startDate)
            val endFormattedDate = CommonUtils.dateFormat("yyyyMMdd").format(endDate)

            // Both fields display dates as "dd MMM, yyyy", the same pattern onResult uses to parse
            // the user's choice back into a Date.
            val startStr = CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
            (binding.k as TextInputEditText).setText(startStr)

            val endStr = CommonUtils.dateFormat("dd MMM, yyyy").format(endDate)
            (binding.c_2 as TextInputEditText).setText(endStr)
            firstLoad = false
        }
        (binding.k as TextInputEditText).setOnClickListener(NavigationClickListener(this, 0))
        (binding.c_2 as TextInputEditText).setOnClickListener(NavigationClickListener(this, 1))

        // Populate status labels and codes
        statusLabels.clear()
        statusCodes.clear()
        statusLabels.add("All")
        statusLabels.add("OnGoing")
        statusLabels.add("Scheduled")
        statusLabels.add("Rescheduled")
        statusLabels.add("Missed")
        statusLabels.add("Completed")
        statusLabels.add("Cancelled")

        statusCodes.add("")
        statusCodes.add("O")
        statusCodes.add("S")
        statusCodes.add("R")
        statusCodes.add("M")
        statusCodes.add("D")
        statusCodes.add("C")

        statusAdapter = WorkTypeSpinnerAdapter(requireActivity(), statusLabels)
        (binding.j as AppCompatSpinner).adapter = statusAdapter
        (binding.j as AppCompatSpinner).onItemSelectedListener = c2(this, 8)

        (binding.i as RecyclerView).visibility = View.GONE
        // The reasons are requested here, and statusState is observed for the life of the view
        // rather than per request.
        getVideoConsultationViewModel().loadReasons()
        getVideoConsultationViewModel().statusState.observe(viewLifecycleOwner, ResourceObserver(this, 1))

        // Load the list for the status currently selected in the spinner
        if ((binding.j as AppCompatSpinner).selectedItem != null && statusLabels.isNotEmpty()) {
            selectedStatusCode = statusCodes[(binding.j as AppCompatSpinner).selectedItemPosition]
            fetchVcList()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again only if one was loaded before; the first fetch comes from
        // onViewCreated, so a fresh screen is not requested twice.
        if (vcList != null && vcList.isNotEmpty()) {
            vcList.clear()
            adapter?.let {
                it.notifyDataSetChanged()
            }
            fetchVcList()
        }
    }

    /**
     * Formats both dates as "yyyyMMdd" (four-digit year, then two-digit month and day) and sends
     * them with the stored user name and selectedStatusCode; the list is made visible before the
     * answer arrives.
     */
    fun fetchVcList() {
        val endDateStr = CommonUtils.dateFormat("yyyyMMdd").format(endDate)
        val startFormattedDate = CommonUtils.dateFormat("yyyyMMdd").format(startDate)
        (binding.i as RecyclerView).visibility = View.VISIBLE
        (binding.h as RelativeLayout).visibility = View.GONE
        getVideoConsultationViewModel().getVcList(
            RequestGetVcList(
                SharedPreferenceManager.getStringValue("user_name"),
                "", selectedStatusCode, startFormattedDate, endDateStr
            )
        )
        // Removing earlier observers first means repeated fetches do not stack observers that
        // would each handle the same result.
        getVideoConsultationViewModel().loadingState.removeObservers(viewLifecycleOwner)
        getVideoConsultationViewModel().loadingState.observe(viewLifecycleOwner, ResourceObserver(this, 0))
    }

    @JvmName("videoConsultationViewModelOf")
    fun getVideoConsultationViewModel(): VideoConsultationViewModel = videoConsultationViewModel

    override fun onResult(type: Int, date: String?) {
        // A null date is ignored for both types, so closing the picker without a choice leaves the
        // range and list unchanged.
        if (type == 1 && date != null) {
            (binding.k as TextInputEditText).setText(date)
            startDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(date)
            // With an end date shown, the range is checked and the list is fetched again;
            // otherwise only the start date changes.
            if ((binding.c_2 as TextInputEditText).text != null) {
                // Keep the end date from falling before the start date
                if (startDate?.after(endDate) == true) {
                    endDate = startDate
                    (binding.c_2 as TextInputEditText).setText(date)
                }
                vcList.clear()
                adapter?.let {
                    it.notifyDataSetChanged()
                }
                fetchVcList()
            }
        } else if (type == 2 && date != null) {
            (binding.c_2 as TextInputEditText).setText(date)
            endDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(date)
            // Keep the start date from falling after the end date
            if (endDate?.before(startDate) == true) {
                startDate = endDate
                (binding.k as TextInputEditText).setText(date)
            }
            vcList.clear()
            adapter?.let {
                it.notifyDataSetChanged()
            }
            fetchVcList()
        }
    }

    /**
     * position must be a valid index into vcList, since the date, SA code, dealer number, SA name,
     * mobile and meeting code of the cancel request are all read from that item.
     */
    fun cancelVc(position: Int, cancelText: String, reason: String) {
        getVideoConsultationViewModel().cancelVc(
            RequestVcCancel(
                vcList[position].vcDate,
                cancelText,
                vcList[position].sa_code,
                vcList[position].dealerNo,
                SharedPreferenceManager.getStringValue("user_name"),
                vcList[position].sa_name,
                vcList[position].sa_mobile,
                reason,
                vcList[position].meetingCode
            )
        )
        // As in fetchVcList, earlier observers are removed so that each cancel result is handled
        // by a single observer.
        getVideoConsultationViewModel().errorState.removeObservers(viewLifecycleOwner)
        getVideoConsultationViewModel().errorState.observe(viewLifecycleOwner, ResourceObserver(this, 2))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
