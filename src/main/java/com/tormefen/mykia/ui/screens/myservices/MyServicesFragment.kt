/*
 * Shows the user's repair-order history for a chosen date range and opens the detail screen for a
 * tapped order. The view model is taken from the hosting HomeActivity's scope, so it and its
 * LiveData values outlive this fragment's view. Orders are requested with both dates formatted as
 * yyyyMMdd, and three observers switch between the RecyclerView and the no-data panel. Date picks
 * come back through onResult, with arg 1 for the start date and 2 for the end date, and each pick
 * reloads the orders. startDate and endDate are shared by onViewCreated, onResume and onResult, so
 * the field text and these values must stay in step.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.databinding.FragmentMyServicesBinding
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MyServicesFragment : Fragment(), RepairOrderCallbacks,
    ResultListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold a view
     * hierarchy that is no longer shown.
     */
    private var _binding: FragmentMyServicesBinding? = null
    /**
     * Only valid after onCreateView has assigned _binding and until onDestroyView clears it; reading
     * it outside that time throws.
     */
    val binding get() = _binding!!
    lateinit var myServicesViewModel: MyServicesViewModel2
    lateinit var navController: NavController
    /**
     * Start of the range. onViewCreated sets day 1, then month 0, giving the first of January of
     * the current year at the current time of day.
     */
    var startDate: Date? = null
    /**
     * End of the range. onViewCreated sets it to the current moment.
     */
    var endDate: Date? = null
    val orders = ArrayList<String>()
    /**
     * Orders from the last successful service-history response. It is cleared before each refill,
     * so reloads do not pile up entries, and it is also given to the adapter built from
     * filteredItems.
     */
    var selectedItems = ArrayList<ResponseRepairOrderHistoryVO>()
    lateinit var dialogHelper:WorkTypeSpinnerAdapter
    lateinit var toolbarHolder: ServiceListAdapter
    /**
     * The repairOrderHistoryStatus value already acted on. It is compared by identity, so a
     * replayed Success does not navigate a second time.
     */
    private var handledHistoryStatus: Any? = null

    companion object {
        val filteredItems = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        navController = findNavController()
        CommonUtils.onBackPressed(this,navController)
        // This cast throws if the host activity is not HomeActivity.
        val homeActivity = activity as HomeActivity
        val factory = ViewModelFactory()
        // Scoping the provider to the activity means a return to this screen gets the same
        // MyServicesViewModel2 instance.
        val viewModelProvider = ViewModelProvider(homeActivity, factory)
        myServicesViewModel = viewModelProvider.get(MyServicesViewModel2::class.java)

        _binding = FragmentMyServicesBinding.inflate(inflater, container, false)

        binding.toolbarLayout.title.text = getString(R.string.my_service)
        binding.toolbarLayout.subtitle.text = getString(R.string.my_service_subtitle)
        binding.toolbarLayout.infoIcon.setOnClickListener {
            Toast.makeText(requireContext(), "Info Clicked", Toast.LENGTH_SHORT).show()

        }

        return binding.root


    }

    override fun onResume() {
        super.onResume()

        // The let block writes the formatted text into the field and returns startDate itself, not
        // the string, so the stored Date is unchanged.
        startDate = CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
            .let { binding.startDate.setText(it); startDate }
        endDate = CommonUtils.dateFormat("dd MMM, yyyy").format(endDate)
            .let { binding.endDate.setText(it); endDate }
        val fromDate = CommonUtils.dateFormat("yyyyMMdd").format(startDate)
        val toDate = CommonUtils.dateFormat("yyyyMMdd").format(endDate)
        // Runs each time the fragment returns to the foreground, including straight after
        // onViewCreated on first display.
        myServicesViewModel.loadRepairOrders(fromDate, toDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext())

        try {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, 0)
            startDate = calendar.time as Date
            startDate = CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
                .let { binding.startDate.setText(it); startDate }

            binding.startDate.setOnClickListener {

                // The picker is limited to the current year through yyyy-MM-dd bounds. Passing
                // this makes onResult receive the pick, and 1 marks it as the start field.
                dialogHelper = WorkTypeSpinnerAdapter(requireActivity(), "${Calendar.getInstance().get(Calendar.YEAR)}-01-01", "${Calendar.getInstance().get(Calendar.YEAR)}-12-31", this)
                dialogHelper.showDatePickerDialog(1)


            }


        } catch (e: Exception) {
            // a failure here leaves the start date as it was
        }

        val calendar = Calendar.getInstance()
        endDate = calendar.time

        binding.endDate.setOnClickListener {
            dialogHelper = WorkTypeSpinnerAdapter(requireActivity(), "${Calendar.getInstance().get(Calendar.YEAR)}-01-01", "${Calendar.getInstance().get(Calendar.YEAR)}-12-31", this)
            // Same bounds as the start picker, but 2 routes the result to the end-field branch of
            // onResult.
            dialogHelper.showDatePickerDialog(2)

        }
        // The yyyyMMdd pattern gives an eight-digit year, month and day string for the request.
        var fromDate = CommonUtils.dateFormat("yyyyMMdd").format(startDate)
        var toDate = CommonUtils.dateFormat("yyyyMMdd").format(endDate)



        startDate = CommonUtils.dateFormat("dd MMM, yyyy").format(startDate)
            .let { binding.startDate.setText(it); startDate }
        endDate = CommonUtils.dateFormat("dd MMM, yyyy").format(endDate)
            .let { binding.endDate.setText(it); endDate }
        myServicesViewModel.loadRepairOrders(fromDate, toDate)


        myServicesViewModel.serviceHistoryStatus.observe(viewLifecycleOwner) {
            when (it) {
                is CallStatus.Loading -> {
                }

                is CallStatus.Error -> {
                    // Both branches end the same way: onRetry also hides the list and shows the
                    // no-data panel.
                    if (it.code == 1 && it.message == "No History Found") {
                        binding.rvMyServices.visibility = View.GONE
                        binding.rlNoDataAvailable.visibility = View.VISIBLE
                    } else onRetry()
                }

                is CallStatus.Success -> {
                    binding.rvMyServices.visibility = View.VISIBLE
                    binding.rlNoDataAvailable.visibility = View.GONE
                    selectedItems.clear()
                    it.data?.responseServiceHistoryDetailsData?.responseRepairOrderHistoryVOS?.let { list ->
                        selectedItems.addAll(
                            list
                        )
                    }
                    // The adapter is replaced only when there are orders. An empty success keeps
                    // the previous adapter while the list stays visible.
                    if (selectedItems.isNotEmpty()) {

                        // The adapter is built from the response list rather than selectedItems.
                        // The !! holds because a non-empty selectedItems means that nested list
                        // was non-null.
                        binding.rvMyServices.adapter = it.data?.let { it1 ->
                            ServiceListAdapter(
                                it1.responseServiceHistoryDetailsData!!.responseRepairOrderHistoryVOS,
                                requireContext(),
                                this, androidx.datastore.core.r(this, 12)
                            )
                        }
                    }
                }

                CallStatus.NoInternet -> {
                    onRetry()
                }

                CallStatus.Completed -> {
                }
            }
        }


        // Seeding this with the current value ignores a Success left over from an earlier visit,
        // so coming back from the detail screen does not navigate straight back into it.
        handledHistoryStatus = myServicesViewModel.repairOrderHistoryStatus.value
        myServicesViewModel.repairOrderHistoryStatus.observe(viewLifecycleOwner) {
            when (it) {
                is CallStatus.Loading -> {
                }

                is CallStatus.Error -> {
                }

                is CallStatus.Success -> {
                    if (it !== handledHistoryStatus) {
                        handledHistoryStatus = it
                        onHistoryLoaded(it.data)
                    }
                }

                CallStatus.NoInternet -> {
                    // onError shows the list and hides the no-data panel.
                    onError()
                }

                CallStatus.Completed -> {
                }
            }
        }

        // Each emission builds a new ServiceListAdapter and replaces whatever adapter the
        // service-history observer set. toList passes a separate list to submitList.
        myServicesViewModel.filteredItems.observe(viewLifecycleOwner) { items ->
            toolbarHolder = ServiceListAdapter(requireContext(), selectedItems, filteredItems) { visibility ->
                // This lambda will be called when the visibility changes
                Log.d("MyFragment", "RecyclerView visibility: $visibility")
            }
            toolbarHolder.submitList(items.toList())
            binding.rvMyServices.adapter = toolbarHolder
        }
    }

    override fun onRetry() {
        binding.rvMyServices.visibility = View.GONE
        binding.rlNoDataAvailable.visibility = View.VISIBLE
    }

    override fun onError() {
        binding.rvMyServices.visibility = View.VISIBLE
        binding.rlNoDataAvailable.visibility = View.GONE
    }

    /**
     * Throws if vo or either order number is null. The destination check stops a second call from
     * navigating once the screen has already been left, which would otherwise fail to resolve the
     * action.
     */
    override fun onHistoryLoaded(vo: ResponseRepairOrderHistoryVO?) {
        val roNo = vo?.repmRoNo!!
        val dlrNo = vo.repmDlrNo!!
        val action = MyServicesFragmentDirections.actionNavMyServicesToNavRepairOrder(roNo, dlrNo)

        val destinationId = navController.currentDestination?.id
        if (destinationId == R.id.nav_my_services) {
            navController.navigate(action)
        }
    }

    /**
     * result is a "dd MMM, yyyy" string and is parsed back into a Date. A null result or any other
     * arg changes nothing.
     */
    override fun onResult(arg: Int, result: String?) {
        if (arg == 1 && result != null) {
            binding.startDate.setText(result)

            startDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(result)

            if (binding.endDate.text == null) return


            // Keeps the range from inverting. If the new start is day 10 and the end is day 1 of
            // the same month, both become day 10 before the reload.
            if (startDate?.after(endDate) == true) {
                endDate = startDate
                binding.endDate.setText(result)
            }
            myServicesViewModel.loadRepairOrders(
                CommonUtils.dateFormat("yyyyMMdd").format(startDate),
                CommonUtils.dateFormat("yyyyMMdd").format(endDate)
            )
        } else if (arg == 2 && result != null) {
            binding.endDate.setText(result)
            endDate = CommonUtils.dateFormat("dd MMM, yyyy").parse(result)
            // Mirror of the start-date case: an end date earlier than the start pulls the start
            // date back to the same value.
            if (endDate?.before(startDate) == true) {
                startDate = endDate
                binding.startDate.setText(result)
            }
            myServicesViewModel.loadRepairOrders(
                CommonUtils.dateFormat("yyyyMMdd").format(startDate),
                CommonUtils.dateFormat("yyyyMMdd").format(endDate)
            )

        }
    }
}
