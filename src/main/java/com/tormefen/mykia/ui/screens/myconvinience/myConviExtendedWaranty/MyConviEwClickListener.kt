/*
 * Handles every click on the extended-warranty screen, with the integer action code fixed at
 * construction picking what happens: navigating, opening a dialog, selecting a plan, or sending a
 * request. Request actions launch in the view model's scope, write Resource.Loading into a
 * LiveData, then overwrite it with the repository result, which a MyConviEwObserver attached to
 * the fragment's view lifecycle receives. Dialog actions inflate a layout and give its buttons new
 * instances of this class with codes 11, 12 and 13, so the same class both opens a dialog and
 * answers it. Preference keys "NightMode", "mc_cart_count" and "mc_preferedDealer" decide
 * branches, and the fragment's dialogs, binding and view model are shared with it.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestEwDetails
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

import kotlinx.coroutines.launch

/**
 * One instance serves one control; the action code is not validated, and codes with no branch of
 * their own fall to the final branch.
 */
class MyConviEwClickListener(private val fragment: MyConviEwFragment, private val action: Int):View.OnClickListener {
    /**
     * Lazy, so each listener builds its observer at most once and only if its action needs it;
     * observing again with the same instance and owner does not add a second subscriber in
     * LiveData.
     */
    private val addToCartObserver by lazy { MyConviEwObserver(fragment,1) }
    private val emptyCartObserver by lazy { MyConviEwObserver(fragment,3) }
    override fun onClick(view: View) {
        when(action){
            // Opens the terms dialog only while this fragment is the current destination;
            // NavController throws IllegalArgumentException for an action the current destination
            // lacks, which the catch turns into a snackbar.
            0 ->{
                // terms of use page, dark variant in night mode
                if(SharedPreferenceManager.getBooleanValue("NightMode"))
                {
                    val currentDestination: NavDestination? = BookMyKiaUtils.findCurrentDestination(view, view)
                    if (currentDestination?.id == R.id.myConviEwFragment) {
                        try {
                            val extras = HashMap<String, Any?>()
                            extras["str_url"] = "https://app.example/portal/#/user/terms-of-use-extended-warranty-darkscreen"
                            val navController = Navigation.findNavController(view)
                            val bundle = Bundle()
                            // The page address travels in the bundle under "str_url" for the terms
                            // dialog destination to load.
                            if (extras.containsKey("str_url")) {
                                bundle.putString("str_url", extras["str_url"] as String?)
                            }
                            navController.navigate(R.id.action_myConviEwFragment_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }else{
                    val currentDestination: NavDestination? = BookMyKiaUtils.findCurrentDestination(view, view)
                    if (currentDestination?.id == R.id.myConviEwFragment) {
                        try {
                            val extras = HashMap<String, Any?>()
                            extras["str_url"] = "https://app.example/portal/#/user/terms-of-use-extended-warranty"
                            val navController = Navigation.findNavController(view)
                            val bundle = Bundle()
                            if (extras.containsKey("str_url")) {
                                bundle.putString("str_url", extras["str_url"] as String?)
                            }
                            navController.navigate(R.id.action_myConviEwFragment_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            // Builds the info popup; the layout is inflated without a parent because the dialog
            // supplies the container.
            1 ->{
                val infoDialog = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.layout_ew_info, null)

                // In night mode only the popup image is swapped for its dark drawable; the rest of
                // the layout is unchanged.
                if(SharedPreferenceManager.getBooleanValue("NightMode"))
                {
                    val img =infoDialog.findViewById<ImageView>(R.id.img_ew_info_popup)
                    img.setImageResource(R.drawable.ew_info_popup_dark)
                }
                val infoView = infoDialog.findViewById<ImageView>(R.id.ic_cancel_dialog_cross)
                // The cross icon gets code 11, whose branch dismisses this same fragment-owned
                // dialog.
                infoView.setOnClickListener(MyConviEwClickListener(fragment,11))

                // The dialog object belongs to the fragment and is reused, so each open replaces
                // its view before showing it.
                fragment.ewInfoPopout.setCancelable(true)
                // add the customized view to the alert dialog
                fragment.ewInfoPopout.setView(infoDialog)
                fragment.ewInfoPopout.show()
            }
            // Builds the remove-cart confirmation; "yes" maps to code 12 and "no" to code 13.
            2 ->{
                val dialogLayout = LayoutInflater.from(fragment.requireContext()).inflate(
                    R.layout.popup_myconvi_remove_cart, null
                )
                val txt_conf_msg: TextView = dialogLayout.findViewById(R.id.txt_confirmation_message)

                // The count is kept as a string and compared with the literal "0"; any other
                // value, null included, keeps the layout's default message.
                val cartCount = SharedPreferenceManager.getStringValue("mc_cart_count")
                //for dealer change notification
                if (cartCount == "0"){ txt_conf_msg.setText("Do you want to change the dealer?")}

                val yes = dialogLayout.findViewById<Button>(R.id.btn_remove_cart_yes)
                val no = dialogLayout.findViewById<Button>(R.id.btn_remove_cart_no)

                yes.setOnClickListener(
                    MyConviEwClickListener(fragment,12)
                )
                no.setOnClickListener(
                    MyConviEwClickListener(fragment,13)
                )
                fragment.removeCartInfoeDialog.setCancelable(true)
                fragment.removeCartInfoeDialog.setView(dialogLayout)
                fragment.removeCartInfoeDialog.show()
                // Subscribes to errorState here, before "yes" can start the empty-cart request in
                // code 12, so that result reaches the observer.
                observeCartMethod()
            }
            // Adds the selected plan to the cart, but only if an odometer value was typed and a
            // scheme is both flagged selected and non-null.
            3 ->{
                val currentMileageInput = fragment.binding!!.txtYmValue.text
                if(currentMileageInput.length==0){
                    CommonUtils.showSnackbar(fragment, "Please enter odometer")
                }else {
                    if (fragment.isSchemeSelected && fragment.selectedEwScheme != null) {
                        // "Y" when the fragment holds edit info, otherwise "N".
                        val isChange: String =
                            if (fragment.editInfo != null) "Y" else "N"
                        val amount = fragment.getSelectedEwSchemeDetail().custSaving
                        val dealerCode =SharedPreferenceManager.getStringValue("mc_preferedDealer")
                        val schemeDesc = fragment.getSelectedEwSchemeDetail().schmDsctn
                        val totalAmount = fragment.getSelectedEwSchemeDetail().totalAmt.toString()
                        val schmNo = fragment.getSelectedEwSchemeDetail().schmNo
                        val odoMeter = fragment.binding!!.txtYmValue.text.toString()
                        val modelCode = fragment.ewDetail.modelCode
                        val schmType = fragment.getSelectedEwSchemeDetail().schmType
                        // Arguments are positional and must match RequestAddToCart's constructor
                        // order; fixed values "N", "EW" and empty strings fill the positions not
                        // taken from the plan or screen.
                        val requestData = RequestAddToCart(
                            amount,
                            dealerCode,
                            isChange,
                            schemeDesc,
                            "",
                            totalAmount,
                            "N",
                            schmNo,
                            "EW",
                            "",
                            "",
                            odoMeter,
                            modelCode,
                            schmType
                        )
                        val viewModel = fragment.myConviEwViewModel
                        // Loading is set first so the observer can show progress until addToCart
                        // returns and its result replaces it.
                        viewModel.viewModelScope.launch {
                            viewModel.planList.value = Resource.Loading
                            viewModel.planList.value = viewModel.repository.addToCart(requestData)
                        }
                        // Attaching after the launch still works: LiveData hands a newly active
                        // observer its latest value, so Loading or the result is not missed.
                        fragment.myConviEwViewModel.planList.observe(fragment.viewLifecycleOwner, addToCartObserver)
                    }else {
                        CommonUtils.showSnackbar(fragment, "Please select Plan first.!")
                    }
                }
            }
            // Returns to the dashboard with isDealerToBeChange false, again only if this fragment
            // is the current destination, so a repeated tap does not navigate twice.
            4 -> {
                val extras = HashMap<String, Any?>()
                extras["isDealerToBeChange"] = false
                val currentDestination: NavDestination? = fragment.navController.currentDestination
                if (currentDestination?.id == R.id.myConviEwFragment) {
                    val navController = fragment.navController
                    val bundle = Bundle()
                    if (extras.containsKey("isDealerToBeChange")) {
                        bundle.putBoolean(
                            "isDealerToBeChange",
                            extras["isDealerToBeChange"] as Boolean
                        )
                    } else {
                        bundle.putBoolean("isDealerToBeChange", false)
                    }
                    navController.navigate(R.id.action_navi_myconvi_ew_to_myconvi_dashboard, bundle, null)
                }
            }
            // Opens review order with an empty total bill amount under "str_total_bill_amt".
            5->{
                val navController = fragment.findNavController()
                val extras = HashMap<String, Any?>()
                extras["str_total_bill_amt"] = ""
                val bundle = Bundle()
                if (extras.containsKey("str_total_bill_amt")) {
                    bundle.putString(
                        "str_total_bill_amt",
                        extras["str_total_bill_amt"] as String?
                    )
                }
                navController.navigate(R.id.action_myConviEwFragment_to_reviewOrderFragment, bundle, null)
            }
            // Codes 6 to 9 pick plans 1 to 4 on the fragment.
            6->{
                fragment.selectPlan1()
            }
            7->{
                fragment.selectPlan2()
            }
            8->{
                fragment.selectPlan3()
            }
            9->{
                fragment.selectPlan4()
            }
            // Hides the keyboard, then requests warranty details for the stored dealer and the
            // typed odometer; the result arrives through loadingState.
            10->{
                CommonUtils.hideSoftKeyboardOnFocusLostEnabled(fragment.binding!!.txtYmValue,false)
                val dealerCode = SharedPreferenceManager.getStringValue("mc_preferedDealer")
                if(!dealerCode.isNullOrEmpty())
                {
                    val dealerCode = SharedPreferenceManager.getStringValue("mc_preferedDealer")
                    // The request is built only when the stored dealer code is non-null; the
                    // odometer text may be empty.
                    val requestData = dealerCode?.let {
                        val odmeter =
                            fragment.binding!!.txtYmValue.text.toString()
                        RequestEwDetails(
                            it,
                            odmeter
                        )
                    }
                    if (requestData != null) {
                        val viewModel = fragment.myConviEwViewModel
                        viewModel.viewModelScope.launch {
                            viewModel.loadingState.value = Resource.Loading
                            viewModel.loadingState.value = viewModel.repository.getEwDetails(requestData)
                        }
                    }
                }else{
                    CommonUtils.showSnackbar(fragment,"Please enter valid current mileage")
                }
            }
            // Code 11 comes from the info popup's cross icon.
            11 -> {
                fragment.ewInfoPopout.dismiss()
            }

            // Code 12 is the confirmation's "yes". With a cart count of "0" it opens the dashboard
            // with isDealerToBeChange true; otherwise it asks the repository to empty the cart.
            12 ->{
                fragment.removeCartInfoeDialog.dismiss()
                val cartCount = SharedPreferenceManager.getStringValue("mc_cart_count")
                if(cartCount == "0"){

                    val extras = HashMap<String, Any?>()
                    extras["isDealerToBeChange"] = true
                    val currentDestination: NavDestination? = fragment.navController.currentDestination
                    if (currentDestination?.id == R.id.myConviEwFragment) {
                        val navController = fragment.navController
                        val bundle = Bundle()
                        if (extras.containsKey("isDealerToBeChange")) {
                            bundle.putBoolean(
                                "isDealerToBeChange",
                                extras["isDealerToBeChange"] as Boolean
                            )
                        } else {
                            bundle.putBoolean("isDealerToBeChange", false)
                        }
                        navController.navigate(R.id.action_navi_myconvi_ew_to_myconvi_dashboard, bundle, null)
                    }

                }else{
                    val deleteAll = RequestEmptyCart("emptyCart")
                    val viewModel = fragment.myConviEwViewModel
                    viewModel.viewModelScope.launch {
                        // The empty-cart result goes into errorState, the LiveData that code 2
                        // subscribed emptyCartObserver to.
                        viewModel.errorState.value = Resource.Loading
                        viewModel.errorState.value = viewModel.repository.emptyCart(deleteAll)
                    }
                }
            }

            else->{
                // Code 13, the confirmation's "no", and any other unlisted code end here, closing
                // the remove-cart dialog.
                fragment.removeCartInfoeDialog.dismiss()
            }
        }
    }

    /**
     * Binds emptyCartObserver to the fragment's view lifecycle, so LiveData drops it when the view
     * is destroyed.
     */
    private fun observeCartMethod() {

        fragment.myConviEwViewModel.errorState.observe(fragment.viewLifecycleOwner, emptyCartObserver)
    }
}
