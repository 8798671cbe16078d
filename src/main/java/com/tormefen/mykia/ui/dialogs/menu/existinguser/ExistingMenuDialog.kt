/*
 * Shows the existing-user side menu as a dialog at the right edge of the screen and wires each
 * menu entry to a click listener. onCreateView creates the menu and FAQ view models and inflates
 * the layout. onViewCreated then loads customer details by the saved VIN and looks up the user by
 * the saved phone, and ExistingMenuObserver instances copy the results into the header labels. The
 * lateinit fields are read by the observer and listener classes that receive this dialog, so none
 * of them may run before onCreateView.
 */
package com.tormefen.mykia.ui.dialogs.menu.existinguser

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.app.vc.customui.MenuClickListener
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.DialogExistingMenuBinding
import com.tormefen.mykia.ui.dialogs.menu.MenuViewModel
import com.tormefen.mykia.ui.screens.faq.FaqViewModel
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class ExistingMenuDialog : DialogFragment() {
    lateinit var binding: DialogExistingMenuBinding
    lateinit var navController: NavController
    lateinit var mMenuViewModel: MenuViewModel
    lateinit var mFAQ_ViewModel: FaqViewModel

    companion object {
        /**
         * Used as mode 0 for ExistingMenuObserver, which selects its customer-details branch, and
         * as the flag for NightModeToggleListener.
         */
        const val DEFAULT_FLAG =0

        /** Read by the menu listener to load this class. */
        @JvmField
        var initMarker = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up in onCreate, so it is set before any view or listener exists.
        navController=findNavController()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models must be created here, because onViewCreated reads them straight away.
        mMenuViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(MenuViewModel::class.java)
        mFAQ_ViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(FaqViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_existing_menu, container, false)
        // The safe calls skip this placement when there is no dialog or window.
        dialog?.window?.setGravity(Gravity.RIGHT)

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.ThemeMenuDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the menu view model's scope, not the view's lifecycle. A missing or empty VIN
        // skips only the details load, and the phone lookup below still runs after it.
        mMenuViewModel.viewModelScope.launch {
            SharedPreferenceManager.getStringValue("pref_vin")?.let {
                if (it.isNotEmpty()) {
                    SharedPreferenceManager.getStringValue("pref_vin")?.let {

                        // The repository's customerDetails value is read only after this load
                        // returns and is then copied into errorState, so the load must come first.
                        mMenuViewModel.repository.loadCustomerDetails(it)
                        val errorEventLive=  mMenuViewModel.errorState
                        errorEventLive.value =  mMenuViewModel.repository.customerDetails.value
                    }
                }
            }
            SharedPreferenceManager.getStringValue("pref_phone")?.let {
                val loadedStateLive= mMenuViewModel.loadedState
                loadedStateLive.value= mMenuViewModel.repository.queryNewUserByUsername(it)
            }
        }
        // Mode 0 fills the three text values from customer details and starts the FAQ group fetch.
        mMenuViewModel.errorStateLive.observe(viewLifecycleOwner, ExistingMenuObserver(this,DEFAULT_FLAG))

        //toggle mode
        val isNightMode= SharedPreferenceManager.getBooleanValue("NightMode")
        // Both branches set the same 190 by 170 size and differ only in the drawable;
        // requestLayout applies the new size.
        if (isNightMode) {
            var backgroundImage: Drawable = resources.getDrawable(R.drawable.ic_toggle_new_night)
            binding.switchImage.setImageDrawable(backgroundImage)
            binding.switchImage.layoutParams.height=190
            binding.switchImage.layoutParams.width=170
            binding.switchImage.requestLayout()
        } else {
            var backgroundImage: Drawable = resources.getDrawable(R.drawable.ic_toggle_new_light)
            binding.switchImage.setImageDrawable(backgroundImage)
            binding.switchImage.layoutParams.height=190
            binding.switchImage.layoutParams.width=170
            binding.switchImage.requestLayout()
        }
        // The listener receives the night-mode flag as read here, not a live value.
        binding.switchImage.setOnClickListener(NightModeToggleListener(isNightMode,this,DEFAULT_FLAG))

        val textOneLive= mMenuViewModel.textOneState
        // Only textOneState is null-checked; the other two are observed directly with modes 2 and
        // 3.
        if (textOneLive!= null) {
            textOneLive.observe(viewLifecycleOwner,ExistingMenuObserver(this,1))
        }
         mMenuViewModel.textTwoState.observe(viewLifecycleOwner, ExistingMenuObserver(this,2))
         mMenuViewModel.textThreeState.observe(viewLifecycleOwner,ExistingMenuObserver(this,3))
        // ExistingMenuClickListener codes 0 to 28 each appear once in this method, and code 19 is
        // attached only when the EV6 preference is set.
        binding.menuProfile.setOnClickListener(ExistingMenuClickListener(this,26))
        binding.twitterLayout.setOnClickListener(ExistingMenuClickListener(this,27))
        binding.menuFetchKCode.setOnClickListener(ExistingMenuClickListener(this,28))
        binding.menuDashboard.setOnClickListener(MenuNavClickListener(this,1))

        binding.servicesShape.service1.setOnClickListener(MenuNavClickListener(this,0))
        binding.servicesShape.service2.setOnClickListener(ExistingMenuClickListener(this,0))
        binding.servicesShape.service3.setOnClickListener(ExistingMenuClickListener(this,1) )
        binding.servicesShape.service4.setOnClickListener(ExistingMenuClickListener(this,2))
        binding.servicesShape.service5.setOnClickListener(ExistingMenuClickListener(this,3))
        binding.servicesShape.service6.setOnClickListener(ExistingMenuClickListener(this,4))
        binding.servicesShape.service7.setOnClickListener (ExistingMenuClickListener(this,5))

        // The first two header entries are hidden and get no listener; entries 3 to 8 use codes 6
        // to 11.
        binding.menuHeaderBinding.entry1.visibility=View.GONE
        binding.menuHeaderBinding.entry2.visibility=View.GONE
        binding.menuHeaderBinding.entry3.setOnClickListener(ExistingMenuClickListener(this,6))
        binding.menuHeaderBinding.entry4.setOnClickListener(ExistingMenuClickListener(this,7))
        binding.menuHeaderBinding.entry5.setOnClickListener(ExistingMenuClickListener(this,8))
        binding.menuHeaderBinding.entry6.setOnClickListener(ExistingMenuClickListener(this,9))
        binding.menuHeaderBinding.entry7.setOnClickListener(ExistingMenuClickListener(this,10))
        binding.menuHeaderBinding.entry8.setOnClickListener(ExistingMenuClickListener(this,11))

        binding.accessBinding.option1.setOnClickListener(ExistingMenuClickListener(this,12))
        binding.accessBinding.option2.setOnClickListener(ExistingMenuClickListener(this,13))
        binding.accessBinding.option3.setOnClickListener(ExistingMenuClickListener(this,14))
        binding.accessBinding.option4.setOnClickListener(ExistingMenuClickListener(this,15))
        binding.accessBinding.option5.setOnClickListener(ExistingMenuClickListener(this,16))

        binding.menuKiaOfficial.setOnClickListener(ExistingMenuClickListener(this,17))
        binding.menuKiaNetwork.setOnClickListener(ExistingMenuClickListener(this,18))

        val isEv6EvPreference= SharedPreferenceManager.getBooleanValue("PREF_KEY_CMS_IS_EV6")
        // When the EV6 preference is false, the CMS row and its divider are hidden and get no
        // listener.
        if (isEv6EvPreference) {
            binding.menuCmsLayout.visibility= View.VISIBLE
            binding.menuCmsView.visibility= View.VISIBLE
            binding.menuCmsLayout.setOnClickListener(ExistingMenuClickListener(this,19))
        } else {
            binding.menuCmsLayout.visibility= View.GONE
            binding.menuCmsView.visibility= View.GONE
        }
        binding.menuRewards.setOnClickListener(ExistingMenuClickListener(this,20))
        binding.menuOwnerManual.setOnClickListener(ExistingMenuClickListener(this,21))
        binding.menuFeedback.setOnClickListener(ExistingMenuClickListener(this,22))
        binding.menuKiaNews.setOnClickListener(ExistingMenuClickListener(this,23))
        // Terms and conditions uses MenuClickListener, which is built with only the code 1 and
        // gets no reference to this dialog.
        binding.menuTnc.setOnClickListener(MenuClickListener(1))

        binding.menuFaq.setOnClickListener(ExistingMenuClickListener(this,24))
        binding.menuLogout.setOnClickListener(ExistingMenuClickListener(this,25))
        // The version label is a fixed string, not read from the installed package.
        binding.appVersion.text = "Application version 1.48"
    }
}
