/*
 * Handles clicks on the MyConvenience Plus screen, with one listener instance per action code
 * fixed at construction. The codes open the terms page (light or dark, from the NightMode
 * preference) or the order review, and show a remove-cart dialog whose own buttons get new
 * listeners with codes 10 and 11. Others download the brochure, add the chosen plan to the cart,
 * go to the dashboard and toggle the waiver checkbox. Network calls run in the view model's scope,
 * and the fragment then attaches a MyConviMcpObserver with a numeric mode to the matching status.
 * State is shared through the fragment's savedText, selectedPpmInfo, editInfo, binding,
 * navController and removeCartInfoeDialog.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.assetpacks.n0
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * Any code not matched below, including 11 from the dialog's "no" button, only dismisses the
 * remove-cart dialog.
 */
class MyConviMcpClickListener(private val fragment: MyConviMcpFragment, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(actionId){
            0 ->
            {
                // Navigate to Terms and Condition Page
                var url = "https://portal.example/portal/#/user/terms-of-use-my-convenience-plus"
                // The dark-screen page replaces the default only when the "NightMode" boolean
                // preference is true.
                if (SharedPreferenceManager.getBooleanValue("NightMode"))
                    url = "https://portal.example/portal/#/user/terms-of-use-my-convenience-plus-darkscreen"

                // The URL goes through the fragment's savedText, and the try block below reads it
                // back from there.
                fragment.savedText = url

                val currentDestination = BookMyKiaUtils.getCurrentDestination(v, v)
                // Navigating with an action that the current destination does not own throws, so
                // the click is ignored unless this fragment is on screen, for example after a fast
                // double tap.
                if (currentDestination == null || currentDestination.id != R.id.myConviMcpFragment) {
                    return
                }
                try {
                    val strUrl = fragment.savedText
                        ?: throw IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.")
                    val bundle = Bundle()
                    bundle.putString("str_url", strUrl)
                    n0.R(v).navigate(R.id.action_myConviMcpFragment_to_nav_terms_and_con_dialog, bundle, null)
                } catch (e: IllegalArgumentException) {
                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                }
            }
            1 ->
            {
                val navController = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // The review screen gets an empty string as the total bill amount.
                bundle.putString("str_total_bill_amt", "")
                navController.navigate(R.id.action_myConviMcpFragment_to_reviewOrderFragment, bundle, null)
            }
            2 ->
            {
                var dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_myconvi_remove_cart, null)

                var confirmation_msg = dialogView.findViewById(R.id.txt_confirmation_message) as TextView

                // With a cart count of "0" the dialog asks about changing the dealer; otherwise
                // the layout's own text stays. Code 10 makes the same check to decide what "yes"
                // does.
                if (SharedPreferenceManager.getStringValue("mc_cart_count") == "0") {
                    confirmation_msg.text = "Do you want to change the dealer?"
                }
                var yes_btn = dialogView.findViewById(R.id.btn_remove_cart_yes) as Button
                var no_btn = dialogView.findViewById(R.id.btn_remove_cart_no) as Button

                // "Yes" gets code 10, and "no" gets code 11, which reaches the else branch.
                yes_btn.setOnClickListener(MyConviMcpClickListener(fragment, 10))
                no_btn.setOnClickListener(MyConviMcpClickListener(fragment, 11))

                // The fragment owns this one dialog, and setView replaces its content each time it
                // opens.
                fragment.removeCartInfoeDialog.setCancelable(true)
                fragment.removeCartInfoeDialog.setView(dialogView)
                fragment.removeCartInfoeDialog.show()
            }
            3 ->
            {
                // Download PDF
                val viewModel = fragment.myConviMcpViewModel
                // The brochure path is encoded by CommonUtils before it is passed to getBrochure.
                val path = CommonUtils.getEncodeString("/Myconv/PDF/MCP.pdf")
                // launch returns at once, so the snackbar below appears before the download
                // finishes.
                viewModel.viewModelScope.launch {
                    viewModel.getBrochure(path)
                }

                CommonUtils.showSnackbar(fragment, "Downloading MyConvenience_plus_brochure.pdf")

                // The download result arrives through navigationEvent and is handled by observer
                // mode 2.
                fragment.myConviMcpViewModel.navigationEvent.observe(fragment.viewLifecycleOwner,
                    MyConviMcpObserver(fragment, 2)
                )
            }

            4 ->
            {
                // Add To Cart
                var freeBattery = "N"
                // The free-battery flag is "Y" whenever the fragment holds editInfo, whatever its
                // contents.
                if(fragment.editInfo!=null){ freeBattery = "Y" }
                // The waiver flag mirrors the checkbox: checked gives "Y", otherwise "N".
                var waCheck =if(fragment.binding.mcpWaivecheck.isChecked) "Y" else "N"

                // selectedPpmInfo is lateinit; while unset no plan has been chosen
                val selectedPpmInfo = try {
                    fragment.selectedPpmInfo
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }

                // Without a plan no request is sent and no observer is attached.
                if(selectedPpmInfo!=null) {
                    // A null conviCost is sent as null, not as a string. The dealer comes from the
                    // "mc_preferedDealer" preference, and the model code from the fragment's
                    // scheme detail.
                    val request = RequestAddToCart(
                        "", SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                        freeBattery, selectedPpmInfo.ppmDesc,
                        "", selectedPpmInfo.conviCost?.toString(),
                        waCheck, selectedPpmInfo.schemeCode, "MCP",
                        "", "", "",
                        fragment.getSchemeDetail().vinmSaleModelCode,
                        ""
                    );
                    val viewModel = fragment.myConviMcpViewModel
                    viewModel.viewModelScope.launch {
                        // Loading is published first, so the observer can show progress until
                        // addToCart returns.
                        viewModel.cartDataStatus.value = Resource.Loading
                        viewModel.cartDataStatus.value = viewModel.repository.addToCart(request)
                    }
                    // Earlier observers are removed before attaching a new one, so repeated taps
                    // leave a single mode-5 observer to handle the result.
                    viewModel.cartDataStatus.removeObservers(fragment.viewLifecycleOwner)
                    viewModel.cartDataStatus.observe(fragment.viewLifecycleOwner, MyConviMcpObserver(fragment, 5))
                }
                else{
                    CommonUtils.showSnackbar(fragment,"Please select Plan")
                }
            }
            5 ->
            {
                //Navigate To Dashboard
                val reqData = HashMap<String, Any>()
                // The flag is false here; code 10 sends true when "yes" is chosen with an empty
                // cart.
                reqData.put("isDealerToBeChange",false);
                val currentDestination = fragment.navController.currentDestination

                // The same destination check as code 0, so a stale click does not fire an action
                // from another screen.
                if(currentDestination != null && currentDestination.id == R.id.myConviMcpFragment){
                    val bundle = Bundle()
                    bundle.putBoolean("isDealerToBeChange", reqData.get("isDealerToBeChange") as Boolean)
                    fragment.navController.navigate(R.id.action_navi_myconvi_mcp_to_myconvi_dashboard, bundle, null)
                }
            }
            6 ->
            {
                // A disabled waiver checkbox keeps its state when its label is tapped.
                if(fragment.binding.mcpWaivecheck.isEnabled){
                    fragment.binding.mcpWaivecheck.setChecked(!fragment.binding.mcpWaivecheck.isChecked);
                }
            }
            7 ->
            {
                // Resets the waiver to unchecked with the plain checkmark icon, then rebuilds the
                // plan options from that state.
                fragment.binding.mcpWaivecheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_myconvi_checkmark,0,0,0)
                fragment.binding.mcpWaivecheck.setChecked(false);
                fragment.updatePpmOptions();
            }
            8 ->
            {
                fragment.applyRsaIncludedPlan();
            }
            9 ->
            {
                // Toggles the waiver and swaps the icon to match: checked shows
                // ic_select_checkmark and unchecked shows ic_myconvi_checkmark. Plan options are
                // rebuilt afterward either way.
                if(fragment.binding.mcpWaivecheck.isChecked){
                    fragment.binding.mcpWaivecheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_myconvi_checkmark,0,0,0);
                    fragment.binding.mcpWaivecheck.setChecked(false)
                }
                else {
                    fragment.binding.mcpWaivecheck.setChecked(true);
                    fragment.binding.mcpWaivecheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_checkmark,0,0,0);
                }
                fragment.updatePpmOptions();
            }
            10 ->
            {
                // The dialog is closed before either branch, so it never stays open while the cart
                // request runs.
                fragment.removeCartInfoeDialog.dismiss()
                // If the cart is already empty, the user goes straight to the dashboard with
                // isDealerToBeChange true. Otherwise the cart is emptied first and observer mode 4
                // decides what follows.
                if(SharedPreferenceManager.getStringValue("mc_cart_count") == "0") {
                    val reqData = HashMap<String, Any>()
                    reqData.put("isDealerToBeChange", true);
                    val currentDestination = fragment.navController.currentDestination

                    if (currentDestination != null && currentDestination.id == R.id.myConviMcpFragment) {
                        val bundle = Bundle()
                        bundle.putBoolean("isDealerToBeChange", reqData.get("isDealerToBeChange") as Boolean)
                        fragment.navController.navigate(R.id.action_navi_myconvi_mcp_to_myconvi_dashboard, bundle, null)
                    }
                }
                else{
                    val request = RequestEmptyCart("emptyCart")
                    val viewModel = fragment.myConviMcpViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.emptyCartStatus.value = Resource.Loading
                        viewModel.emptyCartStatus.value = viewModel.repository.emptyCart(request)
                    }
                    // Observer 4 handles the result of the empty-cart request.
                    viewModel.emptyCartStatus.removeObservers(fragment.viewLifecycleOwner)
                    viewModel.emptyCartStatus.observe(fragment.viewLifecycleOwner, MyConviMcpObserver(fragment, 4))
                }
            }
            else ->
            {
                // Closes the remove-cart dialog without any other effect.
                fragment.removeCartInfoeDialog.dismiss()
            }
        }
    }

}
