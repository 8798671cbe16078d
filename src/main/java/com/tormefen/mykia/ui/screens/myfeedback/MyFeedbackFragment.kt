/*
 * Shows the user's feedback history, filtered by date range, feedback type and status.
 * onCreateView sets the default range from 1 January of the current year to now and wires the
 * click and spinner listeners. onViewCreated logs a screen view, shows the type filter only when a
 * VIN is saved, loads with "all"/"all", and observes the view model to fill the list or show the
 * empty state. The dates and filter strings are public fields that FeedbackClickListener,
 * FeedbackSpinnerListener and onResult change before calling submitFeedback. onResult also keeps
 * the start date no later than the end date.
 */
package com.tormefen.mykia.ui.screens.myfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.ResponseGetSalesService
import com.tormefen.mykia.databinding.FragmentMyFeedbackBinding
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import unnamed.HistoryFeedbackAdapter
import java.util.Calendar
import java.util.Date

class MyFeedbackFragment : Fragment(), ResultListener, MyFeedbackMarker {
    lateinit var navController: NavController
    var history = arrayListOf<Any>()
    var feedbackHelper: HistoryFeedbackAdapter? = null
    lateinit var myServicesViewModel: MyFeedbackViewModel
    var _binding: FragmentMyFeedbackBinding? = null
    /**
     * _binding is set in onCreateView and cleared in onDestroyView, so reading binding outside
     * that window throws.
     */
    val binding: FragmentMyFeedbackBinding
        get() = _binding!!
    /**
     * Both start as null and are filled in onCreateView; formatting and submitFeedback read them
     * from then on.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * "NA" means not yet chosen; it is turned into "all" before any request that uses these
     * fields.
     */
    var feedbackType = "NA"
    var statusFilter = "NA"
    private var firebaseAnalytics: FirebaseAnalytics? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // navController must be set here, before back handling and the listeners that navigate
        // with it.
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)

        // The host is cast to HomeActivity, and the view model is scoped to it, so the same
        // instance is returned each time this screen's view is created.
        val adminc = (activity as HomeActivity)
        myServicesViewModel =
            ViewModelProvider(adminc, ViewModelFactory())[MyFeedbackViewModel::class.java]
        _binding = FragmentMyFeedbackBinding.inflate(inflater, container, false)

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.feedback)
        binding.toolbarLayout.toolbarSubtitle.text = getString(R.string.myfeedback_subtitle)

        binding.toolbarLayout.toolbarBack.setOnClickListener(
            FeedbackClickListener(
                this, 0
            )
        )

        try {
            // The start date defaults to the first of January of the current year
            val calendar = Calendar.getInstance()
            // As in the start-date click, only the day and month change, so the time of day comes
            // from now.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, Calendar.JANUARY)
            startDate = calendar.time

            val formattedStartDate =
                CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
            binding.startDate.setText(formattedStartDate)
            binding.startDate.setOnClickListener(
                FeedbackClickListener(
                    this, 1
                )
            )
        } catch (e: Exception) {
        }

        val calendar = Calendar.getInstance()
        // The end date defaults to the current moment.
        endDate = calendar.time

        val formattedEndDate =
            CommonUtils.dateFormat("dd MMM, yyyy").format(endDate)
        binding.endDate.setText(formattedEndDate)
        binding.endDate.setOnClickListener(
            FeedbackClickListener(
                this, 2
            )
        )

        binding.btnGiveNewFeedback.setOnClickListener(
            FeedbackClickListener(
                this, 3
            )
        )

        // Index 0 makes the listener handle feedback type; 1 makes it handle status.
        binding.spFeedbackType.onItemSelectedListener = FeedbackSpinnerListener(this, 0)
        binding.spStatus.onItemSelectedListener = FeedbackSpinnerListener(this, 1)
        return binding.root
    }

    /**
     * Code 1 comes from the start-date picker and 2 from the end-date picker; a null data string
     * is ignored.
     */
    override fun onResult(resultCode: Int, data: String?) {
        if (resultCode == 1 && data != null) {
            startDate.toString()
            endDate.toString()
            binding.startDate.setText(data)
            // The picked text is parsed back with the same dd MMM, yyyy pattern it is shown in.
            startDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(data)
            if (binding.endDate.text == null) {
                return
            }
            // Move the end date forward when the start date passes it
            if (startDate?.after(endDate) == true) {
                // For example, start 10 March with end 1 March sets the end to 10 March, so the
                // range covers a single day.
                endDate = startDate
                binding.endDate.setText(data)
            }
            if (statusFilter == "All" || statusFilter == "NA") {
                statusFilter = "all"
            }
            if (feedbackType == "All" || feedbackType == "NA") {
                feedbackType = "all"
            }
            // The new list arrives through the result observer set up in onViewCreated, not
            // through a return value.
            myServicesViewModel.submitFeedback(
                CommonUtils.dateFormat("yyyy-MM-dd").format(startDate),
                CommonUtils.dateFormat("yyyy-MM-dd").format(endDate),
                feedbackType,
                statusFilter
            )
        } else if (resultCode == 2 && data != null) {
            binding.endDate.setText(data)
            endDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(data)
            // Move the start date back when the end date falls before it
            if (endDate?.before(startDate) == true) {
                // For example, end 1 March with start 10 March moves the start to 1 March as well.
                startDate = endDate
                binding.startDate.setText(data)
            }
            // Sends the current type and status filters, with "All" and "NA" sent as "all".
            if (statusFilter == "All" || statusFilter == "NA") {
                statusFilter = "all"
            }
            if (feedbackType == "All" || feedbackType == "NA") {
                feedbackType = "all"
            }
            myServicesViewModel.submitFeedback(
                CommonUtils.dateFormat("yyyy-MM-dd").format(startDate),
                CommonUtils.dateFormat("yyyy-MM-dd").format(endDate),
                feedbackType,
                statusFilter
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops this fragment from holding the destroyed view; binding
        // cannot be used after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs a screen_view event carrying the screen name and class.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            putString("screen_name", "PROD_Feedback_List")
            putString("screen_class", "PROD_Feedback_List")
        }
        firebaseAnalytics!!.logEvent("screen_view",bundle)
        // The feedback-type row is shown only when a non-empty VIN is saved, and hidden otherwise.
        if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
            kotlin.run {
                if (SharedPreferenceManager.getStringValue(
                        "pref_vin"
                    ) != null
                ) {
                    binding.llFeedbackType.visibility = View.VISIBLE
                }
            }
        } else {
            if (binding.llFeedbackType.visibility == View.VISIBLE) {
                binding.llFeedbackType.visibility = View.GONE
            }
        }

        // The fields are refilled from the dates set in onCreateView.
        val formattedStartDate = CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
        binding.startDate.setText(formattedStartDate)

        val formattedEndDate = CommonUtils.dateFormat("dd MMM, yyyy").format(endDate)
        binding.endDate.setText(formattedEndDate)

        // The first load ignores the spinner fields and asks for all types and statuses.
        myServicesViewModel.submitFeedback(
            CommonUtils.dateFormat("yyyy-MM-dd").format(startDate), CommonUtils.dateFormat(
                "yyyy-MM-dd"
            ).format(endDate), "all", "all"
        )

        // The observer is tied to the view lifecycle, so it stops before onDestroyView clears the
        // binding.
        myServicesViewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    binding.rvMyFeebackhistory.visibility = View.VISIBLE
                    binding.rlNoDataAvailable.visibility = View.GONE
                    // Each success builds a new adapter from the response's data, dropping null
                    // rows; null data gives an empty list, which still shows the list rather than
                    // the empty state.
                    feedbackHelper =
                        HistoryFeedbackAdapter(ArrayList((result.data as ResponseGetSalesService).data.orEmpty().filterNotNull()), requireContext(), this)
                    binding.rvMyFeebackhistory.apply {
                        // set a LinearLayoutManager to handle Android
                        // RecyclerView behavior
                        layoutManager = LinearLayoutManager(activity)
                        // set the custom adapter to the RecyclerView
                        adapter = feedbackHelper
                    }
                }

                is Resource.Loading -> {
                }

                is Resource.Failure -> {
                    // Only a failure shows the empty state; loading leaves the current views as
                    // they are.
                    showNoDataState()
                }
                else -> {}
            }
        }

    }

    fun showNoDataState() {
        binding.rvMyFeebackhistory.visibility = View.GONE
        binding.rlNoDataAvailable.visibility = View.VISIBLE
    }

    /** The feedback rows shown in the list. */
    var feedbackList = ArrayList<com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.Data>()

    /** The list's adapter ([feedbackHelper]) under the name callers use. */
    var feedbackAdapter: HistoryFeedbackAdapter?
        get() = feedbackHelper
        set(value) {
            feedbackHelper = value
        }

    /** Shows the empty state ([showNoDataState]). */
    fun showNoFeedback() {
        showNoDataState()
    }
}
