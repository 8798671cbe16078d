/*
 * Routes clicks from dialog buttons back to the screen that built them, casting the four untyped
 * slots according to type on each click. Callers must fill the slots in the order each branch
 * reads them, or the casts throw ClassCastException. The accessory and plan branches close the
 * fragment's cancelServiceDialog before acting. The reason branch closes the passed dialog only
 * after a reason is sent.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeleteAccessories
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder.SelectAccessoriesInfo
import com.tormefen.mykia.ui.screens.myservices.RepairOrderFragment
import com.tormefen.mykia.ui.screens.revieworder.ReviewOrderFragment
import com.tormefen.mykia.utils.CommonUtils

/**
 * Shared click listener; [type] selects the action:
 * 0 removes an accessory from the cart, 1 submits a repair order cancel reason,
 * any other value removes a plan from the review order.
 */
class ClickHandler(
    val host: Any?,
    val subject: Any?,
    val detail: Any?,
    val extra: Any?,
    val type: Int
) : View.OnClickListener {

    /**
     * Slots are filled as host=fragment, subject=screenType, detail=key, extra=cartId, which is
     * the order the plan branch reads them back.
     */
    constructor(fragment: ReviewOrderFragment, key: String, cartId: String, screenType: String?) :
        this(fragment, screenType, key, cartId, 2)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = host as ReviewOrderAccessoriesFragment
                val accessoriesInfo = subject as SelectAccessoriesInfo
                val partNo = detail as String
                val seqNo = extra as String
                fragment.cancelServiceDialog.dismiss()
                // The partNo and seqNo strings come from toString(), which yields "null" for a
                // null field, so the original object's fields are checked instead.
                if (accessoriesInfo.riesPartNo != null && accessoriesInfo.seqNo != null) {
                    val deleteAccessories = RequestDeleteAccessories(fragment.preferredDealerId, partNo, seqNo)
                    // Removing the observers tied to this lifecycle owner first keeps repeated
                    // deletions from stacking observers on loadingState; the new observer is
                    // attached after the request is issued.
                    fragment.reviewOrderAccessoriesReviewOrderViewModel.loadingState.removeObservers(fragment.viewLifecycleOwner)
                    fragment.reviewOrderAccessoriesReviewOrderViewModel.hitDeleteAccessoriesViewModel(deleteAccessories)
                    fragment.reviewOrderAccessoriesReviewOrderViewModel.loadingState.observe(fragment.viewLifecycleOwner, ReviewOrderAccessoriesObserver(fragment, 1))
                } else {
                    CommonUtils.showSnackbar(fragment, "Delivery time is not available")
                }
            }
            1 -> {
                val spinnerReschedule = host as Spinner
                val dialogView = subject as EditText
                val fragment = detail as RepairOrderFragment
                val repairDialog = extra as AlertDialog?
                if (spinnerReschedule.selectedItem.toString() == "Others") {
                    if (dialogView.text != null && dialogView.text.isNotEmpty()) {
                        // fragment.items is indexed by the spinner position, so it must hold the
                        // spinner's entries in the same order, each a
                        // ResponseGetVcReasonDataDetail.
                        fragment.cancelVideoConsultation((fragment.items[spinnerReschedule.selectedItemPosition] as com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail).cmm_code.toString(), dialogView.text.toString())
                        repairDialog?.dismiss()
                    } else {
                        Toast.makeText(fragment.requireContext(), fragment.context?.getString(R.string.please_enter_the_reason), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // An empty cmm_code counts as no reason chosen, so the user is prompted and
                    // the dialog stays open.
                    if ((fragment.items[spinnerReschedule.selectedItemPosition] as com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail).cmm_code.toString().isEmpty()) {
                        Toast.makeText(fragment.requireContext(), fragment.context?.getString(R.string.please_enter_the_reason), Toast.LENGTH_SHORT).show()
                    } else {
                        fragment.cancelVideoConsultation((fragment.items[spinnerReschedule.selectedItemPosition] as com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail).cmm_code.toString(), "")
                        // On this path extra must be non-null, while the Others path accepts a
                        // missing dialog.
                        repairDialog!!.dismiss()
                    }
                }
            }
            else -> {
                val fragment = host as ReviewOrderFragment
                val key = detail as String
                val cartId = extra as String
                val screenType = subject as String
                fragment.cancelServiceDialog.dismiss()
                // Each of the five keys leads to the same deleteCartItem call: for key "ew",
                // cartId and screenType are passed through. An unknown key such as "abc" only
                // closes the dialog.
                if (key == "rsa") {
                    fragment.deleteCartItem(cartId,screenType)
                }
                if (key == "ew") {
                    fragment.deleteCartItem(cartId,screenType)
                }
                if (key == "cov") {
                    fragment.deleteCartItem(cartId,screenType)
                }
                if (key == "mcp") {
                    fragment.deleteCartItem(cartId,screenType)
                }
                if (key == "mcf") {
                    fragment.deleteCartItem(cartId,screenType)
                }
            }
        }
    }
}
