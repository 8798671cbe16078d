/*
 * Builds a page of detail fields, cards and toolbar icons. onCreate obtains the two view models
 * and starts one coroutine. onCreateView inflates the layout, checks that every required child
 * exists, and packs the used views into a FragmentMyKiaPageBinding kept in binding. onViewCreated
 * then needs that binding: it hides cursors, starts a second coroutine, asks the home view model
 * to load vehicles, and hands this fragment to four LiveData observers and fifteen click
 * listeners. updateCountDisplay turns a numeric string into a toolbar badge showing parsedCount
 * plus extraCount.
 */
package com.tormefen.mykia.ui.screens.mykia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.w
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.k
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentMyKiaPageBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.ArrayList
import kotlinx.coroutines.launch

class MyKiaPageFragment : Fragment() {
    /**
     * Stays null until onCreateView assigns it, and onViewCreated dereferences it with !!. The
     * binding is built by hand from views found one by one, not inflated through a generated
     * inflate call.
     */
    var binding: FragmentMyKiaPageBinding? = null
    lateinit var mMyKiaPageViewModel: MykiaViewModel
    lateinit var mHomeActivityViewModel: HomeViewModel
    lateinit var navController: NavController
    var items:ArrayList<VehicleCardItems>?=null

    /**
     * Holds the integer part of the last value passed to updateCountDisplay. It is 0 after "0.0"
     * or after a value that fails to parse.
     */
    private var parsedCount:Int=0
    /**
     * Added to parsedCount each time the badge text is set, and shown alone when the value is
     * "0.0".
     */
    private var extraCount:Int=0

