/*
 * Builds the onboarding vehicle-details screen. onCreateView obtains VehicleDetailsViewModel,
 * inflates the layout, looks up ten required child views, wraps them in a g kept in binding, and
 * then copies the mobile number and VIN from the navigation arguments into the view model.
 * onViewCreated then attaches four VehicleDetailsObserver instances to the view model's data and a
 * ClickDispatcher to binding's c_2 view. The two methods must run in that order, because
 * onViewCreated reads both the lateinit view model and binding without null handling.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.vehicledetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.utils.g
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.utils.ViewModelFactory

class OnboardingVehicleDetailsFragment : Fragment() {
    /**
     * First assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, and both detailsProvider and onViewCreated rely on
     * that assignment.
     */
    lateinit var mOnboardingVehicleDetailsViewModel: VehicleDetailsViewModel
    /**
     * Stays null until every required view is found. onViewCreated dereferences it with !!, so
     * reading it before that point throws NullPointerException.
     */
    var binding: g? = null
    /**
     * Delegated through navArgs(), so the arguments are read from the fragment's Bundle on first
     * access. detailsProvider is the only reader.
     */
    val navArgs: VehicleDetailsFragmentArgs by navArgs()

    var mobileNumber =""
    var vehicleVin = ""

    companion object {
        /**
         * Passed with the vehicleImage3 observer. The other three observers get the literals 1, 2
         * and 3.
         */
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val factory = ViewModelFactory()
        // A new ViewModelFactory is built on every onCreateView call. The view model must be
        // obtained first because detailsProvider writes into it before this method returns.
        mOnboardingVehicleDetailsViewModel = ViewModelProviderHelper(this, factory)[VehicleDetailsViewModel::class.java]
        // attachToRoot is false because the framework attaches the view returned from onCreateView
        // to container itself.
        val view: View = inflater.inflate(R.layout.fragment_onboarding_vehicle_details, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported below
        var missingId = R.id.btn_on_boarding_vehicle_details_continue
        // Each "as T?" cast yields null for a missing view, but it throws ClassCastException if
        // the id exists with a different view type.
        val btnContinue = ViewBindings.findChildViewById(view, R.id.btn_on_boarding_vehicle_details_continue) as AppCompatButton?
        if (btnContinue != null) {
            missingId = R.id.edt_lyt_vehicle_details_model
            val lytEdtModel = ViewBindings.findChildViewById(view, R.id.edt_lyt_vehicle_details_model) as TextInputLayout?
            if (lytEdtModel != null) {
                // Example: if the button and the model layout are found but the owner-name layout
                // is absent, missingId already holds edt_lyt_vehicle_details_owner_name when the
                // nesting unwinds to the throw.
                missingId = R.id.edt_lyt_vehicle_details_owner_name
                val lytEdtOwnerName = ViewBindings.findChildViewById(view, R.id.edt_lyt_vehicle_details_owner_name) as TextInputLayout?
                if (lytEdtOwnerName != null) {
                    missingId = R.id.edt_lyt_vehicle_details_regi_no
                    val lytEdtRegisNo = ViewBindings.findChildViewById(view, R.id.edt_lyt_vehicle_details_regi_no) as TextInputLayout?
                    if (lytEdtRegisNo != null) {
                        missingId = R.id.edt_lyt_vehicle_details_vin
                        val lytEdtVin = ViewBindings.findChildViewById(view, R.id.edt_lyt_vehicle_details_vin) as TextInputLayout?
                        if (lytEdtVin != null) {
                            missingId = R.id.edt_vehicle_details_model
                            val edtvehicleDetailsModel = ViewBindings.findChildViewById(view, R.id.edt_vehicle_details_model) as TextInputEditText?
                            if (edtvehicleDetailsModel != null) {
                                missingId = R.id.edt_vehicle_details_owner_name
                                val edtvehicleDetailsOwnerName = ViewBindings.findChildViewById(view, R.id.edt_vehicle_details_owner_name) as TextInputEditText?
                                if (edtvehicleDetailsOwnerName != null) {
                                    missingId = R.id.edt_vehicle_details_regi_no
                                    val edtvehicleDetailsRegisNo = ViewBindings.findChildViewById(view, R.id.edt_vehicle_details_regi_no) as TextInputEditText?
                                    if (edtvehicleDetailsRegisNo != null) {
                                        missingId = R.id.edt_vehicle_details_vin
                                        val edtvehicleDetailsVin = ViewBindings.findChildViewById(view, R.id.edt_vehicle_details_vin) as TextInputEditText?
                                        if (edtvehicleDetailsVin != null) {
                                            missingId = R.id.img_vehicle_details
                                            val imgVehicleDetails = ViewBindings.findChildViewById(view, R.id.img_vehicle_details) as AppCompatImageView?
                                            if (imgVehicleDetails != null) {
                                                // Reached only when all ten lookups are non-null.
                                                // Casting view to ConstraintLayout throws
                                                // ClassCastException if the layout's root is another
                                                // type.
                                                val newBinding = g(
                                                    view as ConstraintLayout,
                                                    btnContinue,
                                                    lytEdtModel,
                                                    lytEdtOwnerName,
                                                    lytEdtRegisNo,
                                                    lytEdtVin,
                                                    edtvehicleDetailsModel,
                                                    edtvehicleDetailsOwnerName,
                                                    edtvehicleDetailsRegisNo,
                                                    edtvehicleDetailsVin,
                                                    imgVehicleDetails,
                                                    6
                                                )
                                                // Stored before returning, so onViewCreated, which
                                                // runs after onCreateView returns, finds it
                                                // non-null.
                                                binding = newBinding
                                                detailsProvider(navArgs)
                                                // Whatever b() returns becomes this fragment's view
                                                // and is later passed to onViewCreated.
                                                return newBinding.b()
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
        // Reached when any lookup fails. getResourceName turns missingId into the full resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using viewLifecycleOwner ties each subscription to the view's lifetime, so the observers
        // are dropped when the view is destroyed and added again on the next onViewCreated. Each
        // source gets its own observer holding this fragment and a distinct integer from 0 to 3.
        mOnboardingVehicleDetailsViewModel.vehicleImage3.observe(viewLifecycleOwner, VehicleDetailsObserver(this, INITIAL_STATE))
        mOnboardingVehicleDetailsViewModel.vehicleImage1.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 1))
        mOnboardingVehicleDetailsViewModel.customerDetailsResult.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 2))
        mOnboardingVehicleDetailsViewModel.details.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 3))
        (binding!!.c_2 as AppCompatButton).setOnClickListener(ClickDispatcher(this, 8))
    }


    /**
     * Copies userMobileNumber into mutableVehicle and vehicleVin into mutableDetails. It runs on
     * every onCreateView, so a recreated view writes the same arguments again.
     */
    private fun detailsProvider(navArgsTemp: VehicleDetailsFragmentArgs) {
        val mobileNoTemp: String = navArgsTemp.userMobileNumber
        val vinTemp: String = navArgsTemp.vehicleVin
        mOnboardingVehicleDetailsViewModel.mutableVehicle.value = mobileNoTemp
        mOnboardingVehicleDetailsViewModel.mutableDetails.value = vinTemp
    }

}
