/*
 * Drives the expenditure summary screen. It binds the layout, puts three tab pages in a ViewPager2
 * tied to a TabLayout, and keeps a start and an end year for the ExpenditureSummaryViewModel
 * looked up from the host activity. onCreateView sets a default three-year range and makes the
 * first fetch. Picked dates then come back through onResult into onYearResult, which updates the
 * fields and the model's years, keeps the start no later than the end, and fetches again. Page
 * changes switch which panels and amounts are visible.
 */
package com.tormefen.mykia.ui.screens.expedituresummary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FeedbackItemBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.ui.screens.customerprofile.ProfileTabsAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import java.util.Calendar
import java.util.Date

class ExpenditureSummaryFragment:Fragment(),ResultListener{
    companion object {
        const val INITIAL_TAB = 0

    }
    lateinit var expenditureSummaryViewModel: ExpenditureSummaryViewModel
    lateinit var  navController: NavController
    private var _binding: FeedbackItemBinding? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    val binding get() = _binding!!
    val pages = mutableListOf<Fragment>()
    private val handler = Handler(Looper.getMainLooper())
    private var analytics: FirebaseAnalytics? = null
    /**
     * These are the full dates behind the two year fields, kept so onYearResult can compare them.
     * The fields and the model's startYear and endYear only ever receive the year part.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * There is one total per tab: onPageSelected zeroes total for Mechanical, total2 for
     * Accidental and total3 for Both.
     */
    var total : Double=0.0
    var total2 : Double=0.0
    var total3 : Double=0.0
    var selectedAmount: Double =0.0
    var selectedAmount2: Double =0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        navController = findNavController()
        CommonUtils.onBackPressed(this,navController)
        val view = inflater.inflate(R.layout.fragment_expenditure_summary, container, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = R.id.chip_all_services
        // return@bind null leaves only the run block, and the elvis at its end turns that null
        // into the exception. Its message uses missingId, so each id must be assigned before its
        // own lookup.
        _binding = run bind@{
            val chipAllServices = ViewBindings.findChildViewById(view, R.id.chip_all_services) as Chip? ?: return@bind null
            missingId = R.id.chipGroup_service_slot
            val chipGroupServiceSlot = ViewBindings.findChildViewById(view, R.id.chipGroup_service_slot) as ChipGroup? ?: return@bind null
            missingId = R.id.chip_last3
            val chipLast3 = ViewBindings.findChildViewById(view, R.id.chip_last3) as Chip? ?: return@bind null
            missingId = R.id.chip_last5
            val chipLast5 = ViewBindings.findChildViewById(view, R.id.chip_last5) as Chip? ?: return@bind null
            missingId = R.id.end_date
            val endDateText = ViewBindings.findChildViewById(view, R.id.end_date) as TextInputEditText? ?: return@bind null
            missingId = R.id.ll_bodynpaint
            val llBodynpaint = ViewBindings.findChildViewById(view, R.id.ll_bodynpaint) as LinearLayout? ?: return@bind null
            missingId = R.id.ll_mechanical
            val llMechanical = ViewBindings.findChildViewById(view, R.id.ll_mechanical) as LinearLayout? ?: return@bind null
            missingId = R.id.lyt_sc_service_slot
            val lytScServiceSlot = ViewBindings.findChildViewById(view, R.id.lyt_sc_service_slot) as HorizontalScrollView? ?: return@bind null
            missingId = R.id.start_date
            val startDateText = ViewBindings.findChildViewById(view, R.id.start_date) as TextInputEditText? ?: return@bind null
            missingId = R.id.tabs
            val tabs = ViewBindings.findChildViewById(view, R.id.tabs) as TabLayout? ?: return@bind null
            missingId = R.id.toolbar_layout
            val toolbarLayout = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout) ?: return@bind null
            // The toolbar is an included layout, so its root is found like any other child and
            // then bound with its own binding class.
            val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarLayout)
            missingId = R.id.tv_accidental_repair
            val tvAccidentalRepair = ViewBindings.findChildViewById(view, R.id.tv_accidental_repair) as TextView? ?: return@bind null
            missingId = R.id.tv_periodic_maintenance
            val tvPeriodicMaintenance = ViewBindings.findChildViewById(view, R.id.tv_periodic_maintenance) as TextView? ?: return@bind null
            missingId = R.id.tv_running_repair
            val tvRunningRepair = ViewBindings.findChildViewById(view, R.id.tv_running_repair) as TextView? ?: return@bind null
            missingId = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager2? ?: return@bind null
            FeedbackItemBinding(
                view as CoordinatorLayout, chipAllServices, chipGroupServiceSlot, chipLast3, chipLast5,
                endDateText, llBodynpaint, llMechanical, lytScServiceSlot, startDateText, tabs,
                toolbarBinding, tvAccidentalRepair, tvPeriodicMaintenance, tvRunningRepair, viewPager
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Cast to HomeActivity, so hosting this fragment in any other activity throws
        // ClassCastException. The tab pages look up the model with requireActivity() and the same
        // helper.
        expenditureSummaryViewModel = ViewModelProviderHelper(
            activity as HomeActivity,
            ViewModelFactory()
        ).get(ExpenditureSummaryViewModel::class.java)
        val c = Calendar.getInstance()

        c.time = Date()
        binding.primary.toolbarTitle.text = getString(R.string.expenditure_summary_title)
        // The subtitle shows today's date in day, short month, year form, whatever range is
        // selected.
        binding.primary.toolbarSubtitle.text="Your total expenditure as of ${CommonUtils.dateFormat("dd MMM, yyyy").format(Date())}"
        binding.primary.toolbarBack.setOnClickListener(ExpenditureClickListener(this,0))

        // Titles, pages and the mediator all go by position. For example, position 1 gets the
        // title Accidental and the BodyPaintFragment page. Reordering one list without the other
        // mislabels the tabs, and a title list shorter than the page list makes
        // tabTitles[position] throw.
        val tabTitles = listOf("Mechanical","Accidental", "Both")

        val tabPages = arrayListOf<Fragment>()
        MechanicalExpenditureFragment()
        tabPages.add(MechanicalExpenditureFragment())
        tabPages.add(BodyPaintFragment())
        tabPages.add(BothServicesFragment())

        val customerProfileTabsAdapter = ProfileTabsAdapter(
            requireActivity().supportFragmentManager,
            lifecycle,
            tabPages,
            INITIAL_TAB
        )


        (binding.faceLayoutFive as ViewPager2).adapter = customerProfileTabsAdapter



        // attach() names each tab from tabTitles by position and keeps the tab strip in step with
        // the pages of faceLayoutFive.
        TabLayoutMediator(
            binding.trailingView as TabLayout, binding.faceLayoutFive as ViewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = tabTitles[position]
            }).attach()
        binding.faceThree.isVisible =true
        (binding.faceLayoutFive as ViewPager2).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The branches differ only in which panels show. Mechanical shows llMechanical.
                // Accidental shows llBodynpaint and hides the three category amounts. Both hides
                // both panels and shows the labels. Each branch also clears its own tab's total.
                if (tabTitles[position] == "Mechanical") {


                    // Each branch sets all eleven views instead of only those it changes. So
                    // moving from Accidental back to Mechanical or Both shows again the three
                    // amounts that the Accidental branch hid.
                    binding.endDate.visibility = View.VISIBLE
                    binding.startDate.visibility = View.VISIBLE
                    binding.faceLayoutThree.visibility = View.VISIBLE
                    binding.faceLayoutOne.visibility = View.VISIBLE
                    binding.faceOne.visibility = View.VISIBLE
                    binding.faceThree.visibility = View.VISIBLE
                    binding.llBodynpaint.visibility = View.GONE
                    binding.llMechanical.visibility = View.VISIBLE
                    binding.tvRunningRepair.visibility = View.VISIBLE
                    binding.tvPeriodicMaintenance.visibility = View.VISIBLE
                    binding.tvAccidentalRepair.visibility = View.VISIBLE
                    total=0.0

                } else  if (tabTitles[position] == "Accidental"){

                    binding.endDate.visibility = View.VISIBLE
                    binding.startDate.visibility = View.VISIBLE
                    binding.faceLayoutThree.visibility = View.VISIBLE
                    binding.faceLayoutOne.visibility = View.VISIBLE
                    binding.faceOne.visibility = View.VISIBLE
                    binding.faceThree.visibility = View.VISIBLE
                    binding.llMechanical.visibility = View.GONE
                    binding.llBodynpaint.visibility = View.VISIBLE
                    binding.tvRunningRepair.visibility = View.GONE
                    binding.tvPeriodicMaintenance.visibility = View.GONE
                    binding.tvAccidentalRepair.visibility = View.GONE
                    total2=0.0

                }else  if (tabTitles[position] == "Both"){

                    binding.endDate.visibility = View.VISIBLE
                    binding.startDate.visibility = View.VISIBLE
                    binding.faceLayoutThree.visibility = View.VISIBLE
                    binding.faceLayoutOne.visibility = View.VISIBLE
                    binding.faceOne.visibility = View.VISIBLE
                    binding.faceThree.visibility = View.VISIBLE
                    binding.llMechanical.visibility = View.GONE
                    binding.llBodynpaint.visibility = View.GONE
                    binding.tvRunningRepair.visibility = View.VISIBLE
                    binding.tvPeriodicMaintenance.visibility = View.VISIBLE
                    binding.tvAccidentalRepair.visibility = View.VISIBLE
                    total3=0.0






                }
                // the three amounts' labels show and hide with them
                (binding.tvRunningRepair.parent as View).visibility = binding.tvRunningRepair.visibility
            }
        })

        // Calculate the date three years ago
        val c1 = Calendar.getInstance()
        // Example: if the current year is Y, endDate is now and startDate is the same moment in
        // year Y minus 3, so the fields read Y minus 3 and Y.
        val currentYear =c1.time
        endDate=c1.time
        val currentYearDate = CommonUtils.dateFormat("yyyy").format(currentYear)

        c1.add(Calendar.YEAR, -3)
        val lastThreeYears = c1.time
        startDate =c1.time
        val lastThreeYearsDate = CommonUtils.dateFormat("yyyy").format(lastThreeYears)
        binding.startDate.setText(lastThreeYearsDate)
        binding.endDate.setText(currentYearDate)


        // The model's year holders are nullable; if either is null, its setValue is skipped
        // without error.
        expenditureSummaryViewModel.startYear?.setValue(CommonUtils.dateFormat("yyyy").format(startDate))
        expenditureSummaryViewModel.endYear?.setValue(CommonUtils.dateFormat("yyyy").format(endDate))
        // The first fetch happens here, after both years have been pushed to the model, so the
        // default range is requested as soon as the view is built.
        if (binding.endDate.text!=null) {
            if (binding.startDate.text!=null){
                expenditureSummaryViewModel.fetchExpenditureSummary()
            }

        }


        // Click codes are 0 on the toolbar back arrow, 1 on the start field and 2 on the end
        // field, the same numbers onYearResult branches on. Codes 3 to 5 go to the other face
        // views.
        binding.startDate.setOnClickListener(ExpenditureClickListener(this,1))
        binding.endDate.setOnClickListener(ExpenditureClickListener(this,2))
        binding.faceLayoutThree.setOnClickListener(ExpenditureClickListener(this,3))
        binding.faceOne.setOnClickListener(ExpenditureClickListener(this,4))
        binding.faceLayoutOne.setOnClickListener(ExpenditureClickListener(this,5))
        startDate.toString()
        endDate.toString()


        return binding.faceFive as CoordinatorLayout
    }
    /**
     * Branches on the field the picked date belongs to: 1 for start, 2 for end. Any other code, or
     * a null result, changes nothing. The result is read as a day, short month, year string. The
     * field and the model get only its year, while the parsed full date replaces startDate or
     * endDate. If the new start falls after the end, or the new end before the start, the other
     * side is moved to the same date, and then a summary is fetched. Example: with a range of Y-3
     * to Y, picking a start in Y+1 sets both fields to Y+1.
     */
    fun onYearResult(whichDateResult: Int, result: String?) {
        if (whichDateResult==1&&result!=null) {
            startDate.toString()
            endDate.toString()
            binding.endDate.text.toString()
            binding.startDate.text.toString()
            binding.startDate.setText(CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy"))
            expenditureSummaryViewModel.startYear?.setValue(CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy"))
            // Parsed after the field is updated, so the comparison below uses the newly picked
            // full date.
            startDate=CommonUtils.dateFormat("dd MMM, yyyy").parse(result)
            CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy")
            if (binding.endDate.text!=null) {
                if (binding.startDate.text!=null){

                    val fixedStartDate = startDate
                    // Full dates are compared, not years. A start later in the same year as the
                    // end still moves endDate, and the end field is rewritten with that same year.
                    if (fixedStartDate != null && fixedStartDate.after(endDate)) {
                        endDate=startDate
                        binding.endDate.setText(CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy"))
                        expenditureSummaryViewModel.endYear?.setValue(CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy"))
                    }
                    startDate.toString()
                    endDate.toString()
                    binding.endDate.text.toString()
                    binding.startDate.text.toString()
                    if (binding.endDate.text!=null) {
                        if (binding.startDate.text!=null){
                            expenditureSummaryViewModel.fetchExpenditureSummary()
                        }

                    }

                }

            }
        }else if (whichDateResult==2&&result!=null){
            // Mirrors the start case: the field and the model get the year, endDate gets the full
            // date, and an end before startDate pulls the start to it before fetching.
            binding.endDate.setText(CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy"))
            expenditureSummaryViewModel.endYear?.setValue(CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy"))
            endDate=CommonUtils.dateFormat("dd MMM, yyyy").parse(result)
            val fixedEndDate = endDate
            if (fixedEndDate != null && fixedEndDate.before(startDate)) {
                startDate=endDate
                binding.startDate.setText(CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy"))
                expenditureSummaryViewModel.startYear?.setValue(CommonUtils.dateFormatConvert(result,"dd MMM, yyyy","yyyy"))
            }

            if (binding.endDate.text!=null) {
                if (binding.startDate.text!=null){
                    expenditureSummaryViewModel.fetchExpenditureSummary()
                }

            }

        }

    }
    /** The year fields (and the years a picked year is fetched with) say the last-years chip's range: [years] back to this year. */
    fun showLastYears(years: Int) {
        // Example: years = 5 sets endDate to now and startDate to the same moment five years back.
        // Unlike onYearResult, this method does not call fetchExpenditureSummary itself.
        val c = Calendar.getInstance()
        endDate = c.time
        c.add(Calendar.YEAR, -years)
        startDate = c.time
        binding.startDate.setText(CommonUtils.dateFormat("yyyy").format(startDate))
        binding.endDate.setText(CommonUtils.dateFormat("yyyy").format(endDate))
        // The model's years are read back from the fields just set, so the two match what the
        // fields show.
        expenditureSummaryViewModel.startYear?.setValue(binding.startDate.text.toString())
        expenditureSummaryViewModel.endYear?.setValue(binding.endDate.text.toString())
    }

    override fun onResume() {
        super.onResume()
        startDate.toString()
        endDate.toString()

    }

    /**
     * After this, binding throws until onCreateView binds again. The result observer is tied to
     * viewLifecycleOwner and stops with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    /**
     * ResultListener entry point; passes both arguments through unchanged.
     */
    override fun onResult(whichDateResult: Int, result: String?) {
        onYearResult(whichDateResult,result)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs one screen-view event each time the view is created, so a view rebuilt on return
        // from the back stack logs again.
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Expenditur_Summary",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Expenditur_Summary",
        )
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Relies on expenditureSummaryViewModel already being assigned, which holds because
        // onCreateView runs before onViewCreated.
        expenditureSummaryViewModel.result.observe(viewLifecycleOwner,
            ObserverDispatcher(this, 16))
    }

    /** The rows of the last summary and the totals summed from them. */
    val expenditureList = ArrayList<com.tormefen.mykia.data.network.model.response.expendituresummary.ResponseGetExpenditureSummaryData>()
    /**
     * These totals start at zero and are not written anywhere in this class.
     */
    var freeServiceTotal = 0.0
    var paidServiceTotal = 0.0
    var periodicServiceTotal = 0.0
    var runningRepairTotal = 0.0
    var accidentalRepairTotal = 0.0
}
