/*
 * Shows one feedback complaint: the static fields come from the navigation argument, while
 * customer and contact details arrive later through FeedbackDetailsObserver. onCreate obtains the
 * ViewFeedbackViewModel and starts the customer details request. onViewCreated then sets up the
 * toolbar and observes complaintDetails with type 0. When no VIN is stored, it also requests the
 * phone number and observes submitStatus with type 1. The binding lives only between onCreateView
 * and onDestroyView, and both observers are tied to viewLifecycleOwner, so they stop before it is
 * cleared.
 */
package com.tormefen.mykia.ui.screens.viewfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ScrollableLayoutBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class FeedbackViewComplaintDetailsFragment : Fragment() {

    companion object {
        /**
         * Selects the customer details branch of the observer; any other value selects the
         * Resource branch.
         */
        const val defaultType = 0
    }

    lateinit var mFeedbackViewModel: ViewFeedbackViewModel
    val args: FeedbackViewComplaintDetailsFragmentArgs by navArgs()
    lateinit var navController: NavController
    /**
     * Non-null only while the view exists; reading binding outside that window throws
     * NullPointerException.
     */
    var _binding: ScrollableLayoutBinding? = null
    val binding: ScrollableLayoutBinding
        get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ViewModelFactory()
        mFeedbackViewModel = ViewModelProviderHelper(this@FeedbackViewComplaintDetailsFragment, factory).get(ViewFeedbackViewModel::class.java)
        // This starts before any view exists. LiveData hands its latest value to an observer when
        // observing begins, so a value already set on complaintDetails still reaches the views.
        mFeedbackViewModel.viewModelScope.launch { mFeedbackViewModel.getCustomerDetails() }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // The toolbar back button navigates up through navController; findNavController requires
        // the fragment to be hosted in a navigation graph.
        navController = findNavController()
        _binding = ScrollableLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped here to
        // release the destroyed view hierarchy.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext())
        (binding.includeHolder as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.feedback)
        (binding.includeHolder as ToolbarMainCommonBinding).toolbarSubtitle.text = getString(R.string.myfeedback_subtitle)
        (binding.includeHolder as ToolbarMainCommonBinding).toolbarBack.setOnClickListener {
            navController.navigateUp()
        }
        // Without a stored VIN, layoutHolder is hidden and the phone number request runs as well.
        // With a VIN, submitStatus is never observed, and only complaintDetails fills the contact
        // views.
        if (SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
            binding.layoutHolder.visibility = View.GONE
            if (SharedPreferenceManager.getStringValue("pref_vin")
                .isNullOrEmpty()) {
                mFeedbackViewModel.viewModelScope.launch { mFeedbackViewModel.getPhoneNumber() }
                // With type 1 the observer reads submitStatus emissions as Resource values and
                // toggles the activity's progress bar.
                mFeedbackViewModel.submitStatus.observe(viewLifecycleOwner,
                        FeedbackDetailsObserver(this, 1))
            }
        } else {
            if (SharedPreferenceManager.getStringValue("pref_vin") != null) {
                binding.layoutHolder.visibility = View.VISIBLE
            }
        }

        mFeedbackViewModel.complaintDetails.observe(viewLifecycleOwner,
                FeedbackDetailsObserver(this, defaultType))

        // Each complaint field falls back to "-" only when null; an empty string is shown as it
        // is.
        if (args.responseCompalintDetails.model != null) {
            binding.modelValue.text = args.responseCompalintDetails.model
        } else {
            binding.modelValue.text = "-"
        }
        if (args.responseCompalintDetails.dealer != null) {
            binding.dealerNameValue.text = args.responseCompalintDetails.dealer
        } else {
            binding.dealerNameValue.text = "-"
        }
        if (args.responseCompalintDetails.state != null) {
            binding.stateView.text = args.responseCompalintDetails.state
        } else {
            binding.stateView.text = "-"
        }

        if (args.responseCompalintDetails.city != null) {
            binding.labelView.text = args.responseCompalintDetails.city
        } else {
            binding.labelView.text = "-"
        }

         if (args.responseCompalintDetails.feedbackTypeDetails != null) {
            (binding.panelView as TextView).text = args.responseCompalintDetails.feedbackTypeDetails
        } else {
             (binding.panelView as TextView).text = "-"
        }

        if (args.responseCompalintDetails.feedbackAreaDetails != null) {
            (binding.scrollOne as TextView).text = args.responseCompalintDetails.feedbackAreaDetails
        } else {
            (binding.scrollOne as TextView).text = "-"
        }

        if (args.responseCompalintDetails.subAreaFeedbackDetails != null) {
            (binding.editTextView as TextView).text = args.responseCompalintDetails.subAreaFeedbackDetails
        } else {
            (binding.editTextView as TextView).text = "-"
        }

        if (args.responseCompalintDetails.feedbackRemark != null) {
            (binding.checkBoxView as TextView).text = args.responseCompalintDetails.feedbackRemark
        } else {
            (binding.checkBoxView as TextView).text = "-"
        }

        // The checks are case-sensitive and run in order, and each match overwrites the title, so
        // the last matching substring wins. For example, "Dealer Resolved" first sets "Resolved"
        // and is then replaced by "Dealer Resolved". "Cancelled" matches "C" and becomes "Close",
        // then becomes "Cancelled". A single capital O anywhere yields "Open" unless a later check
        // matches. A status that matches none of them leaves titleView untouched by this block.
        if (args.responseCompalintDetails.status != null) {
            if (args.responseCompalintDetails.status!!.contains("O")||args.responseCompalintDetails.status!!.contains("Open")) {
                binding.titleView.text = "Open"
            }
            if (args.responseCompalintDetails.status!!.contains("C")||args.responseCompalintDetails.status!!.contains("Close")) {
                binding.titleView.text = "Close"
            }
            if (args.responseCompalintDetails.status!!.contains("Assigned")) {
                binding.titleView.text = "Assigned"
            }
            if (args.responseCompalintDetails.status!!.contains("Initialized")) {
                binding.titleView.text = "Initialized"
            }
            if (args.responseCompalintDetails.status!!.contains("Resolved")) {
                binding.titleView.text = "Resolved"
            }
            if (args.responseCompalintDetails.status!!.contains("Cancelled")) {
                binding.titleView.text = "Cancelled"
            }
            if (args.responseCompalintDetails.status!!.contains("Dealer Resolved")) {
                binding.titleView.text = "Dealer Resolved"
            }
            if (args.responseCompalintDetails.status!!.contains("Duplicate")) {
                binding.titleView.text = "Duplicate"
            }
            if (args.responseCompalintDetails.status!!.contains("Hold")) {
                binding.titleView.text = "Hold"
            }
            if (args.responseCompalintDetails.status!!.contains("In Progress")) {
                binding.titleView.text = "In Progress"
            }
            if (args.responseCompalintDetails.status!!.contains("Reassign")) {
                binding.titleView.text = "Reassign"
            }
            if (args.responseCompalintDetails.status!!.contains("Reopend")) {
                binding.titleView.text = "Reopend"
            }
        } else {
            binding.titleView.text = "-"
        }
        
    }

}
