/*
 * Lets the user pick a state and a city from two spinners in a frameless dialog and pass them on
 * through two buttons. onCreateView obtains HomeViewModel and DealerLocatorViewModel with
 * HomeActivity as owner, checks seven required views and stores them in the binding. onViewCreated
 * starts DealerDetailCoroutine with the value currently held by dealerDetailsLiveDataPublic,
 * observes dealerDetailEvent and attaches two LocationItemSelectedListener and two
 * SelectYourLocationClickListener instances. Those helpers reach this dialog through alias
 * properties that share backing fields: selectedStateId with statePosition, selectedCityId with
 * cityPosition, and each adapter pair.
 */
package com.tormefen.mykia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.dealerlocator.DealerDetailCoroutine
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorViewModel
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class SelectYourLocationDialog : DialogFragment() {
    companion object {
        /**
         * Used as the starting position for both spinners.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: android.support.v4.media.b
    lateinit var mDealerLocationViewModel: DealerLocatorViewModel
    /**
     * Stays null until onCreateView, so reading mHomeActivityViewModel earlier throws through its
     * !!.
     */
    var homeViewModel: HomeViewModel? = null
    // The click listener reads the activity-scoped view model under this name, after onCreateView set it.
    val mHomeActivityViewModel: HomeViewModel get() = homeViewModel!!
    /**
     * Both positions start at 0, the first spinner entry, until a listener writes through
     * selectedStateId or selectedCityId.
     */
    var cityPosition: Int = DEFAULT_VALUE
    var statePosition: Int = DEFAULT_VALUE
    // The spinner listener records the picked state and city under these names.
    var selectedStateId: Int
        get() = statePosition
        set(value) { statePosition = value }
    var selectedCityId: Int
        get() = cityPosition
        set(value) { cityPosition = value }
    /**
     * These adapters are lateinit, so reading either one, or its alias, before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stateAdapter: GenericSpinnerAdapter
    lateinit var cityAdapter: GenericSpinnerAdapter
    // The observers fill the spinners under these names.
    var mStatesArrayAdapter: GenericSpinnerAdapter
        get() = stateAdapter
        set(value) { stateAdapter = value }
    var mCitiesArrayAdapter: GenericSpinnerAdapter
        get() = cityAdapter
        set(value) { cityAdapter = value }
    /**
     * Until something assigns these, searchText and postalCode both read "NA", so a button tap
     * made before any selection sees "NA".
     */
    var selectedState: String = "NA"
    var selectedCity: String = "NA"

    // The click listener sends the picked city and state under these names.
    val searchText: String get() = selectedCity
    val postalCode: String get() = selectedState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 leaves the choice of theme to the overridden getTheme, while STYLE_NO_FRAME
        // removes the frame.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The first call uses the nullable activity and the second uses requireActivity; both need
        // a HomeActivity host and throw otherwise.
        homeViewModel = ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory())
            .get(HomeViewModel::class.java) as HomeViewModel
        mDealerLocationViewModel = ViewModelProviderHelper(requireActivity() as HomeActivity, ViewModelFactory())
            .get(DealerLocatorViewModel::class.java) as DealerLocatorViewModel
        val view = inflater.inflate(R.layout.dialog_select_your_location, container, false)
        // Every required view must be present; otherwise the missing id is reported
        var missingId = R.id.btn_syc_cancel
        // missingId moves to each id before its lookup, so the exception names the first of the
        // seven views that is absent.
        val btnSycCancel = ViewBindings.findChildViewById(view, R.id.btn_syc_cancel) as AppCompatButton?
        if (btnSycCancel != null) {
            missingId = R.id.btn_syc_ok
            val btnSycOk = ViewBindings.findChildViewById(view, R.id.btn_syc_ok) as AppCompatButton?
            if (btnSycOk != null) {
                missingId = R.id.sp_syc_city
                val spSycCity = ViewBindings.findChildViewById(view, R.id.sp_syc_city) as AppCompatSpinner?
                if (spSycCity != null) {
                    missingId = R.id.sp_syc_state
                    val spSycState = ViewBindings.findChildViewById(view, R.id.sp_syc_state) as AppCompatSpinner?
                    if (spSycState != null) {
                        missingId = R.id.txt_syc_city_label
                        val txtSycCityLabel = ViewBindings.findChildViewById(view, R.id.txt_syc_city_label) as TextView?
                        if (txtSycCityLabel != null) {
                            missingId = R.id.txt_syc_state_label
                            val txtSycStateLabel = ViewBindings.findChildViewById(view, R.id.txt_syc_state_label) as TextView?
                            if (txtSycStateLabel != null) {
                                missingId = R.id.txt_syl_header
                                val txtSylHeader = ViewBindings.findChildViewById(view, R.id.txt_syl_header) as TextView?
                                if (txtSylHeader != null) {
                                    // The layout's root must be a MaterialCardView; any other root
                                    // type throws ClassCastException after all the lookups
                                    // succeeded.
                                    val cardView = view as MaterialCardView
                                    binding = android.support.v4.media.b(
                                        cardView, btnSycCancel, btnSycOk, spSycCity, spSycState,
                                        txtSycCityLabel, txtSycStateLabel, txtSylHeader, 3
                                    )
                                    // Reached only when all seven lookups succeeded; any failure
                                    // falls through to the throw below.
                                    return binding!!.b as MaterialCardView
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! requires dealerDetailsLiveDataPublic to already hold a value when the view is
        // created, and the cast below requires that value to be an Int. Either failure throws
        // before any listener is attached.
        val dealerDetailsLiveData = mDealerLocationViewModel.dealerDetailsLiveDataPublic
        val vehicleId = dealerDetailsLiveData.value!!
        // A value set on dealerDetailEvent before the observer below registers is still delivered,
        // because LiveData passes its latest value to a newly active observer.
        mDealerLocationViewModel.viewModelScope.launch { DealerDetailCoroutine(mDealerLocationViewModel, vehicleId as Int)() }
        mDealerLocationViewModel.dealerDetailEvent.observe(
            viewLifecycleOwner,
            SelectYourLocationObserver(
                this,
                1
            )
        )
        (binding!!.f_2 as AppCompatSpinner).onItemSelectedListener = LocationItemSelectedListener(this, 0)
        (binding!!.e as AppCompatSpinner).onItemSelectedListener = LocationItemSelectedListener(this, 1)
    
        (binding!!.d as AppCompatButton).setOnClickListener(SelectYourLocationClickListener(this, 0))
        (binding!!.c as AppCompatButton).setOnClickListener(SelectYourLocationClickListener(this, 1))
    }

    /**
     * Same menu theme as LinkDialog; onCreateDialog reads it because onCreate passed 0 as the
     * theme.
     */
    override fun getTheme(): Int {
        return R.style.ThemeMenuDialog
    }
}
