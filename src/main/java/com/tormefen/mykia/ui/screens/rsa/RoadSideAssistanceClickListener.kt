/*
 * Single click listener whose behaviour is picked by the resultCode given at construction. The
 * codes cover the road-side-assistance screen's add-to-cart button, the plan-duration and tier
 * toggles, the remove-cart confirmation popup and navigation to the dashboard. It reads and writes
 * shared state on RoadSideAssistanceFragment (isLoaded, isBasicSelected, the selected plans, view
 * visibility, removeCartInfoeDialog) and on its view model. Actions that start a request first
 * remove the earlier observers on that view-model stream and then add one
 * RoadSideAssistanceObserver. Code 0 builds the popup and wires its buttons to new listeners with
 * codes 11 and 12, so those codes are reached from the popup.
 */
package com.tormefen.mykia.ui.screens.rsa

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * resultCode is fixed per instance; each control gets its own instance with its own code.
 */
class RoadSideAssistanceClickListener(
    private val mainFragment: RoadSideAssistanceFragment,
    private val resultCode: Int
) : View.OnClickListener{

    override fun onClick(v: View?) {
        when (resultCode) {
            // Code 9 adds a plan to the cart, and the flags set by codes 1 and 5 decide which one.
            // With neither flag set it sends the basic plan with observer 2, with isLoaded it
            // sends basic with observer 3, and with isBasicSelected it sends premium with observer
            // 4. Codes 1 and 5 set the two flags to opposite values, so when they were last set by
            // either code, exactly one branch runs.
            9 -> {
                if (!mainFragment.isLoaded && !mainFragment.isBasicSelected) {
                    // Only the presence of selectedRsaBasic is checked; the request fields come
                    // from selectedBasicPlan().
                    if(mainFragment.selectedRsaBasic != null) {
                        // HomeDotPickUp is "Y" when purchasedPlan is non-null and "N" otherwise;
                        // the other two branches always send "N".
                        mainFragment.viewModel.addToCart(
                            RequestAddToCart(
                                CouponAmount = "",
                                Dealer = SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                                HomeDotPickUp = if (mainFragment.purchasedPlan != null) "Y" else "N",
                                ItemBenefits = mainFragment.selectedBasicPlan().rsaPkgDtl,
                                ItemDesc = "",
                                ItemPrice = mainFragment.selectedBasicPlan().rsaTamt.toString(),
                                ItemType = "",
                                SKUNumber = mainFragment.selectedBasicPlan().rsaSchemeCode,
                                ItemCode = "RSA",
                                Inclusive = "",
                                MasterVis = "",
                                ItemName = "",
                                ModeType ="",
                                ModifyItem = ""
                            )
                        )
                        // Observers are removed before one is added, so repeated taps do not stack
                        // several observers that would each handle the same cart result.
                        mainFragment.viewModel.cartEventView.removeObservers(mainFragment.viewLifecycleOwner)
                        mainFragment.viewModel.cartEventView.observe(
                            mainFragment.viewLifecycleOwner, RoadSideAssistanceObserver(mainFragment, 2)
                        )
                    }else{CommonUtils.showSnackbar(mainFragment, "Please select Plan first.!")}
                }
                // Sends the same basic plan as the first branch, but with HomeDotPickUp "N" and
                // observer code 3.
                if (mainFragment.isLoaded){
                    if (mainFragment.selectedRsaBasic != null) {
                        mainFragment.viewModel.addToCart(
                            RequestAddToCart(
                                CouponAmount = "",
                                Dealer = SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                                HomeDotPickUp = "N",
                                ItemBenefits = mainFragment.selectedBasicPlan().rsaPkgDtl,
                                ItemDesc = "",
                                ItemPrice = mainFragment.selectedBasicPlan().rsaTamt.toString(),
                                ItemType = "",
                                SKUNumber = mainFragment.selectedBasicPlan().rsaSchemeCode,
                                ItemCode = "RSA",
                                Inclusive = "",
                                MasterVis = "",
                                ItemName = "",
                                ModeType ="",
                                ModifyItem = ""
                            )
                        )
                        mainFragment.viewModel.cartEventView.removeObservers(mainFragment.viewLifecycleOwner)
                        mainFragment.viewModel.cartEventView.observe(
                            mainFragment.viewLifecycleOwner, RoadSideAssistanceObserver(mainFragment, 3)
                        )
                    }else{CommonUtils.showSnackbar(mainFragment, "Please select Plan first.!")}
                }
                // Premium path: the only branch that reads selectedRsaPremium and
                // selectedPremiumPlan().
                if (mainFragment.isBasicSelected){
                    if (mainFragment.selectedRsaPremium != null) {
                        mainFragment.viewModel.addToCart(
                            RequestAddToCart(
                                CouponAmount = "",
                                Dealer = SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                                HomeDotPickUp = "N",
                                ItemBenefits = mainFragment.selectedPremiumPlan().rsaPkgDtl,
                                ItemDesc = "",
                                ItemPrice = mainFragment.selectedPremiumPlan().rsaTamt.toString(),
                                ItemType = "",
                                SKUNumber = mainFragment.selectedPremiumPlan().rsaSchemeCode,
                                ItemCode = "RSA",
                                Inclusive = "",
                                MasterVis = "",
                                ItemName = "",
                                ModeType ="",
                                ModifyItem = ""
                            )
                        )
                        mainFragment.viewModel.cartEventView.removeObservers(mainFragment.viewLifecycleOwner)
                        mainFragment.viewModel.cartEventView.observe(
                            mainFragment.viewLifecycleOwner, RoadSideAssistanceObserver(mainFragment, 4)
                        )
                    }else {
                        CommonUtils.showSnackbar(mainFragment, "Please select Plan first.!")
                    }
                }
            }
            // Inflates a fresh popup layout each time and shows it in the fragment's shared
            // removeCartInfoeDialog. When the stored cart count is exactly the string "0", the
            // message becomes a dealer-change question. Any other value, null included, keeps the
            // text from the layout.
            0 ->{
                val factory = LayoutInflater.from(mainFragment.requireContext())
                val view: View = factory.inflate(R.layout.popup_myconvi_remove_cart, null)
                val txtConfirmation: TextView = view.findViewById(R.id.txt_confirmation_message)
                val cartCount = SharedPreferenceManager.getStringValue("mc_cart_count")
                if(cartCount == "0"){
                    txtConfirmation.text =  "Do you want to change the dealer?"
                }

                val btnYes: Button = view.findViewById(R.id.btn_remove_cart_yes)
                val btnNo: Button = view.findViewById(R.id.btn_remove_cart_no)
                // Yes maps to code 11 and No to code 12.
                btnYes.setOnClickListener(RoadSideAssistanceClickListener(mainFragment, 11))
                btnNo.setOnClickListener(RoadSideAssistanceClickListener(mainFragment, 12))
                mainFragment.removeCartInfoeDialog.setCancelable(true)
                mainFragment.removeCartInfoeDialog.setView(view)
                mainFragment.removeCartInfoeDialog.show()
                // Registers a single cart-items observer with code 1 each time the popup is shown.
                mainFragment.viewModel.cartItemsView.removeObservers(mainFragment.viewLifecycleOwner)
                mainFragment.viewModel.cartItemsView.observe(
                    mainFragment.viewLifecycleOwner, RoadSideAssistanceObserver(mainFragment, 1)
                )
            }
            // Yes: with a cart count of "0" it navigates to the dashboard asking for a dealer
            // change; otherwise it requests an empty cart and stays on this screen.
            11 ->{
                mainFragment.removeCartInfoeDialog.dismiss()
                val cartCount = SharedPreferenceManager.getStringValue("mc_cart_count")
                if(cartCount == "0"){
                    val toAnother = RoadSideAssistanceFragmentDirections.actionNaviMyconviRsaToMyconviDashboard()
                        .setIsDealerToBeChange(true)
                    // Navigation only happens while this fragment is the current destination. That
                    // avoids the IllegalArgumentException Navigation throws for an action the
                    // current destination does not know, for example after a double tap.
                    if(mainFragment.navController.currentDestination?.id == R.id.roadSideAssistanceFragment){
                        // Navigates by action id with the directions' argument bundle, whereas
                        // code 10 passes the directions object itself.
                        mainFragment.navController.navigate(
                            R.id.action_navi_myconvi_rsa_to_myconvi_dashboard,
                            toAnother.arguments,null
                        )
                    }
                }else {
                    mainFragment.viewModel.submitEmptyCart(RequestEmptyCart("emptyCart"))
                }
            }
            12 -> {
                mainFragment.removeCartInfoeDialog.dismiss()
            }
            // Codes 2–4 and 6–8 hand off to the fragment's per-duration display methods for the
            // basic and premium tiers.
            2 ->{
                mainFragment.showBasicOneYear()
            }
            3 ->{
                mainFragment.showBasicTwoYears()
            }
            4 ->{
                mainFragment.showBasicThreeYears()
            }
            6 ->{
                mainFragment.showPremiumOneYear()
            }
            7 ->{
                mainFragment.showPremiumTwoYears()
            }
            8 ->{
                mainFragment.showPremiumThreeYears()
            }
            // Switches to the premium tier: it sets the flags that make code 9 add the premium
            // plan, shows llPremium, and hides llBasic and the three duration rows. If llPremium
            // is already visible the layout is left alone, but the flags are still set.
            5 -> {
                mainFragment.isLoaded = false
                mainFragment.isBasicSelected = true
                if (mainFragment.binding.llPremium.visibility != View.VISIBLE) {
                    mainFragment.binding.llPremium.visibility = View.VISIBLE
                    mainFragment.binding.llBasic.visibility = View.GONE
                    // The inner check only skips GONE assignments that change nothing; the result
                    // is the same either way.
                    if (mainFragment.binding.llRsaFor2Years.visibility == View.VISIBLE || mainFragment.binding.llRsaFor1Years.visibility == View.VISIBLE || mainFragment.binding.llRsaFor3Years.visibility == View.VISIBLE) {
                        mainFragment.binding.llRsaFor2Years.visibility = View.GONE
                        mainFragment.binding.llRsaFor1Years.visibility = View.GONE
                        mainFragment.binding.llRsaFor3Years.visibility = View.GONE
                    }
                }
            }
            // Dashboard navigation with no dealer change, behind the same current-destination
            // check as code 11.
            10 ->{
                val toAnother = RoadSideAssistanceFragmentDirections.actionNaviMyconviRsaToMyconviDashboard()
                    .setIsDealerToBeChange(false)
                if(mainFragment.navController.currentDestination?.id == R.id.roadSideAssistanceFragment){
                    mainFragment.navController.navigate(
                        toAnother
                    )
                }
            }
            // Mirror of code 5 for the basic tier: isLoaded true, isBasicSelected false, llBasic
            // shown, and llPremium and the duration rows hidden when llBasic was not already
            // visible.
            1 -> {
                mainFragment.isLoaded = true
                mainFragment.isBasicSelected = false
                if (mainFragment.binding.llBasic.visibility != View.VISIBLE) {
                    mainFragment.binding.llBasic.visibility = View.VISIBLE
                    mainFragment.binding.llPremium.visibility = View.GONE
                    if (mainFragment.binding.llRsaFor2Years.visibility == View.VISIBLE || mainFragment.binding.llRsaFor1Years.visibility == View.VISIBLE || mainFragment.binding.llRsaFor3Years.visibility == View.VISIBLE) {
                        mainFragment.binding.llRsaFor2Years.visibility = View.GONE
                        mainFragment.binding.llRsaFor1Years.visibility = View.GONE
                        mainFragment.binding.llRsaFor3Years.visibility = View.GONE
                    }
                }
            }
            else -> {mainFragment.removeCartInfoeDialog.dismiss()}
        }
    }
}
