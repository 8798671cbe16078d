/*
 * Shows the accessories screen. The view is inflated by hand and every required child is checked
 * before the binding is assembled, and a missing child stops creation with an exception naming it.
 * onViewCreated then logs a screen view, starts loading vehicle models in the view model's scope
 * and attaches observers and listeners. Those helpers are constructed with this fragment and a
 * numeric code, and they share its binding, vehicle list and selected vehicle. onCreateView has to
 * run first, because the binding and view model it sets are what onViewCreated reads.
 */
package com.tormefen.mykia.ui.screens.accessories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.c2
import androidx.datastore.core.r
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.app.onclick.message.ClickDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.SettingsFormBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup

class AccessoriesFragment : Fragment() {
    /**
     * Stays null until every required view has been found in onCreateView.
     */
    var _binding: SettingsFormBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    val binding: SettingsFormBinding get() = _binding!!
    lateinit var mVehicleArrayAdapter: GenericSpinnerAdapter
    lateinit var accessoriesAdapter: MixedListAdapter
    /**
     * Assigned at the start of onCreateView, so it is usable from then on.
     */
    lateinit var navController: NavController
    /**
     * Obtained through the helper and factory in onCreateView. The cast assumes the helper returns
     * an AccessoriesViewModel.
     */
    lateinit var accessoriesViewModel: AccessoriesViewModel
    /**
     * Stays null until onViewCreated assigns it.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        accessoriesViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(
                AccessoriesViewModel::class.java
            ) as AccessoriesViewModel
        val view = inflater.inflate(R.layout.fragment_accessories, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.btn_all
        // Each level sets missingId to the next view before looking it up. When a lookup returns
        // null, the nesting falls through to the throw with missingId naming that view. For
        // example, if btn_interior is absent, the error names btn_interior.
        val btnAll = ViewBindings.findChildViewById<ThemedButton>(view, R.id.btn_all)
        if (btnAll != null) {
            missingId = R.id.btn_exterior
            val btnExterior = ViewBindings.findChildViewById<ThemedButton>(view, R.id.btn_exterior)
            if (btnExterior != null) {
                missingId = R.id.btn_interior
                val btnInterior = ViewBindings.findChildViewById<ThemedButton>(view, R.id.btn_interior)
                if (btnInterior != null) {
                    missingId = R.id.info_icon
                    val infoIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.info_icon)
                    if (infoIcon != null) {
                        missingId = R.id.ll_parentscroll
                        val llParentscroll =
                            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_parentscroll)
                        if (llParentscroll != null) {
                            missingId = R.id.rl_no_data_available
                            val rlNoDataAvailable =
                                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_no_data_available)
                            if (rlNoDataAvailable != null) {
                                missingId = R.id.rv_accessories
                                val rvAccessories =
                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_accessories)
                                if (rvAccessories != null) {
                                    missingId = R.id.sp_vehicle_list
                                    val spVehicleList =
                                        ViewBindings.findChildViewById<AppCompatSpinner>(view, R.id.sp_vehicle_list)
                                    if (spVehicleList != null) {
                                        missingId = R.id.toggle_acc_category
                                        val toggleAccCategory =
                                            ViewBindings.findChildViewById<ThemedToggleButtonGroup>(
                                                view,
                                                R.id.toggle_acc_category
                                            )
                                        if (toggleAccCategory != null) {
                                            missingId = R.id.toolbar_layout
                                            val toolbarLayout =
                                                ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                                            if (toolbarLayout != null) {
                                                // The toolbar is an included layout, so it gets its
                                                // own binding built from the found root.
                                                val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarLayout)
                                                missingId = R.id.tv_desclaimer1
                                                val tvDesclaimer1 =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_desclaimer1)
                                                if (tvDesclaimer1 != null) {
                                                    missingId = R.id.tv_desclaimer_star
                                                    val tvDesclaimerStar =
                                                        ViewBindings.findChildViewById<TextView>(
                                                            view,
                                                            R.id.tv_desclaimer_star
                                                        )
                                                    if (tvDesclaimerStar != null) {
                                                        // The root view must be a LinearLayout, or this cast
                                                        // throws a ClassCastException.
                                                        _binding = SettingsFormBinding(
                                                            view as LinearLayout,
                                                            btnAll,
                                                            btnExterior,
                                                            btnInterior,
                                                            infoIcon,
                                                            llParentscroll,
                                                            rlNoDataAvailable,
                                                            rvAccessories,
                                                            spVehicleList,
                                                            toggleAccCategory,
                                                            toolbarBinding,
                                                            tvDesclaimer1,
                                                            tvDesclaimerStar
                                                        )
                                                        // Here toolbarBinding is the same object as
                                                        // binding.toolbarBinding, so both lines write to the
                                                        // same toolbar.
                                                        toolbarBinding.toolbarTitle.text = getString(R.string.accessories_title)
                                                        binding.toolbarBinding.toolbarSubtitle.text = getString(R.string.accessories_subtitle)
                                                        // Back clicks are passed to a ClickDispatcher that
                                                        // holds this fragment and the code 10.
                                                        binding.toolbarBinding.toolbarBack.setOnClickListener(ClickDispatcher(this, 10))
                                                        // The binding's root view is returned, so the
                                                        // fragment shows the layout that was just checked.
                                                        return binding.header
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
            }
        }
        // Turns the numeric id into its full resource name so that the error message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the required views is absent from fragment_accessories.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Holds the vehicle entries that the observers and listeners fill and read, and starts empty.
     */
    var vehicleList : ArrayList<Any> = ArrayList()
    /**
     * Starts as "NA" until a selection changes it.
     */
    var selectedVehicle = "NA"
    companion object {
        const val DEFAULT_SELECTION = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs a context, so it is created here, after the fragment is attached.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Accessories")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Accessories")
        }
        // Logs a screen view under the fixed name "PROD_Accessories", used both as screen name and
        // screen class.
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        ThemedToggleButtonGroup.x(binding.toggleAccCategory, binding.btnAll)
        // The fetch runs in the view model's scope, so it is tied to the view model rather than to
        // this view. Its result arrives through vehicleModelsResult.
        accessoriesViewModel.viewModelScope.launch { fetchVehicleModels(accessoriesViewModel) }
        // Both observers use the view lifecycle, so they stop receiving results once the view is
        // destroyed. The same observer class is told apart by code 1 here and 0 below.
        accessoriesViewModel.vehicleModelsResult.observe(
            viewLifecycleOwner,
            AccessoriesResultObserver(this, 1)
        )
        binding.spinner.onItemSelectedListener = c2(this, 2)

        binding.toggleAccCategory.setOnSelectListener(r(this, 6))

        // Registering after the fetch starts loses nothing, because LiveData hands a newly active
        // observer the latest value it holds.
        accessoriesViewModel.accessoriesResult.observe(viewLifecycleOwner,AccessoriesResultObserver(this,0))
    }



}
