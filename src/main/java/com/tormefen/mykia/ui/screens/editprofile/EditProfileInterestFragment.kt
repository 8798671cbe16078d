/*
 * Shows the customer's interests as checkable chips in three groups (hobbies, sports, news) and
 * tracks which ones are checked. onCreateView binds the layout and sets the toolbar back and
 * cancel buttons to pop the back stack. It hands the update button and the view model's LiveData
 * to numbered listener and observer objects, then starts the first list load; onViewCreated adds
 * two more observers. Each show method replaces its list, rebuilds its chip group from that list
 * and attaches listeners that add or remove the matching item in selectedItems, the one list
 * shared by all three groups.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.CustomerDetails
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentEditProfileMyInterestsBinding
import com.tormefen.mykia.ui.screens.customerprofile.CustomerProfileViewModel
import com.tormefen.mykia.utils.ViewModelFactory

class EditProfileInterestFragment : Fragment() {
    private var _binding: FragmentEditProfileMyInterestsBinding? = null
    /**
     * Throws NullPointerException while _binding is null, so it may only be read after
     * onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    lateinit var mCustomerProfileViewModel: CustomerProfileViewModel
    lateinit var navController: NavController
    var customerDetails: CustomerDetails? = null

    /**
     * hobbiesList, sportsList and newsList are replaced by showHobbies, showSports and showNews.
     * Chip listeners search whichever list is held when a chip is toggled, not the list the chip
     * was built from.
     */
    var hobbiesList = arrayListOf<ResponseGetByGroupNameItem>()
    var sportsList = arrayListOf<ResponseGetByGroupNameItem>()
    var newsList = arrayListOf<ResponseGetByGroupNameItem>()
    /**
     * Shared by all three chip groups. Checking a chip appends its item, unchecking removes the
     * first equal element, and drawing the chips alone adds nothing here.
     */
    val selectedItems = arrayListOf<ResponseGetByGroupNameItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        navController = findNavController()
        val viewFactory = ViewModelFactory()
        mCustomerProfileViewModel =
            ViewModelProviderHelper(this, viewFactory).get(CustomerProfileViewModel::class.java)
        // Inflated with attachToRoot false because the fragment's host attaches the returned root
        // itself; bind then wraps this same view.
        val view =
            inflater.inflate(R.layout.fragment_edit_profile_my_interests, container, false)

        _binding = FragmentEditProfileMyInterestsBinding.bind(view).apply {
            toolbarProfile.toolbarTitle.text = "Edit Profile"
            toolbarProfile.toolbarSubtitle.text = ""

            toolbarProfile.toolbarBack.setOnClickListener {
                navController.popBackStack()
            }

            btnCancel.setOnClickListener {
                navController.popBackStack()
            }

            // Sends the checked interests with the customer's details.
            btnUpdateProfile.setOnClickListener(InterestClickListener(this@EditProfileInterestFragment, 2))
        }

        // The hobby (DSZ0005), sports (DC00077) and news (DC00078) lists load in a chain.
        mCustomerProfileViewModel.errorMessage.observe(viewLifecycleOwner, EditProfileObserver(this, 2))

        mCustomerProfileViewModel.isLoading.observe(viewLifecycleOwner, EditProfileObserver(this, 3))

        mCustomerProfileViewModel.successState.observe(viewLifecycleOwner, EditProfileObserver(this, 4))

        // LiveData replays its latest value on observe, so results reach the observers registered
        // in onViewCreated even if they arrive first.
        mCustomerProfileViewModel.loadVehicleDetails("DSZ0005")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The profile update's answer and the user details (which check the saved interests).
        mCustomerProfileViewModel.statusData.observe(viewLifecycleOwner, EditProfileObserver(this, 0))

        mCustomerProfileViewModel.updateResult.observe(viewLifecycleOwner, EditProfileObserver(this, 1))
    }

    fun showHobbies(responseGetByGroupNameItemList: ArrayList<ResponseGetByGroupNameItem>) {
        hobbiesList = responseGetByGroupNameItemList
        // Clears the chips from an earlier call so that a reload does not show them twice.
        binding.toggleGroupProfileHobbies?.removeAllViews()
        for (hobby in responseGetByGroupNameItemList) {
            // Each chip is its own inflation of the chip layout; the group is passed only to
            // supply layout parameters.
            val chip = layoutInflater.inflate(
                R.layout.custom_chip_layout_profile,
                binding.toggleGroupProfileHobbies,
                false
            ) as Chip
            chip.text = hobby.description
            // The checked state is set before the listener is attached, so this initial state
            // fires no listener and leaves selectedItems unchanged.
            chip.isChecked = hobby.isSelected
            binding.toggleGroupProfileHobbies.addView(chip)

            // Matches the chip back to an item by its text. A chip reading Golf finds the first
            // item whose description is Golf; checking adds that item and unchecking removes it.
            // If no item matches, nothing changes.
            chip.setOnCheckedChangeListener { button, isChecked ->
                hobbiesList.find { it.description == button.text.toString() }?.let { item ->
                    if (isChecked) {
                        selectedItems.add(item)
                    } else {
                        selectedItems.remove(item)
                    }
                }
            }
        }
    }

    fun showNews(responseGetByGroupNameAll: ArrayList<ResponseGetByGroupNameItem>) {
        newsList = responseGetByGroupNameAll
        binding.toggleGroupProfileNews.removeAllViews()
        for (news in responseGetByGroupNameAll) {
            val chip = layoutInflater.inflate(
                R.layout.custom_chip_layout_profile,
                binding.toggleGroupProfileNews,
                false
            ) as Chip
            chip.text = news?.description
            chip.isChecked = news.isSelected
            binding.toggleGroupProfileNews.addView(chip)

            // Item matched to the chip on its last check change
            var checkedNews: ResponseGetByGroupNameItem? = null
            // checkedNews is created once per chip inside the loop, so each chip's listener keeps
            // its own last match.
            chip.setOnCheckedChangeListener { button, isChecked ->
                checkedNews = newsList.find { it.description == button.text.toString() }
                checkedNews?.let { item ->
                    if (isChecked) {
                        selectedItems.add(item)
                    } else {
                        selectedItems.remove(item)
                    }
                }
            }
        }
    }

    fun showSports(responseGetByGroupNameAll: ArrayList<ResponseGetByGroupNameItem>) {
        binding.toggleGroupProfileSports?.removeAllViews()
        sportsList = responseGetByGroupNameAll
        for (sport in responseGetByGroupNameAll) {
            val chip = layoutInflater.inflate(
                R.layout.custom_chip_layout_profile,
                binding.toggleGroupProfileSports,
                false
            ) as Chip
            chip.text = sport?.description
            // As in showHobbies, this is set before the listener exists, so preselected sports are
            // not added to selectedItems here.
            chip.isChecked = sport.isSelected
            binding.toggleGroupProfileSports.addView(chip)

            chip.setOnCheckedChangeListener { button, isChecked ->
                sportsList.find { it.description == button.text.toString() }?.let { item ->
                    if (isChecked) {
                        selectedItems.add(item)
                    } else {
                        selectedItems.remove(item)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
