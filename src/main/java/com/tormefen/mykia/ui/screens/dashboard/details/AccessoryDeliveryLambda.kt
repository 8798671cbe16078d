/*
 * Turns an accessory record into a deliver request on the details fragment's list view model. The
 * caseId, fixed at construction, decides both how the untyped value is cast and which flag is
 * sent. invoke casts the value to AscInfoOlcm for case 0 and for any case outside 0 to 2, and to
 * AscInfo for cases 1 and 2, then passes it to the matching handler. Each handler builds a
 * RequestDeliverClick from the invoice and part numbers, or shows a snackbar when either of them
 * is null.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeliverClick
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc.AscInfo
import com.tormefen.mykia.data.network.model.response.olcm.AscInfoOlcm
import com.tormefen.mykia.utils.CommonUtils

/**
 * Implementing (Any) -> Unit lets an instance be passed wherever a plain callback is expected. A
 * value of the wrong class for the caseId throws ClassCastException at the cast in invoke.
 */
class AccessoryDeliveryLambda(
    val fragment: DashboardAccessoriesListViewDetailsFragment,
    val caseId: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (caseId) {
            0 ->
                handleOlcmInfo(value as AscInfoOlcm)

            1 ->
                handleAscInfo(value as AscInfo)

            2 ->
                handleAscInfo(value as AscInfo)

            else ->
                handleOlcmInfo(value as AscInfoOlcm)
        }
    }

    fun handleAscInfo(info: AscInfo) {
        when (caseId) {
            // Case 1 sends the flag "Y", while case 2 falls to the else branch and sends "N", so
            // for AscInfo records the caseId alone picks the flag.
            1 -> {
                if (info.ascdInvoiceNo != null && info.ascdPartNo != null) {
                    val data = RequestDeliverClick(
                        info.ascdInvoiceNo,
                        info.ascdPartNo,
                        "Y"
                    )
                    fragment.listViewModel.deliverClick(data)
                } else {
                    CommonUtils.showSnackbar(
                        fragment,
                        "Accessories orderid & part no. is not available"
                    )
                }
            }

            else -> {
                if (info.ascdInvoiceNo != null && info.ascdPartNo != null) {
                    val data = RequestDeliverClick(
                        info.ascdInvoiceNo,
                        info.ascdPartNo,
                        "N"
                    )
                    fragment.listViewModel.deliverClick(data)
                } else {
                    CommonUtils.showSnackbar(
                        fragment,
                        "Accessories orderid & part no. is not available"
                    )
                }
            }
        }
    }

    fun handleOlcmInfo(olcm: AscInfoOlcm) {
        when (caseId) {
            // Both branches send "Y", so for OLCM records the caseId changes nothing after the
            // cast. The !! operators only restate the null check made just above.
            0 -> {
                if (olcm.ascdInvoiceNo != null && olcm.ascdPartNo != null) {
                    val data = RequestDeliverClick(
                        olcm.ascdInvoiceNo!!,
                        olcm.ascdPartNo!!,
                        "Y"
                    )
                    fragment.listViewModel.deliverClick(data)
                } else {
                    CommonUtils.showSnackbar(
                        fragment,
                        "Accessories orderid & part no. is not available"
                    )
                }
            }

            else -> {
                if (olcm.ascdInvoiceNo != null && olcm.ascdPartNo != null) {
                    val data = RequestDeliverClick(
                        olcm.ascdInvoiceNo!!,
                        olcm.ascdPartNo!!,
                        "Y"
                    )
                    fragment.listViewModel.deliverClick(data)
                } else {
                    CommonUtils.showSnackbar(
                        fragment,
                        "Accessories orderid & part no. is not available"
                    )
                }
            }
        }
    }
}
