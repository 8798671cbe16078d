/*
 * Handles clicks on the details screen. The action is fixed per instance when it is constructed,
 * and each instance works on the fragment's covInfoPopout and navController.
 */
package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.tormefen.mykia.R

/**
 * action picks the behaviour: 0 opens the info popup, 1 calls navController.navigateUp(), and any other
 * value dismisses covInfoPopout.
 */
class CovDetailsClickListener(private val fragment: CovAccessoriesDetailsFragment,private val action : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 ->{
                // Inflating with a null parent means the root layout params in layout_ew_info are
                // not applied.
                val layoutview: View =
                    LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_ew_info, null)

                val imgArrow = layoutview.findViewById<ImageView>(R.id.img_ew_info_popup)
                val ic_cancel_cross = layoutview.findViewById<ImageView>(R.id.ic_cancel_dialog_cross)

                imgArrow.setImageResource(R.drawable.home_fit_info_white)
                // The close icon gets a new listener with action 2, which falls to the dismiss
                // branch. That listener closes the same covInfoPopout that is shown here.
                ic_cancel_cross.setOnClickListener(
                    CovDetailsClickListener(fragment, 2)
                )

                fragment.covInfoPopout.setCancelable(true)
                fragment.covInfoPopout.f(layoutview)
                fragment.covInfoPopout.show()
            }
            1 -> {
                fragment.navController.navigateUp()
            }
            else -> {
                fragment.covInfoPopout.dismiss()
            }
        }
    }
}
