/*
 * Builds an ownership dashboard screen. onCreateView inflates the layout and looks up each
 * required child view by id into a DashboardListBinding. It then reads the stored VIN and Base64
 * vehicle image from shared preferences, logs a screen-view event, and registers LiveData
 * observers between launches of the view-model loads. Observers, item handlers and click listeners
 * each receive the fragment itself plus an integer code, and the fragment's lists, adapters and
 * binding are all public mutable fields. binding is only valid between onCreateView and
 * onDestroyView, and the many !! reads assume that window. saveBrochureToDownloads is a separate
 * helper that copies an in-memory stream into a new MediaStore documents entry and deletes the
 * entry again if a step fails.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.DataResponseDashboardOwnership
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.DashboardListBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Field initializers below run when the fragment object is constructed, before onCreateView, so no
 * view, context or view model is available to them.
 */
class OwnershipDashboardFragment : Fragment(),
    DashboardListItem {
    var items: ArrayList<Any>? = null
    var ownershipData: DataResponseDashboardOwnership? = null

    companion object {
        /**
         * Compile-time constant zero, readable from other classes without an instance.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    var programList: List<Any>? = null

    var coverageList: List<Any>? = null

    /**
     * Both are val, so the list objects are never replaced; only their contents can change, and
     * anything holding a reference sees later additions.
     */
    val allPrograms = arrayListOf<Any>()
    val ewPrograms = arrayListOf<Any>()
    /**
     * Both handlers are built at construction with a reference to this fragment, 1 for the primary
     * and 0 for the secondary; binding is still null at that point, so they cannot use it before
     * onCreateView has run.
     */
    val primaryListener = OwnershipItemResponseHandler(this, 1)
    val secondaryListener = OwnershipItemResponseHandler(this, 0)
    /**
     * Assigned in onCreateView once every view lookup has succeeded, and set back to null in
     * onDestroyView; each binding!! in this class throws NullPointerException outside that window.
     */
    var binding: DashboardListBinding? = null
    /**
     * Assigned at the start of onCreateView; reading listViewModel or navController before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listViewModel: DashboardViewModel
    lateinit var navController: NavController

    // Enabling Analytics
    var analytics: FirebaseAnalytics? = null

    /**
     * The three adapters share one type and start null, so code reading them has to handle null.
     */
    var programAdapter: DashboardOwnershipAdapter? = null
    var ewAdapter: DashboardOwnershipAdapter? = null
    val myConvPrograms = arrayListOf<Any>()
    var myConvCoverageList: List<Any>? = null
    var myConvAdapter: DashboardOwnershipAdapter? = null
    var ascInfoList: ArrayList<com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.AscInfo>? = null
    var batteryInfoList: ArrayList<com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.BatteryInfo>? = null
    var tyreInfoList: ArrayList<com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.TyreInfo>? = null
    var programItems: ArrayList<Any>? = null
    var ewItems: ArrayList<Any>? = null
    // Whether a VIN is stored
    var hasVin: Boolean = true

    /**
     * The nav controller and back handling are set before any view work, and the view model must
     * exist before the observers and launches at the end. The binding must be built before the
     * preference and image steps, which write into it. Every lookup runs eagerly, so a layout
     * missing any listed id fails the screen at creation rather than at first use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)
        // The helper's result is cast to DashboardViewModel; if the factory produced another type,
        // this line throws ClassCastException.
        listViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(DashboardViewModel::class.java) as DashboardViewModel
        // attachToRoot is false because the fragment manager adds the returned view itself. The
        // root is later cast to LinearLayout for the binding, so the layout's root element has to
        // be a LinearLayout.
        val root = inflater.inflate(R.layout.fragment_ownership_dashboard, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> requiredChild(id: Int): T {
            // The cast is unchecked because T is erased, so a view of the wrong class is not
            // caught inside the helper; only a missing id is, and the message carries the resource
            // name to make that failure readable.
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        val accDetails = requiredChild<TextView>(R.id.acc_details)
        val accPurchaseDate = requiredChild<TextInputEditText>(R.id.acc_purchase_date)
        val batteryDetails = requiredChild<TextView>(R.id.battery_details)
        val batteryPurchaseDate = requiredChild<TextInputEditText>(R.id.battery_purchase_date)
        val btnDownloadBrochure = requiredChild<AppCompatButton>(R.id.btn_download_brochure)
        val btnViewAcc = requiredChild<AppCompatButton>(R.id.btn_view_acc)
        val btnViewBattery = requiredChild<AppCompatButton>(R.id.btn_view_battery)
        val btnViewSmartcare = requiredChild<AppCompatButton>(R.id.btn_view_smartcare)
        val btnViewTyre = requiredChild<AppCompatButton>(R.id.btn_view_tyre)
        val clAcc = requiredChild<LinearLayout>(R.id.cl_acc)
        val clBattery = requiredChild<LinearLayout>(R.id.cl_battery)
        val clCoverage = requiredChild<LinearLayout>(R.id.cl_coverage)
        // Lookups whose result is discarded only assert that the id exists in the layout. They add
        // nothing to the binding, but removing such a view from the layout still makes this method
        // throw.
        requiredChild<LinearLayout>(R.id.cl_smartcare)
        val clTyre = requiredChild<LinearLayout>(R.id.cl_tyre)
        requiredChild<TextInputLayout>(R.id.edt_lyt_my_kia_acc_start_date)
        requiredChild<TextInputLayout>(R.id.edt_lyt_my_kia_battery_purchase_date)
        requiredChild<TextInputLayout>(R.id.edt_lyt_my_kia_extended_warranty_start_date)
        requiredChild<TextView>(R.id.ew_coverage_4th_year)
        requiredChild<TextView>(R.id.ew_coverage_5th_yr)
        requiredChild<Guideline>(R.id.guideline_dashboard_list_personal)
        val imgDashboardModel = requiredChild<AppCompatImageView>(R.id.img_dashboard_model)
        val llDashboardPrograms = requiredChild<LinearLayout>(R.id.ll_dashboard_programs)
        val llForEw4thYears = requiredChild<LinearLayout>(R.id.ll_for_ew_4_th_years)
        val llForEw5thYears = requiredChild<LinearLayout>(R.id.ll_for_ew_5th_years)
        val llForMc2Yr = requiredChild<LinearLayout>(R.id.ll_for_mc_2_yr)
        val llForMc3Years = requiredChild<LinearLayout>(R.id.ll_for_mc_3_years)
        val llForMc4Years = requiredChild<LinearLayout>(R.id.ll_for_mc_4_years)
        val llForMc5Years = requiredChild<LinearLayout>(R.id.ll_for_mc_5_years)
        val llForMcf2Year = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_year)
        val llForMcf2Yr20k = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_yr_20k)
        val llForMcf2Yr30k = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_yr_30k)
        val llForMcf2Yr40k = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_yr_40k)
        val llForMcf2Yr50k = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_yr_50k)
        val llForMcf2Yr60k = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_yr_60k)
        val llForMcf2Yr70k = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_yr_70k)
        val llForMcf2Yr80k = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_yr_80k)
        val llForMcf2YrNoStPt = requiredChild<LinearLayout>(R.id.ll_for_mcf_2_yr_no_st_Pt)
        val llForMcf3YearInvi = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_year_invi)
        val llForMcf3Yr20k = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_yr_20k)
        val llForMcf3Yr30k = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_yr_30k)
        val llForMcf3Yr40k = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_yr_40k)
        val llForMcf3Yr50k = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_yr_50k)
        val llForMcf3Yr60k = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_yr_60k)
        val llForMcf3Yr70k = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_yr_70k)
        val llForMcf3Yr80k = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_yr_80k)
        val llForMcf3YrNoStPt = requiredChild<LinearLayout>(R.id.ll_for_mcf_3_yr_no_st_Pt)
        val llForMcf4YearInvi = requiredChild<LinearLayout>(R.id.ll_for_mcf_4_year_invi)
        val llForMcf5YearInvi = requiredChild<LinearLayout>(R.id.ll_for_mcf_5_year_invi)
        val llForMcf6YearInvi = requiredChild<LinearLayout>(R.id.ll_for_mcf_6_year_invi)
        val llForMcf7YearInvi = requiredChild<LinearLayout>(R.id.ll_for_mcf_7_year_invi)
        val llForMcf8YearInvi = requiredChild<LinearLayout>(R.id.ll_for_mcf_8_year_invi)
        val llForMcp4thYr = requiredChild<LinearLayout>(R.id.ll_for_mcp_4th_yr)
        val llForMcp5thYears = requiredChild<LinearLayout>(R.id.ll_for_mcp_5th_years)
        requiredChild<LinearLayout>(R.id.ll_for_standard_ew_3_yr)
        val llParentMc = requiredChild<LinearLayout>(R.id.ll_parent_MC)
        val llParentMcf = requiredChild<LinearLayout>(R.id.ll_parent_MCF)
        val llParentMcf30k = requiredChild<LinearLayout>(R.id.ll_parent_MCF_30K)
        val llParentMcf40k = requiredChild<LinearLayout>(R.id.ll_parent_MCF_40K)
        val llParentMcf50k = requiredChild<LinearLayout>(R.id.ll_parent_MCF_50K)
        val llParentMcf60k = requiredChild<LinearLayout>(R.id.ll_parent_MCF_60K)
        val llParentMcf70k = requiredChild<LinearLayout>(R.id.ll_parent_MCF_70K)
        val llParentMcf80k = requiredChild<LinearLayout>(R.id.ll_parent_MCF_80K)
        val llParentMcfWithNoStartingPt = requiredChild<LinearLayout>(R.id.ll_parent_MCF_with_no_starting_pt)
        val llParentMcp = requiredChild<LinearLayout>(R.id.ll_parent_MCP)
        requiredChild<ConstraintLayout>(R.id.lyt_dashboard_list_personal)
        requiredChild<TextInputLayout>(R.id.lyt_dashboard_list_personal_city)
        requiredChild<TextInputLayout>(R.id.lyt_dashboard_list_personal_email)
        requiredChild<TextInputLayout>(R.id.lyt_dashboard_list_personal_name)
        requiredChild<TextInputLayout>(R.id.lyt_dashboard_list_personal_phone)
        requiredChild<TextView>(R.id.mc_coverage_3)
        requiredChild<TextView>(R.id.mc_coverage_4)
        requiredChild<TextView>(R.id.mc_coverage_5)
        requiredChild<TextView>(R.id.mc_coverage_mc_2)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_20k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_30k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_40k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_50k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_60k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_70k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_80k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_year)
        requiredChild<TextView>(R.id.mc_coverage_mcf_2_yr_nost_pt)
        requiredChild<TextView>(R.id.mc_coverage_mcf_3)
        requiredChild<TextView>(R.id.mc_coverage_mcf_3_no_st_pt)
        requiredChild<TextView>(R.id.mc_coverage_mcf_3yr_30k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_3yr_40k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_3yr_50k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_3yr_60k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_3yr_70k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_3yr_80k)
        requiredChild<TextView>(R.id.mc_coverage_mcf_40k_year)
        requiredChild<TextView>(R.id.mc_coverage_mcf_50k_year)
        requiredChild<TextView>(R.id.mc_coverage_mcf_60k_year)
        requiredChild<TextView>(R.id.mc_coverage_mcf_70k_year)
        requiredChild<TextView>(R.id.mc_coverage_mcf_80k_year)
        requiredChild<TextView>(R.id.mc_coverage_mcf__year)
        requiredChild<TextView>(R.id.mc_coverage_mcp_4th_yr)
        requiredChild<TextView>(R.id.mcp_5th_years)
        val parentDashboardAllProgRecycleView = requiredChild<RecyclerView>(R.id.parent_dashboard_all_prog_recycle_view)
        val parentDashboardEwRecycleView = requiredChild<RecyclerView>(R.id.parent_dashboard_ew_recycle_view)
        requiredChild<TextView>(R.id.std_coverage_ew_std_3)
        requiredChild<TextView>(R.id.txt_acc_prog_title)
        val txtAccStatusTitle = requiredChild<TextView>(R.id.txt_acc_status_title)
        requiredChild<TextView>(R.id.txt_acc_title)
        requiredChild<TextView>(R.id.txt_battery_prog_title)
        val txtBatteryStatusTitle = requiredChild<TextView>(R.id.txt_battery_status_title)
        requiredChild<TextView>(R.id.txt_battery_title)
        val txtCoverage = requiredChild<TextView>(R.id.txt_coverage)
        requiredChild<TextView>(R.id.txt_dashboard_list_my_orders_label)
        val txtDashboardListPersonalCity = requiredChild<TextInputEditText>(R.id.txt_dashboard_list_personal_city)
        val txtDashboardListPersonalEmail = requiredChild<TextInputEditText>(R.id.txt_dashboard_list_personal_email)
        requiredChild<TextView>(R.id.txt_dashboard_list_personal_label)
        val txtDashboardListPersonalName = requiredChild<TextInputEditText>(R.id.txt_dashboard_list_personal_name)
        val txtDashboardListPersonalPhone = requiredChild<TextInputEditText>(R.id.txt_dashboard_list_personal_phone)
        requiredChild<TextView>(R.id.txt_my_kia_accstatus_details)
        requiredChild<TextView>(R.id.txt_my_kia_ewstatus_details)
        requiredChild<TextView>(R.id.txt_smartcare_title)
        requiredChild<TextView>(R.id.txt_tyre_prog_title)
        val txtTyreStatusTitle = requiredChild<TextView>(R.id.txt_tyre_status_title)
        requiredChild<TextView>(R.id.txt_tyre_title)
        val tyreDetails = requiredChild<TextView>(R.id.tyre_details)
        val tyrePurchaseDate = requiredChild<TextInputEditText>(R.id.tyre_purchase_date)

        // Arguments are positional and many share a type, such as the dozens of LinearLayouts.
        // Swapping two of them still compiles but binds the wrong view, so keep this order in step
        // with the DashboardListBinding constructor.
        binding = DashboardListBinding(
            root as LinearLayout,
            accDetails,
            accPurchaseDate,
            batteryDetails,
            batteryPurchaseDate,
            btnDownloadBrochure,
            btnViewAcc,
            btnViewBattery,
            btnViewSmartcare,
            btnViewTyre,
            clAcc,
            clBattery,
            clCoverage,
            clTyre,
            imgDashboardModel,
            llDashboardPrograms,
            llForEw4thYears,
            llForEw5thYears,
            llForMc2Yr,
            llForMc3Years,
            llForMc4Years,
            llForMc5Years,
            llForMcf2Year,
            llForMcf2Yr20k,
            llForMcf2Yr30k,
            llForMcf2Yr40k,
            llForMcf2Yr50k,
            llForMcf2Yr60k,
            llForMcf2Yr70k,
            llForMcf2Yr80k,
            llForMcf2YrNoStPt,
            llForMcf3YearInvi,
            llForMcf3Yr20k,
            llForMcf3Yr30k,
            llForMcf3Yr40k,
            llForMcf3Yr50k,
            llForMcf3Yr60k,
            llForMcf3Yr70k,
            llForMcf3Yr80k,
            llForMcf3YrNoStPt,
            llForMcf4YearInvi,
            llForMcf5YearInvi,
            llForMcf6YearInvi,
            llForMcf7YearInvi,
            llForMcf8YearInvi,
            llForMcp4thYr,
            llForMcp5thYears,
            llParentMc,
            llParentMcf,
            llParentMcf30k,
            llParentMcf40k,
            llParentMcf50k,
            llParentMcf60k,
            llParentMcf70k,
            llParentMcf80k,
            llParentMcfWithNoStartingPt,
            llParentMcp,
            parentDashboardAllProgRecycleView,
            parentDashboardEwRecycleView,
            txtAccStatusTitle,
            txtBatteryStatusTitle,
            txtCoverage,
            txtDashboardListPersonalCity,
            txtDashboardListPersonalEmail,
            txtDashboardListPersonalName,
            txtDashboardListPersonalPhone,
            txtTyreStatusTitle,
            tyreDetails,
            tyrePurchaseDate,
        )

        // Whether a VIN is stored
        val vin = SharedPreferenceManager.getStringValue("pref_vin")
        // A null or empty preference gives false and any non-empty string gives true, overwriting
        // the field's default of true each time the view is created.
        hasVin = !(vin.isNullOrEmpty())

        // Enabling Analytics
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = androidx.lifecycle.b0.h(
            FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Dashboard_List_Ownership_Screen",
            FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Dashboard_List_Ownership_Screen"
        )
        // analytics was assigned just above, so the !! cannot fail here; the event records the
        // same string as both screen name and screen class.
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Both sections are forced visible before any data arrives, whatever the layout declares.
        binding?.llDashboardPrograms!!.visibility = View.VISIBLE
        binding?.clCoverage!!.visibility = View.VISIBLE

        // Vehicle image stored as Base64
        val vehicleImage = SharedPreferenceManager.getStringValue("pref_vehicle_3")
        // Only null is skipped. Flag 0 is Base64.DEFAULT, so an empty string decodes to an empty
        // array that is still handed to Glide. Malformed Base64 makes decode throw
        // IllegalArgumentException, which this method does not catch.
        if (vehicleImage != null) {
            val imageByteArray = Base64.decode(vehicleImage, 0)
            // Glide ties the request to the lifecycle it finds from the image view's context.
            Glide.with(binding?.imgDashboardModel!!.context)
                .load(imageByteArray)
                .into(binding?.imgDashboardModel!!)
        }
        // Observe ViewModel LiveData
        listViewModel.viewModelScope.launch { listViewModel.storedVehicleLoad() }

        // storedVehicleLoad is launched before any observer exists, which loses nothing because
        // LiveData hands an observer the latest value when it starts observing. Each observer gets
        // this fragment and a distinct integer code. Because the owner is viewLifecycleOwner, they
        // are removed when the view is destroyed, before onDestroyView nulls binding.
        listViewModel.salesData.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 1)
        )
        listViewModel.ownershipData.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 2)
        )
        listViewModel.firstLabelValue.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 3)
        )
        listViewModel.thirdLabelValue.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 4)
        )
        listViewModel.secondLabelValue.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 5)
        )
        listViewModel.addressTextValue.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 6)
        )
        // initialDataFetch, coverageFetch and summaryFetch run in viewModelScope, so they keep
        // going if the view is destroyed; their LiveData results wait for the next view to observe
        // them.
        listViewModel.viewModelScope.launch { listViewModel.initialDataFetch() }
        listViewModel.invoiceDownloadResult.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 8)
        )
        // The request carries the single string "Y" and is built fresh each time the view is
        // created.
        val requestCoverage = RequestCoverage("Y")
        listViewModel.viewModelScope.launch { listViewModel.coverageFetch(requestCoverage) }
        listViewModel.deliverClickResult.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 9)
        )
        listViewModel.viewModelScope.launch { listViewModel.summaryFetch() }
        listViewModel.finishResult.observe(
            viewLifecycleOwner,
            DashboardObserver(this, 0)
        )

        // binding!!.root is the same view inflated above, now reached through the binding.
        return binding!!.root
    }

    /**
     * Listeners are attached after onCreateView has returned the view. Each gets this fragment and
     * a code: 0 for btnViewAcc, 1 for btnViewTyre, 2 for btnViewBattery, 3 for btnViewSmartcare
     * and 4 for btnDownloadBrochure.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.btnViewAcc!!.setOnClickListener(OwnershipCategoryClickListener(this, 0))
        binding?.btnViewTyre!!.setOnClickListener(OwnershipCategoryClickListener(this, 1))
        binding?.btnViewBattery!!.setOnClickListener(OwnershipCategoryClickListener(this, 2))
        binding?.btnViewSmartcare!!.setOnClickListener(OwnershipCategoryClickListener(this, 3))
        binding?.btnDownloadBrochure!!.setOnClickListener(OwnershipCategoryClickListener(this, 4))

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack, so dropping the
        // reference lets the old view tree be freed. Any binding!! before the next onCreateView
        // throws.
        binding = null
    }

    /**
     * Creates a MediaStore file entry, streams inputStream into it, clears the pending flag and
     * returns the entry's Uri. The result is always either a non-null Uri or an IOException, and
     * on that exception the inserted entry is deleted first. inputStream is consumed and closed
     * only on the success path.
     */
    fun saveBrochureToDownloads(
        context: FragmentActivity,
        inputStream: ByteArrayInputStream,
        fileName: String,
        folderName: String
    ): Uri? {
        // Setting up file values
        var subPath: String = Environment.DIRECTORY_DOCUMENTS
        // The tested literal is never empty, so subPath always becomes
        // Environment.DIRECTORY_DOCUMENTS plus "/invoice", the relative folder the entry is
        // created in.
        if (!TextUtils.isEmpty("invoice")) subPath = subPath + File.separator + "invoice"

        // The entry is declared as a PDF under that relative path. DATE_ADDED is in seconds while
        // DATE_TAKEN is in milliseconds, which is why only the first is divided by 1000.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "BROCHURE_.pdf")
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, subPath)
            put(MediaStore.MediaColumns.TITLE, "SomeName")
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }
        val resolver = context.contentResolver
        // uri is declared outside the try so the catch below can delete a row that was inserted
        // before a later step failed.
        var uri: Uri? = null

        try {
            // Opening Uri Path
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            try {
                // If insert returned null or no descriptor is returned, the !! throws
                // NullPointerException, which the handler below wraps into IOException. In the
                // first case the outer catch finds uri null and deletes nothing.
                val pictureFile: ParcelFileDescriptor? = resolver.openFileDescriptor(uri!!, "w")
                pictureFile!!.use { pfd ->
                    FileOutputStream(pfd.fileDescriptor).use { fos ->

                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        // read returns -1 at end of stream, which ends the loop. For 10000 bytes
                        // the loop writes 4096, 4096 and 1808 bytes, then stops.
                        while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                            fos.write(buffer, 0, bytesRead)
                        }
                    }
                }
                // Reached only after the copy succeeds; if writing throws, the stream is left open
                // for the caller.
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, not just IOException, is turned into IOException so the outer
                // catch handles it and removes the partly written entry.
                throw e as? IOException ?: IOException(e)
            }

            contentValues.clear()
            // IS_PENDING 0 marks the entry as complete. Clearing the values first means only this
            // column is sent in the update.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            if (uri != null) resolver.update(uri, contentValues, null, null)

            // Nothing is written through this stream; use closes it before the return takes
            // effect. A null stream raises IOException, which the catch below handles by deleting
            // the entry.
            resolver.openOutputStream(uri!!)?.use {
                return uri
            } ?: throw IOException("Failed to get output stream.")

        } catch (e: IOException) {
            // Don't leave an orphan entry in the MediaStore
            if (uri != null) resolver.delete(uri, null, null)
            // The same exception is rethrown after cleanup, so callers see the original
            // IOException.
            throw e
        }
    }


}
