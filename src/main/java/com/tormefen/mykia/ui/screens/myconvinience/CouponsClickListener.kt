/*
 * Navigates on a button press: action DEFAULT_INDEX follows the action to the added dialog, and
 * any other value follows the action to the dashboard, using the fragment's NavController.
 */
package com.tormefen.mykia.ui.screens.myconvinience

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.tormefen.mykia.R

class CouponsClickListener(private val fragment: MyConviCouponsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            MyConviCouponsFragment.DEFAULT_INDEX -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_myConviCouponsFragment_to_myConvi_added_dialog, null, null)
            }
            else -> NavHostFragment.findNavController(fragment).navigate(R.id.action_navi_myconvi_ew_to_myconvi_dashboard, null, null)
        }
    }
}
