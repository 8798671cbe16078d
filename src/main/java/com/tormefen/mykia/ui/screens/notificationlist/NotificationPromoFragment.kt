/*
 * Shows the details of one promo notification. onCreateView gets the HomeViewModel and
 * ExistingUserViewModel through ViewModelProviderHelper on the hosting HomeActivity, then wires
 * the toolbar's back button and title. onViewCreated starts the fetch for the id passed in the
 * navigation arguments. It then registers NotificationPromoObserver with case 0 on profileLive and
 * case 1 on messageLive. The lateinit fields must be set in onCreateView before the observers or
 * the two getters read them.
 */
package com.tormefen.mykia.ui.screens.notificationlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentPromoNotificationviewBinding
import com.tormefen.mykia.ui.screens.home.FetchVcResourceCoroutine
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.home.existinguser.ExistingUserViewModel
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class NotificationPromoFragment : Fragment() {

    lateinit var binding: FragmentPromoNotificationviewBinding
    /**
     * The Safe Args class reads the fragment's arguments on first access, in onViewCreated.
     */
    private val navArgs by navArgs<NotificationPromoArgs>()
    lateinit var mNotificationViewModel: HomeViewModel
    lateinit var mHomeViewModel: ExistingUserViewModel
    lateinit var navController: NavController
    companion object {
         /**
          * Case id passed to the observer of profileLive.
          */
         const val DEFAULT_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The casts to HomeActivity fail if the fragment is hosted by any other activity.
        mNotificationViewModel =
            ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(
                HomeViewModel::class.java)
        mHomeViewModel = ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(ExistingUserViewModel::class.java)
        navController = findNavController()
        binding = FragmentPromoNotificationviewBinding.inflate(inflater, container, false)
        binding.toolbarNotificationList.toolbarBack.setOnClickListener {
            navController.navigateUp()
        }
        binding.toolbarNotificationList.toolbarTitle.text = getString(R.string.promo_details)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the promo passed in has no id.
        val id = navArgs.response.id!!
        // Load the selected promo notification in the view model's scope
        mNotificationViewModel.viewModelScope.launch {
            // The coroutine runs in viewModelScope, so the fetch continues if this view is
            // destroyed and stops only when the view model is cleared.
            FetchVcResourceCoroutine(mNotificationViewModel, id)()
        }
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed, and a rebuilt view registers fresh ones.
        mNotificationViewModel.profileLive.observe(viewLifecycleOwner, NotificationPromoObserver(this, DEFAULT_VALUE))
        mHomeViewModel.messageLive.observe(viewLifecycleOwner, NotificationPromoObserver(this, 1))
    }



    /** The two view models under the names the promo observer uses. */
    val notificationViewModel: HomeViewModel get() = mNotificationViewModel
    /**
     * Both getters read lateinit fields, so calling them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    val homeViewModel: ExistingUserViewModel get() = mHomeViewModel
}
