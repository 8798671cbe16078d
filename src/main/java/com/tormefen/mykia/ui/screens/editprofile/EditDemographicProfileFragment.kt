/*
 * Builds the demographic profile form and feeds it from EditProfileFormViewModel. onCreateView
 * checks each required child view in order and builds the binding. It wires back and cancel to pop
 * the back stack, and sends the update button and birth date field to DemographicClickListener. It
 * then registers name, email, phone and address observers before calling saveProfile with
 * "DC00010", and onViewCreated adds the statusState observer. A picked birth date comes back
 * through onResult, which fills the date and age fields; observers and listeners share this
 * fragment's fields, lists and adapters.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.CustomerDetails
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.common.ResultListener
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.Calendar
import java.util.Date

/**
 * Implements ResultListener so the date picker can hand the chosen birth date back as text.
 */
class EditDemographicProfileFragment : Fragment(), ResultListener {
    /** Id of the selected industry. */
    var industryCode: Int? = null

    var customerDetails : CustomerDetails? = null
    /**
     * These fields start null and fill as selections and data arrive; occupationId is a String
     * while the other ids are Int.
     */
    var dateOfBirth : String? = null
    var ageValue : Int? = null
    var ageText : String? = null
    var genderName : String? = null
    var genderId : Int? = null
    var incomeName : String? = null
    private var incomeId : Int? = null
    var industryName : String? = null
    var industryId : Int? = null
    var occupationName : String? = null
    var occupationId : String? = null
    var maritalStatus : String? = null

    /**
     * Set only in onCreateView after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException, so onResult must not run before the view exists.
     */
    lateinit var binding : com.bumptech.glide.k
    /**
     * Created at the start of onCreateView, before inflation, so every observer registered there
     * has a source.
     */
    private lateinit var viewModel: EditProfileFormViewModel
    /** The same view model, under the name the click handlers read. */
    val editDemographicProfileViewModel: EditProfileFormViewModel get() = viewModel
    lateinit var navController: NavController
    /**
     * These are lateinit, so each adapter must be assigned before its first read or the read
     * throws.
     */
    lateinit var genderAdapter: GenericSpinnerAdapter
    lateinit var incomeAdapter: GenericSpinnerAdapter
    lateinit var industryAdapter: GenericSpinnerAdapter
    lateinit var occupationAdapter: GenericSpinnerAdapter
    /**
     * Start empty rather than null, so the observers can add items before any adapter exists.
     */
    var genders: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = ArrayList()
    var incomes: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = ArrayList()
    var industries: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = ArrayList()
    var occupations: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = ArrayList()

    val ageOptions = arrayListOf<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem>()
    companion object {
        const val DEFAULT_SELECTION = 0

        // Whole years from the birth date to today
        @JvmStatic
        fun calculateAge(miliSec: Long): Int {
            // Takes epoch milliseconds, as onResult passes them from Date.time, and delegates to
            // CommonUtils.getAge.
            return CommonUtils.getAge(miliSec)
        }
    }

