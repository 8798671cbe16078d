/*
 * Handles the taps on the accessories screen, using one listener instance per action, picked by an
 * integer selector. Choosing or changing the dealer leads to the dealer list destination with an
 * isDealerToBeChange flag. Changing it first asks for confirmation in the fragment's shared
 * dialog, whose buttons get new listeners from this class. The stored cart count string decides
 * whether a confirmed change can navigate at once or must first empty the cart. When the cart must
 * be emptied, MyConvAccessoriesObserver finishes the navigation once the server answers.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * Selectors: 0 opens the dealer list, 1 asks for confirmation, 2 opens order review, 3 confirms
 * the dealer change, and any other value only dismisses the dialog.
 */
class MyConvAccessoriesClickListener(private val fragment: MyConvAccessoriesFragment, private val value: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (value) {
            0 -> {
            var  bundle: HashMap<String, Any> = HashMap<String, Any>()
                bundle.put("isDealerToBeChange", false)
                // The action is defined from the accessories destination, so navigating from
                // anywhere else, for example after a second quick tap, would make NavController
                // throw IllegalArgumentException.
                val id = this.fragment.navController.currentDestination?.id
                if (id == R.id.nav_cov_accessories) {
                    val args = Bundle()
                    if (bundle.containsKey("isDealerToBeChange")) {
                        args.putBoolean("isDealerToBeChange", bundle["isDealerToBeChange"] as Boolean)
                    } else {
                        args.putBoolean("isDealerToBeChange", false)
                    }
                    this.fragment.navController.navigate(R.id.action_nav_cov_accessories_to_nav_my_conv_list,
                        args, null
                    )
                }
            }
            1 -> {
                val v1 = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.popup_myconvi_remove_cart, null)
                val txtConfirmationMessage = v1.findViewById(R.id.txt_confirmation_message) as TextView
                val cartBadgeNumber = SharedPreferenceManager.getStringValue("mc_acs_cart_count")
                // A stored count of "0" means an empty cart, so only the dealer question is asked;
                // any other count keeps the layout's own text.
                if (cartBadgeNumber == "0") {
                    txtConfirmationMessage.setText("Do you want to change the dealer?")
                }
                val btnRemoveCartYES = v1.findViewById(R.id.btn_remove_cart_yes) as Button
                val btnRemoveCartNO = v1.findViewById(R.id.btn_remove_cart_no) as Button
                // YES comes back into this class as selector 3, and NO as 4, which only dismisses
                // the dialog.
                btnRemoveCartYES.setOnClickListener(MyConvAccessoriesClickListener(fragment, 3))
                btnRemoveCartNO.setOnClickListener(MyConvAccessoriesClickListener(fragment, 4))
                this.fragment.removeCartInfoeDialog.setCancelable(true)
                this.fragment.removeCartInfoeDialog.setView(v1)
                this.fragment.removeCartInfoeDialog.show()
            }
            2 -> if (SharedPreferenceManager.getStringValue("mc_acs_cart_count") == "0") showSnackbar(
                fragment,
                "Your Cart is Empty"
            )else {
                val navController: NavController = fragment.findNavController()
                val bundle = Bundle()
                navController.navigate(R.id.action_nav_cov_accessories_to_nav_review_order_accessories, bundle, null)
            }
            3 -> {
                this.fragment.removeCartInfoeDialog.dismiss()
                val cartBadgeNumber = SharedPreferenceManager.getStringValue("mc_acs_cart_count")
                // With an empty cart, navigation carries isDealerToBeChange = true at once;
                // otherwise the cart is emptied first and the observer sends the same flag after
                // the server answers.
                if (cartBadgeNumber == "0"){
                    var  bundle: HashMap<String, Any> = HashMap<String, Any>()
                    bundle.put("isDealerToBeChange", true)
                    val id = this.fragment.navController.currentDestination?.id
                    if (id == R.id.nav_cov_accessories) {
                        val args = Bundle()
                        if (bundle.containsKey("isDealerToBeChange")) {
                            args.putBoolean("isDealerToBeChange", bundle["isDealerToBeChange"] as Boolean)
                        } else {
                            args.putBoolean("isDealerToBeChange", false)
                        }
                        this.fragment.navController.navigate(R.id.action_nav_cov_accessories_to_nav_my_conv_list,
                            args, null
                        )
                    }
                }
                else {
                    val emptyCart = RequestEmptyCart("emptyCart")
                    val myConvAccessoriesViewModel = this.fragment.myConvAccessoriesViewModel
                    // The empty-cart result arrives through selector 4 in the observer, which clears
                    // the dealer and navigates. A result already held is not handled again.
                    myConvAccessoriesViewModel.cartLiveData.removeObservers(fragment.viewLifecycleOwner)
                    val emptyCartObserver = MyConvAccessoriesObserver(fragment, 4)
                    // observe may hand over the already-held value synchronously while the view
                    // lifecycle is active; the flag is still false at that moment and turns true
                    // right after, so only later emissions pass.
                    var attached = false
                    myConvAccessoriesViewModel.cartLiveData.observe(fragment.viewLifecycleOwner) { if (attached) emptyCartObserver.onChanged(it) }
                    attached = true
                    // viewModelScope keeps the request alive after this click returns, until the
                    // ViewModel is cleared.
                    myConvAccessoriesViewModel.viewModelScope.launch{
                            myConvAccessoriesViewModel.emptyCart(
                            emptyCart
                        )
                    }
                }
            }
            else -> this.fragment.removeCartInfoeDialog.dismiss()
        }
    }
}
