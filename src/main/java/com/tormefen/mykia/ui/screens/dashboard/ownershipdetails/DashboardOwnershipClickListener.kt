/*
 * Routes clicks on the ownership-details screen by the integer type given at construction: 0 goes
 * back, 1 opens the extended-warranty info popup, 2 starts a tax-invoice download and any other
 * value closes that popup. The popup's close icon gets a new instance of this class with type 3,
 * so opening and closing act on the same dialog held by the fragment.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.SharedPreferenceManager

class DashboardOwnershipClickListener(
    private val fragment: DashboardOwnershipDetailsFragment,
    private val type: Int
) : View.OnClickListener {


    @SuppressLint("InflateParams")
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.navController.navigateUp()
            }
            1 -> {
                // Any exception while building or showing the popup is swallowed, so a failure
                // leaves the screen unchanged and shows no message.
                try {
                    val dialogView: View = LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.layout_ew_info, null)
                    // The dark artwork replaces the layout's image only when the "NightMode"
                    // preference is true.
                    if (SharedPreferenceManager.getBooleanValue(
                            "NightMode"
                        )
                    ) {
                        dialogView.findViewById<ImageView>(R.id.img_ew_info_popup)
                            .setImageResource(R.drawable.ew_info_popup_dark)
                    }
                    // Type 3 has no case of its own and falls to the else branch, which dismisses
                    // ewInfoPopout.
                    dialogView.findViewById<ImageView>(R.id.ic_cancel_dialog_cross)
                        .setOnClickListener(DashboardOwnershipClickListener(fragment, 3))
                    fragment.ewInfoPopout.setCancelable(true)
                    fragment.ewInfoPopout.setView(dialogView)
                    fragment.ewInfoPopout.show()
                } catch (ignored: Exception) {

                }
            }

            2 -> {
                // The five keys are read at click time; OwnershipDetailsObserver type 0 fills them
                // from the last myConvPlus entry whose status is "S", so a click before that
                // response sends the fragment's initial values.
                fragment.downloadMcEwTaxInvoice(
                    fragment.certNo,
                    fragment.dealerId,
                    fragment.schemeCd,
                    fragment.spkgOrderId,
                    fragment.custNo
                )
            }
            else -> {
                fragment.ewInfoPopout.dismiss()
            }
        }
    }
}
