/*
 * Shows the charging-station filter as a bottom-sheet dialog. onCreateView inflates the layout,
 * finds every view by ID for a MultiVariantLayoutBinding and attaches the proximity slider
 * listener. onViewCreated then requests the location list around the view model's coordinates and
 * gives each chip and button a FilterSheetClickListener numbered by its role. The binding exists
 * only from onCreateView until onDestroyView, so any binding!! access must happen while the view
 * is alive.
 */
package com.tormefen.mykia.ui.screens.cms

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.Slider
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.MultiVariantLayoutBinding
import com.tormefen.mykia.ui.screens.charging.ChargingSliderListener
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import androidx.navigation.fragment.findNavController

class FilterBottomSheet : BottomSheetDialogFragment() {

    lateinit var navController: NavController
    var binding: MultiVariantLayoutBinding? = null
    lateinit var mCMSMapViewModel: CmsViewModel

    var selectedStatus: String = ""
    var selectedRadius: String = "20"
    var selectedCapacity: String = ""

    /**
     * Read once, when the sheet object is constructed. A missing or empty pref_vin gives false,
     * and that value decides in onViewCreated whether the ALL/AC/DC chips get labels and
     * listeners.
     */
    val hasStoredVin: Boolean = SharedPreferenceManager.getStringValue("pref_vin")?.isNotEmpty() ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val factory = ViewModelFactory()
        mCMSMapViewModel = ViewModelProviderHelper(this,factory).get(CmsViewModel::class.java)
        val factoryHome = ViewModelFactory()
        val  mHomeViewModel = ViewModelProviderHelper(activity as HomeActivity,factoryHome).get(
            HomeViewModel::class.java)


