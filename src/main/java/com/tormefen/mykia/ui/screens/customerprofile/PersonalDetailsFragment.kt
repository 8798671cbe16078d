package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentPersonalDetailsBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.ViewModelFactory

/**
 * "Personal Details" tab of the profile: demographics, contact preferences and interests, with
 * links to their editors, to change password and to delete the account.
 *
 * The code lists load as a chain driven by PersonalDetailsObserver: genders (type 3), hobbies
 * (type 0), sports (type 1), newspapers (type 2), then the customer's details (type 4), which
 * fill the screen.
 */
class PersonalDetailsFragment : Fragment() {
    var binding: FragmentPersonalDetailsBinding? = null
    lateinit var mCustomerProfileViewModel: CustomerProfileViewModel
    lateinit var navController: NavController

    // Lists filled by the observer chain; see PersonalDetailsObserver for which list each holds.
    var selectedSports: ArrayList<ResponseGetByGroupNameItem> = ArrayList()
    var selectedNews: ArrayList<ResponseGetByGroupNameItem> = ArrayList()
    var selectedInterests: ArrayList<ResponseGetByGroupNameItem> = ArrayList()
    var selectedHobbies: ArrayList<ResponseGetByGroupNameItem> = ArrayList()

    /** Whether the customer has a password, passed on to the change-password screen. */
    var isLoaded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        // Shared with the profile screen and its other tab.
        mCustomerProfileViewModel = ViewModelProviderHelper(requireActivity() as HomeActivity, ViewModelFactory())
            .get(CustomerProfileViewModel::class.java)
        binding = FragmentPersonalDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.btnEditDemographic.setOnClickListener(PersonalDetailsClickListener(this, 0))
        binding!!.btnEditContact.setOnClickListener(PersonalDetailsClickListener(this, 1))
        binding!!.btnEditInterests.setOnClickListener(PersonalDetailsClickListener(this, 2))
        binding!!.btnChangePassword.setOnClickListener(PersonalDetailsClickListener(this, 3))
        binding!!.btnDeleteAccount.setOnClickListener(PersonalDetailsClickListener(this, 4))

        mCustomerProfileViewModel.profileData.observe(viewLifecycleOwner, PersonalDetailsObserver(this, 3))
        mCustomerProfileViewModel.errorMessage.observe(viewLifecycleOwner, PersonalDetailsObserver(this, 0))
        mCustomerProfileViewModel.isLoading.observe(viewLifecycleOwner, PersonalDetailsObserver(this, 1))
        mCustomerProfileViewModel.successState.observe(viewLifecycleOwner, PersonalDetailsObserver(this, 2))
        mCustomerProfileViewModel.updateResult.observe(viewLifecycleOwner, PersonalDetailsObserver(this, 4))
        // Genders first; each list's arrival requests the next.
        mCustomerProfileViewModel.loadVehicleDetails("DC00010")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The index the toggle listener reads for this screen. */
        const val defaultIndex = 0
    }
}
