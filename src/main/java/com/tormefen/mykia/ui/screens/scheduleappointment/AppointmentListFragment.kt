/*
 * Shows the service booking history over a start-to-end date range, requested through
 * ScheduleAppointmentViewModel. onCreateView must run first, because it builds the binding and
 * both view models that the lateinit fields hold. onViewCreated then sets the range to the start
 * of the current year through now, writes it into the two date fields and sends the first
 * booking-list request. Picked dates come back through onResult, which keeps the start no later
 * than the end and sends the request again. Requests read their dates from the field text, so the
 * text and the startDate and endDate fields must change together.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestSrBkngList
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentListAppointmentBinding
import com.tormefen.mykia.data.network.model.response.DataAppointmentList
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.myservices.MyServicesViewModel2
import com.tormefen.mykia.ui.screens.myservices.ServiceListAdapter
import com.tormefen.mykia.ui.screens.myservices.ServiceStatusFetchLambda
import com.tormefen.mykia.ui.screens.myservices.WorkTypeSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Date picks arrive through the ResultListener method onResult, and the click and observer helpers
 * are each given this fragment plus an index.
 */
class AppointmentListFragment : Fragment(), ResultListener, ScheduleAppointmentListener {
    lateinit var binding: FragmentListAppointmentBinding
    lateinit var navController: NavController
    lateinit var scheduleAppointmentViewModel: ScheduleAppointmentViewModel
    lateinit var myServicesViewModel: MyServicesViewModel2
    var historyAdapter: WorkTypeSpinnerAdapter? = null
    var serviceAdapter: ServiceListAdapter? = null
    var statusList: List<*>? = null
    // The bookings the list shows after filtering; set by the first answer.
    lateinit var mResponseFilteredAptList: List<DataAppointmentList?>
    var serviceList: List<*>? = null
    private var filteredItems = mutableListOf<Any>()
    var loadingDialog: androidx.appcompat.app.k? = null
    /**
     * These bounds are set in onViewCreated and onResult, and onResume reads them to redraw the
     * fields.
     */
    var startDate: Date? = null
    var endDate: Date? = null

    val selectedItems = ArrayList<String>()
    /**
     * This status filter starts empty and is passed as the second argument of each booking-list
     * request built here.
     */
    var filterStatus = ""

