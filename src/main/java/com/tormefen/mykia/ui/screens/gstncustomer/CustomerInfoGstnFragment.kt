/*
 * Shows the customer GST info screen and connects its views to shared handlers. onCreateView
 * inflates and binds the layout, stores the nav controller, gets the review order view model and
 * reads the entry name from the navigation arguments. onViewCreated then starts the order fetch,
 * watches for error events and attaches the radio group and submit handlers. The click listener
 * reads navController, sourceFlag and mCommonFragName back from this fragment, so these must be
 * set before any click.
 */
package com.tormefen.mykia.ui.screens.gstncustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentCustomerinfogstnBinding
import com.tormefen.mykia.ui.screens.cms.CheckedChangeDispatcher
import com.tormefen.mykia.ui.screens.revieworder.fetchOrderLambda
import com.tormefen.mykia.ui.screens.revieworder.ReviewOrderViewModel
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class CustomerInfoGstnFragment : Fragment() {

    var binding: FragmentCustomerinfogstnBinding? = null
    var sourceFlag: String? = ""
    private lateinit var reviewordercartdetails_viewmodel: ReviewOrderViewModel
    lateinit var mCommonFragName: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        val view = inflater.inflate(R.layout.fragment_customerinfogstn, container, false)
        binding = FragmentCustomerinfogstnBinding.bind(view)
        reviewordercartdetails_viewmodel = ViewModelProviderHelper(this, ViewModelFactory())
            .get(ReviewOrderViewModel::class.java) as ReviewOrderViewModel
        // mCommonFragName is lateinit, so reading it before this line runs throws
        // UninitializedPropertyAccessException.
        mCommonFragName = args.fromWhere;
        binding!!.toolbar.toolbarTitle.text = getString(R.string.customer_gstn_info)
        // Index 1 makes the back arrow just go up. Only index 0, the submit button, routes by
        // entry name.
        binding!!.toolbar.toolbarBack.setOnClickListener(CustomerInfoClickListener(this, 1))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in viewModelScope, so the fetch outlives the view. Each time the view is recreated,
        // another fetch starts.
        reviewordercartdetails_viewmodel.viewModelScope.launch(
            block = { reviewordercartdetails_viewmodel.fetchOrderLambda() }
        )
        // Tied to viewLifecycleOwner, so error events stop arriving once the view is destroyed.
        reviewordercartdetails_viewmodel.errorEventView.observe(viewLifecycleOwner, ObserverDispatcher(this, 20))
        binding!!.radioGroup.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 3))
        binding!!.btnSubmitCustInfo.setOnClickListener(CustomerInfoClickListener(this, 0))
    }

    lateinit var navController: NavController

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Resolved lazily on first access in onCreateView. Throws if the fragment has no arguments.
     */
    private val args by navArgs<CustomerInfoGstnFragmentArgs>()

    /** The customer's GST number from the last details result; empty when there is none. */
    var gstnNumber = ""
}
