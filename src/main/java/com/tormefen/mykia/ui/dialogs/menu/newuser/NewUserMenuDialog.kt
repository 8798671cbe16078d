/*
 * Side-menu dialog for a new user, themed with ThemeMenuDialog and pinned to the right edge.
 * onCreate resolves the NavController, and onCreateView obtains the MenuViewModel and inflates
 * SideMenuBinding. onViewCreated then starts the user load, observes loadedStateLive, sets the
 * night-mode icon and wires each menu row to a click listener. Most rows share
 * NewUserMenuItemClickListener with a distinct integer index; the terms row uses MenuClickListener
 * and the switch uses NightModeToggleListener.
 */
package com.tormefen.mykia.ui.dialogs.menu.newuser

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import com.app.vc.customui.MenuClickListener
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.SideMenuBinding
import com.tormefen.mykia.ui.dialogs.menu.MenuLoadUserCoroutine
import com.tormefen.mykia.ui.dialogs.menu.MenuViewModel
import com.tormefen.mykia.ui.dialogs.menu.existinguser.NightModeToggleListener
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class NewUserMenuDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; any read before that throws because it is lateinit.
     */
    lateinit var mMenuViewModel: MenuViewModel
    /**
     * Null until onCreateView inflates it; the !! uses in onViewCreated rely on that having run.
     */
    var binding: SideMenuBinding? = null
    /**
     * Set in onCreate, before the view exists, so listeners created in onViewCreated can use it.
     */
    lateinit var navController: NavController
    override fun getTheme() = R.style.ThemeMenuDialog

    companion object {
        /**
         * Index given to the reseachDevelopment row's listener; its value is 0.
         */
        const val DEFAULT_INDEX = 0

        /** Read by the menu listener to load this class. */
        @JvmField
        var initMarker = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findNavController searches this fragment's parents, so the dialog must be shown inside a
        // NavHostFragment hierarchy or this call throws.
        navController = NavHostFragment.findNavController(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mMenuViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(MenuViewModel::class.java)
        // attachToParent is false because the DialogFragment adds the returned root to its own
        // window.
        binding = SideMenuBinding.inflate(
            inflater,
            container,
            false
        )
        // dialog and its window can each be null, so gravity is set only when both exist;
        // Gravity.RIGHT pins the menu to the right edge.
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window!!.setGravity(Gravity.RIGHT)
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Launches MenuLoadUserCoroutine for the menu view model
        mMenuViewModel.viewModelScope.launch(block = MenuLoadUserCoroutine(mMenuViewModel, null))
        // Observation is tied to viewLifecycleOwner, so updates stop when the view is destroyed,
        // not when the fragment is.
        mMenuViewModel.loadedStateLive.observe(
            viewLifecycleOwner,
            ObserverDispatcher(
                this,
                2
            )
        )
        // Read once here; the same flag goes to NightModeToggleListener, so the icon and the
        // listener start from the same state.
        val isNightMode = SharedPreferenceManager.getBooleanValue("NightMode")
        if (isNightMode) {
            binding!!.newUserSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_toggle_new_night))
        } else {
            binding!!.newUserSwitch.setImageDrawable(resources.getDrawable(R.drawable.ic_toggle_new_light))
        }
        // Indices 0 through 20 are each used exactly once across the NewUserMenuItemClickListener
        // rows below, so a new row needs an index not yet used here.
        binding!!.menuCms.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                10
            )
        )
        // The switch gets the flag read above, this dialog and index 1, in that order.
        binding!!.newUserSwitch.setOnClickListener(
            NightModeToggleListener(
                isNightMode, this,
                1
            )
        )
        binding!!.menuProfile.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                14
            )
        )
        binding!!.menuDashboard.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                15
            )
        )
        binding!!.menuLinks.cosDdForhire.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                16
            )
        )
        binding!!.menuLinks.cosDdForhireProfile.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                17
            )
        )
        binding!!.menuLinks.reseachDevelopmentProfile.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                18
            )
        )
        binding!!.menuLinks.inventivePrivetTransport.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                19
            )
        )
        binding!!.menuLinks.experience.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                20
            )
        )
        binding!!.menuLinks.reseachDevelopment.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                DEFAULT_INDEX
            )
        )
        // The vehicle row and its divider are made visible in code, whatever the layout sets for
        // them.
        binding!!.menuLinks.vehicle.visibility = View.VISIBLE
        binding!!.menuLinks.vehicleDivider.visibility = View.VISIBLE
        binding!!.menuLinks.vehicle.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                1
            )
        )
        binding!!.accessoryBinding.accessoryOne.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                2
            )
        )
        binding!!.accessoryBinding.accessoryTwo.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                3
            )
        )
        binding!!.menuKiaOfficial.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                4
            )
        )
        // The whole dark-mode layout has its own listener with index 5, separate from the
        // newUserSwitch toggle.
        binding!!.darkModeLayout.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                5
            )
        )
        binding!!.menuKiaNetwork.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                6
            )
        )
        binding!!.menuRewards.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                7
            )
        )
        binding!!.menuOwnerManual.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                8
            )
        )
        binding!!.menuFeedback.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                9
            )
        )
        binding!!.menuKiaNews.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                11
            )
        )
        // Terms and conditions use MenuClickListener with index 2, and it is not given this
        // dialog.
        binding!!.menuTnc.setOnClickListener(
            MenuClickListener(
                2
            )
        )
        binding!!.menuFaq.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                12
            )
        )
        binding!!.menuLogout.setOnClickListener(
            NewUserMenuItemClickListener(
                this,
                13
            )
        )
        // The version label is a fixed literal, independent of the installed package's version.
        binding!!.appVersion.setText("Application version 1.48")
    }
}
