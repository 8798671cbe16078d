/*
 * Shows a confirmation popup for removing one accessory, invoked as a function with the chosen
 * SelectAccessoriesInfo. The Yes button hands that item and its part and sequence numbers to
 * ClickHandler type 0, which closes the same dialog and requests the deletion.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder.SelectAccessoriesInfo

class RemoveCartPopup(
   private val fragment: ReviewOrderAccessoriesFragment) : (SelectAccessoriesInfo) -> Unit {
    override fun invoke(accessoriesInfo: SelectAccessoriesInfo) {
        val accessoriesDescription = accessoriesInfo.riesDesc
        // A null field becomes the string "null" here; ClickHandler checks the original fields
        // before sending these values.
        val partNo = accessoriesInfo.riesPartNo.toString()
        val seqNo = accessoriesInfo.seqNo.toString()
        val dialogView = LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.popup_myconvi_remove_cart, null)
        val dialogMessage: TextView =
            dialogView.findViewById(R.id.txt_confirmation_message)
        dialogMessage.text = fragment.getString(R.string.do_u_want_to_delete)
        val yesButton: Button = dialogView.findViewById(R.id.btn_remove_cart_yes)
        val noButton: Button = dialogView.findViewById(R.id.btn_remove_cart_no)
        yesButton.setOnClickListener(
            ClickHandler(fragment, accessoriesInfo, partNo, seqNo, 0)
        )
        noButton.setOnClickListener(
            ReviewOrderClickListener(fragment, 6)
        )
        // The fragment's single cancelServiceDialog is reused, so each call replaces its view
        // before showing it.
        fragment.cancelServiceDialog.setCancelable(true)
        fragment.cancelServiceDialog.setView(dialogView)
        fragment.cancelServiceDialog.show()
    }

}