    companion object {
        const val NO_COUNT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtains the page view model with this fragment as the owner passed to the helper.
        mMyKiaPageViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(MykiaViewModel::class.java)
        // Uses the hosting activity as the owner, so the cast throws ClassCastException if the
        // fragment is placed in any activity other than HomeActivity.
        mHomeActivityViewModel = ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(HomeViewModel::class.java)
        // Started from onCreate, not onViewCreated, so it runs once per fragment instance and not
        // again when only the view is recreated. It runs in viewModelScope, so it is cancelled
        // with the view model, not with the view.
        mMyKiaPageViewModel.viewModelScope.launch(block = LoadVinCoroutine(mMyKiaPageViewModel, null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws IllegalStateException unless the fragment sits under a NavHostFragment. It is
        // assigned here, before onViewCreated attaches any listener.
        navController = NavHostFragment.findNavController(this)
        val view = inflater.inflate(R.layout.fragment_my_kia_page, container, false)
        // The results of these calls are thrown away. They only assert that the view exists, so
        // removing one of these ids from the layout makes onCreateView throw.
        requireChild<LinearLayout>(view, R.id.agell)
        val btnMyKiaBookNow = requireChild<Button>(view, R.id.btn_my_kia_book_now)
        requireChild<MaterialCardView>(view, R.id.card_my_kia_details)
        requireChild<RelativeLayout>(view, R.id.card_my_kia_details_footer)
        requireChild<MaterialCardView>(view, R.id.card_my_kia_extended_warranty)
        requireChild<MaterialCardView>(view, R.id.card_my_kia_insurance_details)
        requireChild<MaterialCardView>(view, R.id.card_my_kia_my_convenience)
        requireChild<MaterialCardView>(view, R.id.card_my_kia_warranty)
        requireChild<TextView>(view, R.id.edt_lyt_my_kia_engine_no)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_extended_warranty_end_date)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_extended_warranty_start_date)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_insurance_company)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_insurance_end_date)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_insurance_start_date)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_my_convenience_end_date)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_my_convenience_start_date)
        requireChild<TextView>(view, R.id.edt_lyt_my_kia_purchase_date)
        requireChild<TextView>(view, R.id.edt_lyt_my_kia_registration_no)
        requireChild<TextView>(view, R.id.edt_lyt_my_kia_vin_no)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_warranty_date)
        requireChild<TextInputLayout>(view, R.id.edt_lyt_my_kia_warranty_end_date)
        val edtMyKiaEngineNo = requireChild<TextView>(view, R.id.edt_my_kia_engine_no)
        val edtMyKiaExtendedWarrantyEndDate = requireChild<TextInputEditText>(view, R.id.edt_my_kia_extended_warranty_end_date)
        val edtMyKiaExtendedWarrantyStartDate = requireChild<TextInputEditText>(view, R.id.edt_my_kia_extended_warranty_start_date)
        val edtMyKiaInsuranceCompany = requireChild<TextInputEditText>(view, R.id.edt_my_kia_insurance_company)
        val edtMyKiaInsuranceEndDate = requireChild<TextInputEditText>(view, R.id.edt_my_kia_insurance_end_date)
        val edtMyKiaInsuranceStartDate = requireChild<TextInputEditText>(view, R.id.edt_my_kia_insurance_start_date)
        val edtMyKiaMyConvenienceEndDate = requireChild<TextInputEditText>(view, R.id.edt_my_kia_my_convenience_end_date)
        val edtMyKiaMyConvenienceStartDate = requireChild<TextInputEditText>(view, R.id.edt_my_kia_my_convenience_start_date)
        val edtMyKiaPurchaseDate = requireChild<TextView>(view, R.id.edt_my_kia_purchase_date)
        val edtMyKiaRegistrationNo = requireChild<TextView>(view, R.id.edt_my_kia_registration_no)
        val edtMyKiaVinNo = requireChild<TextView>(view, R.id.edt_my_kia_vin_no)
        val edtMyKiaWarrantyEndDate = requireChild<TextInputEditText>(view, R.id.edt_my_kia_warranty_end_date)
        val edtMyKiaWarrantyStartDate = requireChild<TextInputEditText>(view, R.id.edt_my_kia_warranty_start_date)
        requireChild<LinearLayout>(view, R.id.firstll)
        requireChild<Guideline>(view, R.id.guideline_my_kia_extended_warranty)
        requireChild<Guideline>(view, R.id.guideline_my_kia_insurance_details)
        requireChild<Guideline>(view, R.id.guideline_my_kia_my_convenience)
        requireChild<Guideline>(view, R.id.guideline_my_kia_warranty)
        val imgIcMileage = requireChild<ImageView>(view, R.id.img_ic_mileage)
        val imgIcNavigation = requireChild<ImageView>(view, R.id.img_ic_navigation)
        val imgMyKiaVehicle = requireChild<ImageView>(view, R.id.img_my_kia_vehicle)
        requireChild<LinearLayout>(view, R.id.ll_first)
        // The nine cards below are searched only inside this view, so they must sit inside
        // lyt_about_kia_grid and not elsewhere in the layout. Also, the view itself must be a
        // LinearLayout for the cast passed to k.
        val aboutKiaGridView = requireChild<View>(view, R.id.lyt_about_kia_grid)
        val cardAccessories = requireChild<CardView>(aboutKiaGridView, R.id.card_accessories)
        val cardBookMyKia = requireChild<CardView>(aboutKiaGridView, R.id.card_book_my_kia)
        val cardBookService = requireChild<CardView>(aboutKiaGridView, R.id.card_book_service)
        val cardBookTestdrive = requireChild<CardView>(aboutKiaGridView, R.id.card_book_testdrive)
        val cardEvhc = requireChild<CardView>(aboutKiaGridView, R.id.card_evhc)
        val cardExpenditureSummary = requireChild<CardView>(aboutKiaGridView, R.id.card_expenditure_summary)
        val cardFuellog = requireChild<CardView>(aboutKiaGridView, R.id.card_fuellog)
        val cardManual = requireChild<CardView>(aboutKiaGridView, R.id.card_manual)
        val cardServiceCalculator = requireChild<CardView>(aboutKiaGridView, R.id.card_service_calculator)
        val aboutKiaGrid = k(
            aboutKiaGridView as LinearLayout, cardAccessories, cardBookMyKia, cardBookService,
            cardBookTestdrive, cardEvhc, cardExpenditureSummary, cardFuellog, cardManual,
            cardServiceCalculator, 12
        )
        requireChild<LinearLayout>(view, R.id.lyt_my_kia_engine)
        requireChild<LinearLayout>(view, R.id.lyt_my_kia_trans)
        requireChild<LinearLayout>(view, R.id.lyt_my_kia_variant)
        val toolbarView = requireChild<View>(view, R.id.toolbar_my_kia)
        // The raw toolbar view is passed through w.c, and that result is what the binding receives
        // as toolbarMyKia.
        val toolbarMyKia = w.c(toolbarView)
        requireChild<TextView>(view, R.id.txt_about_kia_title)
        requireChild<TextView>(view, R.id.txt_my_kia_details_title)
        val txtMyKiaEngine = requireChild<TextView>(view, R.id.txt_my_kia_engine)
        requireChild<TextView>(view, R.id.txt_my_kia_extended_warranty_title)
        requireChild<TextView>(view, R.id.txt_my_kia_insurance_details_title)
        requireChild<TextView>(view, R.id.txt_my_kia_my_convenience_title)
        val txtMyKiaTrans = requireChild<TextView>(view, R.id.txt_my_kia_trans)
        val txtMyKiaVariant = requireChild<TextView>(view, R.id.txt_my_kia_variant)
        val txtMyKiaVehicleName = requireChild<TextView>(view, R.id.txt_my_kia_vehicle_name)
        requireChild<TextView>(view, R.id.txt_my_kia_warranty_title)
        val txtNextService = requireChild<TextView>(view, R.id.txt_next_service)
        // The layout's root element must be a NestedScrollView, or this cast throws
        // ClassCastException.
        val root = view as NestedScrollView
        // All arguments are positional. Swapping two views of the same type still compiles but
        // binds each name to the other view.
        binding = FragmentMyKiaPageBinding(
            root, btnMyKiaBookNow, edtMyKiaEngineNo, edtMyKiaExtendedWarrantyEndDate,
            edtMyKiaExtendedWarrantyStartDate, edtMyKiaInsuranceCompany, edtMyKiaInsuranceEndDate,
            edtMyKiaInsuranceStartDate, edtMyKiaMyConvenienceEndDate, edtMyKiaMyConvenienceStartDate,
            edtMyKiaPurchaseDate, edtMyKiaRegistrationNo, edtMyKiaVinNo, edtMyKiaWarrantyEndDate,
            edtMyKiaWarrantyStartDate, imgIcMileage, imgIcNavigation, imgMyKiaVehicle, aboutKiaGrid,
            toolbarMyKia, txtMyKiaEngine, txtMyKiaTrans, txtMyKiaVariant, txtMyKiaVehicleName,
            txtNextService
        )
        return root
    }

    // Looks up a child view the layout must contain; a missing one fails with its resource name.
    private inline fun <reified T : View> requireChild(root: View, id: Int): T {
        // ViewBindings.findChildViewById searches the children of root and their descendants, not
        // root itself. It returns null when root is not a ViewGroup.
        val found: View? = ViewBindings.findChildViewById(root, id)
        // Because T is reified, the cast is checked at runtime. A view of the wrong type fails
        // here with ClassCastException, not later where it is used.
        return found as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onCreateView having set binding. The fragment framework calls onCreateView
        // before onViewCreated.
        binding!!.apply {
            // Hides the text cursor in each of the 13 detail fields, from registration number
            // through extended warranty end date.
            edtMyKiaRegistrationNo.isCursorVisible=false
            edtMyKiaVinNo.isCursorVisible=false
            edtMyKiaEngineNo.isCursorVisible=false
            edtMyKiaPurchaseDate.isCursorVisible=false
            edtMyKiaInsuranceCompany.isCursorVisible=false
            edtMyKiaInsuranceStartDate.isCursorVisible=false
            edtMyKiaInsuranceEndDate.isCursorVisible=false
            edtMyKiaWarrantyStartDate.isCursorVisible=false
            edtMyKiaWarrantyEndDate.isCursorVisible=false
            edtMyKiaMyConvenienceStartDate.isCursorVisible=false
            edtMyKiaMyConvenienceEndDate.isCursorVisible=false
            edtMyKiaExtendedWarrantyStartDate.isCursorVisible=false
            edtMyKiaExtendedWarrantyEndDate.isCursorVisible=false
            // Unlike LoadVinCoroutine, this is launched on every view creation. Returning to the
            // page with a new view starts it again while any earlier run may still be active in
            // viewModelScope.
            mMyKiaPageViewModel.viewModelScope.launch(block = LoadResourceCoroutine(mMyKiaPageViewModel, null))
            // Called before the observers below are attached. LiveData delivers its latest value
            // when an observer becomes active, so a value already set is still received.
            mHomeActivityViewModel.loadVehicles()
            // Each observer gets this fragment and a distinct index from 0 to 3. Binding them to
            // viewLifecycleOwner removes them when the view is destroyed, so a recreated view does
            // not collect duplicate observers.
            mHomeActivityViewModel.pendingLive.observe(viewLifecycleOwner, MyKiaPageObserver(this@MyKiaPageFragment, 0))
            mHomeActivityViewModel.paymentsLive.observe(viewLifecycleOwner, MyKiaPageObserver(this@MyKiaPageFragment, 1))
            mMyKiaPageViewModel.eventChannel.observe(viewLifecycleOwner, MyKiaPageObserver(this@MyKiaPageFragment, 2))
            mMyKiaPageViewModel.state.observe(viewLifecycleOwner, MyKiaPageObserver(this@MyKiaPageFragment, 3))

            (lytAboutKiaGrid.j as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 9))
            (toolbarMyKia.f_2 as ImageView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 10))
            (toolbarMyKia.e as ImageView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 11))
            (toolbarMyKia.d_2 as ImageView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 12))
            // All fifteen listeners, here and in the lines around it, wrap this fragment with a
            // distinct index from 0 to 14. Adding a new listener means picking an index not
            // already used.
            btnMyKiaBookNow.setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 13))
            (lytAboutKiaGrid.h as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 14))
            (lytAboutKiaGrid.e as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 0))
            (lytAboutKiaGrid.k as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 1))
            (lytAboutKiaGrid.c as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 2))
            (lytAboutKiaGrid.g as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 3))
            (lytAboutKiaGrid.f as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 4))
            (lytAboutKiaGrid.i as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 5))
            (lytAboutKiaGrid.d as CardView).setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 6))
            // The mileage and navigation icons are wired directly from the binding rather than
            // through the grid or the toolbar.
            imgIcMileage.setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 7))
            imgIcNavigation.setOnClickListener(MyKiaPageClickListener(this@MyKiaPageFragment, 8))
        }
    }

    // Shows the toolbar badge; for a decimal value only its integer part is counted.
    fun updateCountDisplay(data: String) {
        // The exact string "1" sets parsedCount to 1 directly; "1.0" goes through the parse
        // branch and also sets parsedCount to 1. Calling this before onCreateView fails on binding!!
        // with a NullPointerException.
        if (data == "1") {
            // A badge set to visible here is never hidden by this method. Every branch makes it
            // visible, including when the total is 0.
            parsedCount = 1
            (binding!!.toolbarMyKia.c_2 as TextView?)?.visibility = View.VISIBLE
            (binding!!.toolbarMyKia.c_2 as TextView?)?.setText((parsedCount + extraCount).toString())
        } else if (!data.equals("0.0")) {
            // Resetting first means parsedCount is left at 0 if toInt below throws
            // NumberFormatException for a value such as "abc".
            parsedCount = 0
            // Keeps only the text before the first dot. "3.7" becomes 3 and the badge shows 3 +
            // extraCount. "-2.5" becomes -2. "0" and "0.00" also land in this branch and give 0,
            // because only the exact string "0.0" reaches the last branch.
            parsedCount = data.split(".")[0].toInt()
            (binding!!.toolbarMyKia.c_2 as TextView?)?.visibility = View.VISIBLE
            (binding!!.toolbarMyKia.c_2 as TextView?)?.setText((parsedCount + extraCount).toString())
        } else {
            // parsedCount is 0 here, so showing extraCount alone gives the same number the other
            // branches would show for a zero value.
            parsedCount = 0
            (binding!!.toolbarMyKia.c_2 as TextView?)?.visibility = View.VISIBLE
            (binding!!.toolbarMyKia.c_2 as TextView?)?.setText(extraCount.toString())
        }
    }
}
