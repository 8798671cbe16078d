/*
 * Handles the buttons on the customer GST info screen. The fragment makes one listener per button
 * and passes an index: index 0 picks a destination from the fragment's source flag and entry name,
 * and any other index just goes back.
 */
package com.tormefen.mykia.ui.screens.gstncustomer

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R

internal class CustomerInfoClickListener(private val customerInfoGstnFragment: CustomerInfoGstnFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // With index 0, a null or empty source flag falls through to the entry name. A name that
        // matches neither review screen makes the click do nothing.
        when (index) {
            0 -> {
                // A non-empty source flag means the screen just goes back
                if (customerInfoGstnFragment.sourceFlag != "" && customerInfoGstnFragment.sourceFlag != null) {
                    customerInfoGstnFragment.navController.navigateUp()
                }else if(customerInfoGstnFragment.mCommonFragName=="review_order_ownership"){
                    customerInfoGstnFragment.findNavController().navigate(R.id.action_nav_CustomerInfoGstnFragment_to_reviewOrderFragment, null, null)
                }
                else if(customerInfoGstnFragment.mCommonFragName=="review_order_acc"){
                    customerInfoGstnFragment.findNavController().navigate(R.id.action_nav_CustomerInfoGstnFragment_to_nav_review_order_accessories, null, null)
                }
            }
            else -> customerInfoGstnFragment.navController.navigateUp()
        }
    }

}
