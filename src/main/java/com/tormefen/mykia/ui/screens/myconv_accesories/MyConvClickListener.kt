/*
 * Handles clicks on the accessories list screen, picking one action from the clickType given at
 * construction: cart review, category navigation tagged with is_coming_from, a confirmation popup,
 * or a terms page. Navigation steps first check that the current destination is nav_my_conv_list,
 * so a repeated tap after the first navigation does nothing instead of failing to resolve the
 * action. The popup branch builds two more listeners of this class for its buttons, and all of
 * them share the fragment's cancelServiceDialog. The yes button either opens dealer selection or
 * asks the dashboard view model to empty the cart, whose reply the popup branch is already
 * observing.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

import java.util.HashMap

// clickType picks the action; 7 and 8 are the yes/no buttons of the remove-cart popup
internal class MyConvClickListener(

    private val fragment: MyConvListFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any clickType without its own branch, 8 among them, only dismisses cancelServiceDialog.
        when (clickType) {
            0 -> {
                // Only the exact stored string "0" shows the empty-cart snackbar; any other value
                // goes on to the destination check.
                if (SharedPreferenceManager.getStringValue("mc_acs_cart_count") == "0") {
                    CommonUtils.showSnackbar(fragment, "Your Cart is Empty")
                } else if (fragment.navController.currentDestination?.id == R.id.nav_my_conv_list) {
                    fragment.navController.navigate(R.id.action_nav_my_conv_list_to_review_order_accessories, bundleOf())
                }
            }
            1 -> if (fragment.navController.currentDestination?.id == R.id.nav_my_conv_list) {
                if (fragment.navController.currentDestination?.id == R.id.nav_my_conv_list) {
                    fragment.navController.navigate(
                    R.id.action_nav_my_conv_list_to_nav_cov_accessories,
                    bundleOf("is_coming_from" to "MyCovAcc")
                    )
                }
            }
            2 -> if (fragment.navController.currentDestination?.id == R.id.nav_my_conv_list) {
                fragment.navController.navigate(
                    R.id.action_nav_my_conv_list_to_nav_cov_accessories,
                    bundleOf("is_coming_from" to "Tyre")
                )
            }
            3 -> if (fragment.navController.currentDestination?.id == R.id.nav_my_conv_list) {
                fragment.navController.navigate(
                    R.id.action_nav_my_conv_list_to_nav_cov_accessories,
                    bundleOf("is_coming_from" to "SmartPack")
                )
            }
            4 -> {
                // Inflated with no parent because setView attaches it to the dialog later.
                val removeCartPopupView = LayoutInflater.from(fragment.requireContext()).inflate(
                    R.layout.popup_myconvi_remove_cart, null
                )
                val confirmationMessage: TextView =
                    removeCartPopupView.findViewById<View>(R.id.txt_confirmation_message) as TextView
                // selectedId "0" turns the message into the dealer-change question; case 7 checks
                // the same value to choose dealer selection over emptying the cart.
                if (fragment.selectedId == "0") {
                    confirmationMessage.text = "Do you want to change the dealer?"
                }
                val btnRemoveCartYes =
                    removeCartPopupView.findViewById<View>(R.id.btn_remove_cart_yes) as Button
                val btnRemoveCartNo =
                    removeCartPopupView.findViewById<View>(R.id.btn_remove_cart_no) as Button
                btnRemoveCartYes.setOnClickListener(
                    MyConvClickListener(
                        fragment,
                        7
                    )
                )
                btnRemoveCartNo.setOnClickListener(
                    MyConvClickListener(
                        fragment,
                        8
                    )
                )
                // The dialog object belongs to the fragment and is reused on every tap; setView
                // swaps in the freshly inflated popup before it is shown.
                fragment.cancelServiceDialog.setCancelable(true)
                fragment.cancelServiceDialog.setView(removeCartPopupView)
                fragment.cancelServiceDialog.show()
                // Observes the empty-cart reply with observer type 3, bound to viewLifecycleOwner so
                // it stops when the fragment's view is destroyed. A reply already held is not
                // handled again.
                fragment.myAccseoriesDashboardViewModel.emptyCartResponse.removeObservers(
                    fragment.viewLifecycleOwner
                )
                val emptyCartObserver = MyConvListObserver(fragment, 3)
                // While observe() is running this flag is still false, so a value delivered during
                // that call is skipped; once it is set, only later replies reach the observer.
                var attached = false
                fragment.myAccseoriesDashboardViewModel.emptyCartResponse.observe(
                    fragment.viewLifecycleOwner
                ) { if (attached) emptyCartObserver.onChanged(it) }
                attached = true


            }
            // Same empty-cart check as case 0, but the navigation goes through
            // fragment.findNavController().
            5 -> if (SharedPreferenceManager.getStringValue("mc_acs_cart_count") == "0") {
                CommonUtils.showSnackbar(fragment, "Your Cart is Empty")
            } else if (fragment.navController.currentDestination?.id == R.id.nav_my_conv_list) {
                fragment.findNavController().navigate(
                    R.id.action_nav_my_conv_list_to_review_order_accessories,
                    bundleOf()
                )
            }
            // The nav controller here comes from the clicked view, so this branch needs a non-null
            // view.
            6 -> if (v!!.findNavController().currentDestination?.id == R.id.nav_my_conv_list) {
                try {
                    val hashMap = HashMap<String, String>()
                    hashMap["str_url"] =
                        "https://portal.example/portal/#/user/tns-ownership-program-accessories"
                    v.findNavController().navigate(
                        R.id.action_nav_my_conv_list_to_nav_terms_and_con_dialog,
                        bundleOf("str_url" to hashMap["str_url"])
                    )
                } catch (e: IllegalArgumentException) {
                    // navigate throws IllegalArgumentException when it cannot resolve the action,
                    // so the user gets a retry message instead of a crash.
                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                }
            }
            7 -> {
                // Dismissed first, so the popup is closed whichever path follows.
                fragment.cancelServiceDialog.dismiss()
                if (fragment.selectedId == "0") {
                    if (fragment.navController.currentDestination?.id == R.id.nav_my_conv_list) {
                        fragment.navController.navigate(
                            R.id.action_nav_my_conv_list_to_nav_myconvi_choosedealer,
                            bundleOf("page_name" to "myconv_accessories")
                        )
                    }
                } else {
                    val requestEmptyCart = RequestEmptyCart(
                        "emptyCart"
                    )
                    // The reply comes back through emptyCartResponse and reaches the observer
                    // registered in case 4 when the popup opened.
                    fragment.myAccseoriesDashboardViewModel.emptyCartCoroutine(requestEmptyCart)
                }
            }


            else ->
                fragment.cancelServiceDialog.dismiss()
        }
    }
}