        // Both window calls are skipped when there is no dialog or window. Otherwise the sheet is
        // pinned to the bottom and its window draws a transparent background.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Inflate the layout
        val root = inflater.inflate(R.layout.fragment_filter_bottom_sheet, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val btnApplyFilter = ViewBindings.findChildViewById(root, R.id.btn_apply_filter) as AppCompatButton?
            ?: throw missingView(R.id.btn_apply_filter)
        val btnClear = ViewBindings.findChildViewById(root, R.id.btn_clear) as AppCompatButton?
            ?: throw missingView(R.id.btn_clear)
        // The layout's root must itself be a MaterialCardView, or this cast throws
        // ClassCastException. The same card is passed twice to the binding.
        val rootCard = root as MaterialCardView
        val chip35kw = ViewBindings.findChildViewById(root, R.id.chip_35kw) as Chip?
            ?: throw missingView(R.id.chip_35kw)
        val chip50kwh = ViewBindings.findChildViewById(root, R.id.chip_50kwh) as Chip?
            ?: throw missingView(R.id.chip_50kwh)
        val chip65kwh = ViewBindings.findChildViewById(root, R.id.chip_65kwh) as Chip?
            ?: throw missingView(R.id.chip_65kwh)
        val chipAll = ViewBindings.findChildViewById(root, R.id.chip_all) as Chip?
            ?: throw missingView(R.id.chip_all)
        val chipAvailable = ViewBindings.findChildViewById(root, R.id.chip_available) as Chip?
            ?: throw missingView(R.id.chip_available)
        val chipBusy = ViewBindings.findChildViewById(root, R.id.chip_busy) as Chip?
            ?: throw missingView(R.id.chip_busy)
        val chipGroupFilter = ViewBindings.findChildViewById(root, R.id.chipGroup_filter) as ChipGroup?
            ?: throw missingView(R.id.chipGroup_filter)
        val chipGroupStatus = ViewBindings.findChildViewById(root, R.id.chipGroup_status) as ChipGroup?
            ?: throw missingView(R.id.chipGroup_status)
        val ivBack = ViewBindings.findChildViewById(root, R.id.iv_back) as ImageView?
            ?: throw missingView(R.id.iv_back)
        val lblCapacity = ViewBindings.findChildViewById(root, R.id.lbl_capacity) as TextView?
            ?: throw missingView(R.id.lbl_capacity)
        val lblMax = ViewBindings.findChildViewById(root, R.id.lbl_max) as TextView?
            ?: throw missingView(R.id.lbl_max)
        val lblMin = ViewBindings.findChildViewById(root, R.id.lbl_min) as TextView?
            ?: throw missingView(R.id.lbl_min)
        val lblProximity = ViewBindings.findChildViewById(root, R.id.lbl_proximity) as TextView?
            ?: throw missingView(R.id.lbl_proximity)
        val lblStatus = ViewBindings.findChildViewById(root, R.id.lbl_status) as TextView?
            ?: throw missingView(R.id.lbl_status)
        val lblTitle = ViewBindings.findChildViewById(root, R.id.lbl_title) as TextView?
            ?: throw missingView(R.id.lbl_title)
        val lytFilterClips = ViewBindings.findChildViewById(root, R.id.lyt_filter_clips) as HorizontalScrollView?
            ?: throw missingView(R.id.lyt_filter_clips)
        val lytFilterStatus = ViewBindings.findChildViewById(root, R.id.lyt_filter_status) as HorizontalScrollView?
            ?: throw missingView(R.id.lyt_filter_status)
        val sliderProximity = ViewBindings.findChildViewById(root, R.id.slider_proximity) as Slider?
            ?: throw missingView(R.id.slider_proximity)
        val tvSliderVal = ViewBindings.findChildViewById(root, R.id.tv_slider_val) as TextView?
            ?: throw missingView(R.id.tv_slider_val)
        val viewLineCapacity = ViewBindings.findChildViewById<View>(root, R.id.view_line_capacity)
            ?: throw missingView(R.id.view_line_capacity)
        val viewUnderlineStatus = ViewBindings.findChildViewById<View>(root, R.id.view_underline_status)
            ?: throw missingView(R.id.view_underline_status)

        // Arguments are positional and must follow the binding constructor's parameter order.
        // Swapping two views of the same type would still compile but bind the wrong view.
        binding = MultiVariantLayoutBinding(
            rootCard, btnApplyFilter, btnClear, rootCard, chip35kw, chip50kwh,
            chip65kwh, chipAll, chipAvailable, chipBusy, chipGroupFilter,
            chipGroupStatus, ivBack, lblCapacity, lblMax, lblMin,
            lblProximity, lblStatus, lblTitle, lytFilterClips, lytFilterStatus,
            sliderProximity, tvSliderVal, viewLineCapacity, viewUnderlineStatus
        )
        // findNavController throws IllegalStateException unless the sheet is hosted within a
        // navigation graph.
        navController = findNavController()

        CommonUtils.onBackPressed(this@FilterBottomSheet,navController)

        // Setup Slider Listener
        binding!!.sliderProximity.addOnChangeListener(ChargingSliderListener(this, 1))
        // Returns the binding's root, which is the same card the layout inflated.
        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected. Any later binding!! access,
        // e.g. from a delayed listener, throws NullPointerException.
        binding = null
    }
    /**
     * Supplies this dialog style in place of the default bottom-sheet theme.
     */
    override fun getTheme(): Int = R.style.ThemeMenuDialog

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        view.run {

            // When either coordinate has no value, return@run leaves only this block. No location
            // list is requested, but the listeners below are still attached.
            val mLat = mCMSMapViewModel.latitudeEvent.value
            if (mLat == null)
                return@run
            val mLong = mCMSMapViewModel.longitudeEvent.value

            if (mLong == null)
                return@run


            // The coordinates are sent in their toString() form. The other five arguments are
            // fixed strings sent unchanged each time the sheet opens.
            mCMSMapViewModel.getAllLocationList(RequestAllLocationList(
                mLat.toString(),
                mLong.toString(),
                "100",
                "10",
                "1",
                "CCS",
                "L3"))

        }

        binding!!.apply {
            // With a stored VIN these three chips keep their layout text and get no click
            // listener.
            if(hasStoredVin.not()){
                // Without a stored VIN the chips are labelled ALL / AC / DC
                chipAll.text = "ALL"
                chipAc.text = "AC"
                chipDc.text = "DC"
                chipAll.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 0))
                chipAc.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 1))
                chipDc.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 2))
            }
            // Listener numbers 3 to 8 are attached whatever the VIN, each paired with this sheet.
            // Numbers 0 to 2 exist only in the branch above.
            chip35kw.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 3))
            chip50kw.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 4))
            chip65kw.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 5))
            primaryButton.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 6))
            ivBack.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 7))
            btnClear.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 8))
        }
    }

}
