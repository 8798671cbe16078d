/*
 * Shows the fuel-log history screen: a toolbar with today's date, start and end month fields, and
 * a single-tab pager holding a FuelLogFragment. onCreateView builds the view binding by finding
 * each required child, and throws if one is missing. It then seeds the shared
 * FuelLogDetailViewModel's startMonth and endMonth with the current month in "yyyy-MM" form.
 * Picked dates come back through onResult, which updates the field text and the month values and
 * then calls fetchFuelDetails. onViewCreated logs an analytics screen view, starts
 * LoadVinFuelLogsJob and observes the loading state. onResume fetches again on every return to the
 * screen.
 */
package com.tormefen.mykia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.screens.home.ui.fuellog.FuelLogFragment
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.customerprofile.ProfileTabsAdapter
import com.tormefen.mykia.ui.screens.fuellog.FuelLogDetailViewModel
import com.tormefen.mykia.ui.screens.fuellog.LoadVinFuelLogsJob
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * Implements ResultListener so date pickers opened from the field listeners can hand the chosen
 * date back through onResult.
 */
class FuelLogHistoryFragment : Fragment(), ResultListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the many binding!! uses only hold between
     * those two calls.
     */
    var binding: android.support.v4.media.b? = null

    lateinit var getFuelLogViewModel: FuelLogDetailViewModel

    lateinit var navController: NavController

    var analytics: FirebaseAnalytics? = null



    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)

        // The view model is obtained with the host activity as owner, so the activity must be a
        // HomeActivity or the cast fails.
        getFuelLogViewModel = ViewModelProviderHelper(
            (activity as HomeActivity),
            ViewModelFactory()
        ).obtainViewModel(FuelLogDetailViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_fuel_log_history, container, false)
        // id of the child view looked up last; reported when that view is missing
        var missingId = R.id.btn_add_fuel_log
        // Each required child is looked up in turn, and missingId is updated before each lookup.
        // If the tabs are missing, for example, missingId is R.id.tabs when the chain stops, and
        // the exception names that resource.
        var viewBinding: android.support.v4.media.b? = null
        val addFuelLogButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_add_fuel_log)
        if (addFuelLogButton != null) {
            missingId = R.id.end_date
            val endDateInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.end_date)
            if (endDateInput != null) {
                missingId = R.id.start_date
                val startDateInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.start_date)
                if (startDateInput != null) {
                    missingId = R.id.tabs
                    val tabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabs)
                    if (tabs != null) {
                        missingId = R.id.toolbar_layout
                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                        if (toolbarView != null) {
                            val toolbar = ToolbarMainCommonBinding.bind(toolbarView)
                            missingId = R.id.viewPager
                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                            if (viewPager != null) {
                                missingId = R.id.view_underline
                                val underline = ViewBindings.findChildViewById<View>(view, R.id.view_underline)
                                if (underline != null) {
                                    viewBinding = android.support.v4.media.b(
                                        view as CoordinatorLayout,
                                        addFuelLogButton,
                                        endDateInput,
                                        startDateInput,
                                        tabs,
                                        toolbar,
                                        viewPager,
                                        underline,
                                        7
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewBinding is non-null only if every lookup above succeeded.
        binding = viewBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        (binding!!.g as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.fuel_log)

        // The pager holds one FuelLogFragment, matching the one "List View" title given to the tab
        // mediator below.
        val fullLogList: ArrayList<FuelLogFragment> = arrayListOf(FuelLogFragment())

        val currentDate = Calendar.getInstance()
        currentDate.time = Date()
        val dateFormatter = CommonUtils.dateFormat("dd MMM, yyyy")
        (binding!!.g as ToolbarMainCommonBinding).toolbarSubtitle.text =
            "Your total expenditure as of ${dateFormatter.format(Date())}"



        (binding!!.g as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(
            FuelLogHistoryClickListener(this,0),
        )
        (binding!!.c as AppCompatButton).setOnClickListener(
            FuelLogHistoryClickListener(this,1),
        )

        (binding!!.h as ViewPager2).adapter =  ProfileTabsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fullLogList, 0)
        // Attaching links the tab layout to the pager so tab titles and selection follow the
        // pages.
        TabLayoutMediator(binding!!.f_2 as TabLayout, binding!!.h as ViewPager2, TabTitleConfigurator(listOf("List View"), 0)).attach()

        // Both month fields start at the current month, so the first query covers one month:
        // display text uses "MMMM yyyy", and the view model gets "yyyy-MM".
        val calendar = Calendar.getInstance()
        val endDate = CommonUtils.dateFormat("MMMM yyyy").format(calendar.time)
        val strDate = CommonUtils.dateFormat("MMMM yyyy").format(calendar.time)
        (binding!!.e as TextInputEditText).setText(strDate)
        (binding!!.d as TextInputEditText).setText(endDate)


        // The safe calls skip the assignment if the view model's month holders are null.
        getFuelLogViewModel.startMonth?.value = CommonUtils.dateFormat("yyyy-MM").format(calendar.time)
        getFuelLogViewModel.endMonth?.value = CommonUtils.dateFormat("yyyy-MM").format(calendar.time)


        (binding!!.e as TextInputEditText).setOnClickListener(FuelLogHistoryClickListener(this,2))
        (binding!!.d as TextInputEditText).setOnClickListener(FuelLogHistoryClickListener(this,3))


        return binding!!.b()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping views after its view is destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        getFuelLogViewModel.fetchFuelDetails()
    }

    /**
     * Type 1 updates the start month and type 2 the end month. The incoming date is "dd MMM, yyyy"
     * and is turned into the display and query formats. Any other type or a null date is ignored.
     */
    override fun onResult(type: Int, date: String?) {
        if (type == 1 && date != null) {
            (binding!!.e as TextInputEditText).setText(CommonUtils.dateFormatConvert(date, "dd MMM, yyyy", "MMMM yyyy"))
            getFuelLogViewModel.startMonth?.value =
                CommonUtils.dateFormatConvert(date, "dd MMM, yyyy", "yyyy-MM")
            // A new start month refetches only when the other month field's text is non-null,
            // while a new end month refetches without that check.
            if ((binding!!.d as TextInputEditText).text != null)
                    getFuelLogViewModel.fetchFuelDetails()

        } else if (type == 2 && date != null) {
            (binding!!.d as TextInputEditText).setText(CommonUtils.dateFormatConvert(date, "dd MMM, yyyy", "MMMM yyyy"))
            getFuelLogViewModel.endMonth?.value =
                CommonUtils.dateFormatConvert(date, "dd MMM, yyyy", "yyyy-MM")
            getFuelLogViewModel.fetchFuelDetails()


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Fuel_Log_List",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Fuel_Log_List"
        )
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The initial load is launched in the view model's scope, and loading is observed with
        // viewLifecycleOwner so the observer is removed when the view is destroyed.
        getFuelLogViewModel.viewModelScope.launch(block = LoadVinFuelLogsJob(getFuelLogViewModel, null))
        getFuelLogViewModel.loading.observe(viewLifecycleOwner, ObserverDispatcher(this,INITIAL_STATE))
    }
}