    val backPressedCallback = androidx.datastore.core.r(this, 14)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)

        loadingDialog =
            androidx.appcompat.app.j(requireActivity())
                .g()

        // The host activity is the owner here, so the cast throws if the fragment is detached or
        // hosted by anything other than HomeActivity; the schedule view model below uses this
        // fragment as its owner instead.
        myServicesViewModel =
            (activity as HomeActivity).let {
                ViewModelProviderHelper(
                    it,
                    ViewModelFactory(),
                ).get(MyServicesViewModel2::class.java)
            }

        scheduleAppointmentViewModel =
            ViewModelProviderHelper(
                this,
                ViewModelFactory(),
            ).get(ScheduleAppointmentViewModel::class.java)

        // The layout is inflated without attaching it to the container, because the returned root
        // is attached by the fragment machinery.
        binding = FragmentListAppointmentBinding.inflate(inflater, container, false)
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.menu_item_service_booking_history)
        binding.toolbarLayout.toolbarSubtitle.text = getString(R.string.my_service_subtitle)
        binding.toolbarLayout.toolbarBack.setOnClickListener(AppointmentClickListener(this, 3))
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        FirebaseAnalytics.getInstance(requireContext())
        // If anything in this block throws, the exception is dropped and the start field gets
        // neither its text nor its click listener.
        try {
            val calendar = Calendar.getInstance()
            // This keeps the current year and time of day but moves to the first of January, so
            // the default range begins at the start of this year.
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.MONTH] = Calendar.JANUARY
            startDate = calendar.time
            val formattedStartTime =
                CommonUtils
                    .dateFormat("dd MMM, yyyy")
                    .format(startDate)
            binding.startDate.setText(formattedStartTime)
            binding.startDate.setOnClickListener(AppointmentClickListener(this, 0))
        } catch (_: Exception) {
        }

        // The end of the range defaults to the current moment.
        val calendar: Calendar = Calendar.getInstance()
        endDate = calendar.time

        // The click helpers are told apart by index: 0 for the start field, 1 for the end field, 2
        // for the book button and 3 for the toolbar back button.
        binding.endDate.setOnClickListener(AppointmentClickListener(this, 1))

        binding.btnBookService.setOnClickListener(AppointmentClickListener(this, 2))

        CommonUtils
            .dateFormat("yyyyMMdd")
            .format(
                startDate,
            )
        CommonUtils
            .dateFormat("yyyyMMdd")
            .format(
                endDate,
            )
        // Both fields are filled before the request below, because it reads its dates back from
        // this text and converts them from the dd MMM, yyyy pattern to dd/MM/yyyy.
        binding.startDate.setText(
            CommonUtils
                .dateFormat("dd MMM, yyyy")
                .format(startDate),
        )
        binding.endDate.setText(
            CommonUtils
                .dateFormat("dd MMM, yyyy")
                .format(endDate),
        )
        // The first request carries "L", the status filter, the string stored under pref_vin, and
        // the two converted dates.
        scheduleAppointmentViewModel.saveBookingList(
            RequestSrBkngList(
                "L",
                filterStatus,
                SharedPreferenceManager
                    .getStringValue(
                        "pref_vin",
                    ),
                CommonUtils
                    .dateFormatConvert(
                        binding.startDate.text
                            .toString(),
                        "dd MMM, yyyy",
                        "dd/MM/yyyy",
                    ),
                CommonUtils
                    .dateFormatConvert(
                        binding.endDate.text
                            .toString(),
                        "dd MMM, yyyy",
                        "dd/MM/yyyy",
                    ),
            ),
        )

        // Each observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed,
        // and each AppointmentObserver gets its own index.
        scheduleAppointmentViewModel.timeText.observe(viewLifecycleOwner, AppointmentObserver(this, 0))
        // request the "SR_STATUS" values in the services view model's scope
        myServicesViewModel.viewModelScope.launch { ServiceStatusFetchLambda(myServicesViewModel, "SR_STATUS") }
        myServicesViewModel.statusLiveData.observe(viewLifecycleOwner, AppointmentObserver(this, 1))
        scheduleAppointmentViewModel.dealerName.observe(viewLifecycleOwner, AppointmentObserver(this, 2))
    }

    /**
     * Both fields are redrawn from startDate and endDate, so the text matches any change made to
     * those fields while the fragment was not resumed.
     */
    override fun onResume() {
        super.onResume()

        val formattedStartTime =
            CommonUtils
                .dateFormat("dd MMM, yyyy")
                .format(startDate)
        binding.startDate.setText(formattedStartTime)
        binding.endDate.setText(
            CommonUtils
                .dateFormat("dd MMM, yyyy")
                .format(endDate),
        )
        CommonUtils
            .dateFormat("yyyyMMdd")
            .format(startDate)
        CommonUtils
            .dateFormat("yyyyMMdd")
            .format(endDate)
    }

    override fun onResult(
        result: Int,
        selectedDate: String?,
    ) {
        // Result 1 carries a new start date and result 2 a new end date; any other result, or a
        // null date, is ignored.
        if (result == 1 && selectedDate != null) {
            binding.startDate.setText(selectedDate)
            // The picked text is parsed with the same pattern used to render the fields.
            startDate =
                CommonUtils
                    .dateFormat("dd MMM, yyyy")
                    .parse(selectedDate)
            if (binding.endDate.text != null) {
                // A start after the end pulls the end forward so the range never inverts; for
                // example, picking a start one week past the current end sets both fields to the
                // picked day.
                if (startDate?.after(endDate) == true) {
                    endDate = startDate
                    binding.endDate.setText(selectedDate)
                }
                // The start date comes straight from selectedDate, and the end comes from the
                // field text, which already holds any adjusted end.
                scheduleAppointmentViewModel.saveBookingList(
                    RequestSrBkngList(
                        "L",
                        filterStatus,
                        SharedPreferenceManager.getStringValue("pref_vin"),
                        CommonUtils
                            .dateFormatConvert(
                                selectedDate,
                                "dd MMM, yyyy",
                                "dd/MM/yyyy",
                            ),
                        CommonUtils
                            .dateFormatConvert(
                                binding.endDate.text
                                    .toString(),
                                "dd MMM, yyyy",
                                "dd/MM/yyyy",
                            ),
                    ),
                )
            }
            return
        }
        if (result == 2 && selectedDate != null) {
            binding.endDate.setText(selectedDate)
            endDate =
                CommonUtils
                    .dateFormat("dd MMM, yyyy")
                    .parse(selectedDate)
            // This mirrors the start case: an end before the start pulls the start back, so
            // picking an end three days before the current start sets both fields to that picked
            // day.
            if (endDate?.before(startDate) == true) {
                startDate = endDate
                binding.startDate.setText(selectedDate)
            }
            // The start is read from the field text, which the step above may just have rewritten.
            scheduleAppointmentViewModel.saveBookingList(
                RequestSrBkngList(
                    "L",
                    filterStatus,
                    SharedPreferenceManager.getStringValue("pref_vin"),
                    CommonUtils
                        .dateFormatConvert(
                            binding.startDate.text
                                .toString(),
                            "dd MMM, yyyy",
                            "dd/MM/yyyy",
                        ),
                    CommonUtils
                        .dateFormatConvert(
                            selectedDate,
                            "dd MMM, yyyy",
                            "dd/MM/yyyy",
                        ),
                ),
            )
        }
    }

    /**
     * This hides the list and shows the empty-state panel; showList below does the reverse.
     */
    fun showNoData() {
        binding.rvServiceHistory.visibility = View.GONE
        binding.rlNoDataAvailable.visibility = View.VISIBLE
    }

    fun showList() {
        binding.rvServiceHistory.visibility = View.VISIBLE
        binding.rlNoDataAvailable.visibility = View.GONE
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    // The cancel-booking confirmation; one dialog, its content set before each showing.
    val cancelServiceDialog: androidx.appcompat.app.AlertDialog by lazy {
        // The dialog is built on first access, and requireContext throws if the fragment is not
        // attached at that moment.
        androidx.appcompat.app.AlertDialog.Builder(requireContext()).create()
    }
}