    override fun onResult(resultCode: Int, bundle: String?) {
        // Only result code 1 with non-null text changes anything; any other code, or null text,
        // leaves both fields as they are.
        if (resultCode == 1 && bundle != null) {
            (binding!!.f as TextInputEditText).setText(bundle)
            // The date field is already filled at this point, so it shows the text even if parsing
            // fails; the text must match "dd MMM, yyyy", e.g. "05 Mar, 1990", for an age to
            // follow.
            val date = CommonUtils.dateFormat("dd MMM, yyyy").parse(bundle)
            (binding!!.e as TextInputEditText).setText(date?.let {
                calculateAge(it.time).toString()
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws IllegalStateException unless this fragment sits under a NavHostFragment, so the
        // screen must be reached through navigation.
        navController = NavHostFragment.findNavController(this)
        viewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(
            EditProfileFormViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_edit_profile_demographic_details, container, false)
        // missingId moves to each id before that id is looked up, so when a lookup returns null it
        // still names that view; e.g. a layout without sp_income ends in an exception naming
        // R.id.sp_income.
        var missingId = R.id.btn_cancel
        val btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel) as AppCompatButton?
        if (btnCancel != null) {
            missingId = R.id.btn_update_profile
            val btnUpdateProfile = ViewBindings.findChildViewById(view, R.id.btn_update_profile) as AppCompatButton?
            if (btnUpdateProfile != null) {
                missingId = R.id.edit_age
                val ageInput = ViewBindings.findChildViewById(view, R.id.edit_age) as TextInputEditText?
                if (ageInput != null) {
                    missingId = R.id.edit_dateofbirth
                    val dateOfBirthInput = ViewBindings.findChildViewById(view, R.id.edit_dateofbirth) as TextInputEditText?
                    if (dateOfBirthInput != null) {
                        missingId = R.id.sp_gender
                        val spGender = ViewBindings.findChildViewById(view, R.id.sp_gender) as AppCompatSpinner?
                        if (spGender != null) {
                            missingId = R.id.sp_income
                            val spIncome = ViewBindings.findChildViewById(view, R.id.sp_income) as AppCompatSpinner?
                            if (spIncome != null) {
                                missingId = R.id.sp_industry
                                val spIndustry = ViewBindings.findChildViewById(view, R.id.sp_industry) as AppCompatSpinner?
                                if (spIndustry != null) {
                                    missingId = R.id.sp_occupation
                                    val spOccupation = ViewBindings.findChildViewById(view, R.id.sp_occupation) as AppCompatSpinner?
                                    if (spOccupation != null) {
                                        missingId = R.id.toolbar
                                        val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar) as View?
                                        if (toolbarView != null) {
                                            // Binds the toolbar view with its own generated
                                            // binding so its title, subtitle and back views can be
                                            // set.
                                            val toolbar = ToolbarMainCommonBinding.bind(toolbarView)
                                            binding = com.bumptech.glide.k(
                                                view as LinearLayout, btnCancel, btnUpdateProfile,
                                                ageInput, dateOfBirthInput, spGender, spIncome,
                                                spIndustry, spOccupation, toolbar, 4
                                            )
                                            toolbar.toolbarTitle.text = "Edit Profile"
                                            (binding!!.k as ToolbarMainCommonBinding).toolbarSubtitle.text = ""
                                            (binding!!.k as ToolbarMainCommonBinding).toolbarBack.setOnClickListener { navController.popBackStack() }
                                            (binding!!.c as AppCompatButton).setOnClickListener { navController.popBackStack() }
                                            (binding!!.d as AppCompatButton).setOnClickListener(DemographicClickListener(this, 1))
                                            // The birth date field opens the date picker (at most 18 years back), which
                                            // hands the picked date to onResult.
                                            (binding!!.f as TextInputEditText).setOnClickListener(DemographicClickListener(this, 3))

                                            // Tied to viewLifecycleOwner, so these observers leave
                                            // with the view and a re-created view does not stack
                                            // duplicates.
                                            viewModel.nameState.observe(viewLifecycleOwner, EditDemographicObserver(this, 0))

                                            viewModel.emailState.observe(viewLifecycleOwner, EditDemographicObserver(this, 4))
                                            viewModel.phoneState.observe(viewLifecycleOwner, EditDemographicObserver(this, 2))
                                            viewModel.addressState.observe(viewLifecycleOwner, EditDemographicObserver(this, 3))

                                            // Called after the observers are registered; LiveData
                                            // still holds delivery until the view lifecycle is
                                            // started.
                                            viewModel.saveProfile("DC00010")

                                            return binding!!.f()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the held id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /** The gender list (DC00010) lands in statusState. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Also tied to the view lifecycle, so this observer goes away with the view like the four
        // registered in onCreateView.
        viewModel.statusState.observe(viewLifecycleOwner, EditDemographicObserver(this, 1))
    }

}
