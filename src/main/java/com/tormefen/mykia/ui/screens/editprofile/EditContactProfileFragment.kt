/*
 * Sets up the contact preference form and feeds it from the view model's LiveData. onCreateView
 * must run first: it checks each required child view, builds the binding, wires the buttons,
 * starts a load with "DC00080" and observes name, email and phone. onViewCreated then adds the
 * statusState observer. The observers and click listeners share this fragment's public fields,
 * lists and adapters, which start null or empty and fill as data arrives.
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
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.CustomerDetails
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.ViewModelFactory

/**
 * Edit screen for contact type, day and time. The cancel and back controls pop the back stack;
 * update sends the chosen contact type, day and time.
 */
class EditContactProfileFragment : Fragment() {
    /** Customer name sent with the contact preferences. */
    var customerName: String? = null

    var customerDetails : CustomerDetails? = null

    /**
     * These fields are filled by the spinners' selections and the user details, and stay null until
     * then.
     */
    var contactIdValue : Int? = null
    var contactNameValue : String? = null
    var contactPhone : String? = null
    private var contactEmail : String? = null
    var contactTypeName : String? = null
    var contactTypeId : Int? = null
    var contactDayName : String? = null
    var contactDayId : Int? = null
    var contactTimeId : Int? = null
    var contactTimeName : String? = null

    /**
     * Set only in onCreateView, after every required view is found; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : com.google.firebase.crashlytics.internal.persistence.c
    /**
     * Created at the start of onCreateView, before the view is inflated, so the observers
     * registered there have a source.
     */
    private lateinit var viewModel: EditProfileViewModel
    /** The same view model, under the name the click handlers read. */
    val mEditContactProfileViewModel: EditProfileViewModel get() = viewModel
    /**
     * Found at the start of onCreateView, before any click handler that pops the back stack is
     * wired.
     */
    lateinit var navController: NavController


    /**
     * These are lateinit, so reading an adapter before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactDayAdapter: GenericSpinnerAdapter
    lateinit var contactTimeAdapter: GenericSpinnerAdapter
    lateinit var contactTypeAdapter: GenericSpinnerAdapter

    /**
     * Start empty rather than null, so code can fill or read them before any data arrives.
     */
    var days: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = ArrayList()
    var times: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = ArrayList()
    var types: ArrayList<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem> = ArrayList()


    val contactOptions = arrayListOf<com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem>()
    companion object {
        const val DEFAULT_SELECTION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws IllegalStateException unless this fragment sits under a NavHostFragment, so the
        // screen must be reached through navigation.
        navController = NavHostFragment.findNavController(this)
        viewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(EditProfileViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_edit_profile_contact_type, container, false)
        // missingId moves to each id before that id is looked up, so when a lookup returns null it
        // still names that view; e.g. a layout without sp_contactTime ends in an exception naming
        // R.id.sp_contactTime.
        var missingId = R.id.btn_cancel
        val btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel) as AppCompatButton?
        if (btnCancel != null) {
            missingId = R.id.btn_update_profile
            val btnUpdateProfile = ViewBindings.findChildViewById(view, R.id.btn_update_profile) as AppCompatButton?
            if (btnUpdateProfile != null) {
                missingId = R.id.sp_contactDay
                val spContactDay = ViewBindings.findChildViewById(view, R.id.sp_contactDay) as AppCompatSpinner?
                if (spContactDay != null) {
                    missingId = R.id.sp_contactTime
                    val spContactTime = ViewBindings.findChildViewById(view, R.id.sp_contactTime) as AppCompatSpinner?
                    if (spContactTime != null) {
                        missingId = R.id.sp_contactType
                        val spContactType = ViewBindings.findChildViewById(view, R.id.sp_contactType) as AppCompatSpinner?
                        if (spContactType != null) {
                            missingId = R.id.toolbar
                            val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar) as View?
                            if (toolbarView != null) {
                                // Binds the toolbar view with its own generated binding so its
                                // title, subtitle and back views can be set.
                                val toolbar = ToolbarMainCommonBinding.bind(toolbarView)
                                binding = com.google.firebase.crashlytics.internal.persistence.c(
                                    view as LinearLayout, btnCancel, btnUpdateProfile,
                                    spContactDay, spContactTime, spContactType, toolbar, 10
                                )
                                toolbar.toolbarTitle.text = "Edit Profile"
                                (binding!!.h as ToolbarMainCommonBinding).toolbarSubtitle.text = ""
                                (binding!!.h as ToolbarMainCommonBinding).toolbarBack.setOnClickListener { navController.popBackStack() }
                                (binding!!.c_2 as AppCompatButton).setOnClickListener { navController.popBackStack() }
                                (binding!!.d_2 as AppCompatButton).setOnClickListener(EditContactProfileClickListener(this, 2))

                                // The load starts before the observers are added; LiveData keeps
                                // its latest value and hands it to each observer once the view
                                // lifecycle is started, so an early result is not lost.
                                viewModel.updateProfile("DC00080")
                                // Tied to viewLifecycleOwner, so these observers are removed when
                                // the view is destroyed and a re-created view does not stack
                                // duplicates.
                                viewModel.nameState.observe(viewLifecycleOwner, EditContactProfileObserver(this, 0))

                                viewModel.emailState.observe(viewLifecycleOwner, EditContactProfileObserver(this, 3))

                                viewModel.phoneState.observe(viewLifecycleOwner, EditContactProfileObserver(this, 1))

                                return binding!!.p()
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

    override fun onResume() {
        super.onResume()
    }

    /** The contact day list (DC00091) lands in statusState. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Also tied to the view lifecycle, so this observer goes away with the view like the three
        // registered in onCreateView.
        viewModel.statusState.observe(viewLifecycleOwner, EditContactProfileObserver(this, 2))
    }

}
