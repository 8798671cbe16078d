package com.tormefen.mykia.ui.screens.dashboard.details

import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestAscTaxInvoice
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.TyreInfo
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.utils.CommonUtils

class TyreInvoiceDownloadHandler(
    val fragment: DashboardAccessoriesDetailsFragment
) : (TyreInfo) -> Unit {

    override fun invoke(info: TyreInfo) {
        // All three fields are required; the VIN is not part of the request.
        if (info.ascdInvoiceNo != null && info.ascdDlrNo != null && info.ascdVinNo != null) {
            val request = RequestAscTaxInvoice(info.ascdDlrNo, info.ascdInvoiceNo)
            fragment.listViewModel.downloadInvoice(request)
            // Tied to the view lifecycle, so results stop arriving once the fragment's view is
            // destroyed. Kind 6 of the shared observer saves the tyre invoice PDF.
            fragment.listViewModel.navigateDetailsResult.removeObservers(fragment.viewLifecycleOwner)
            fragment.listViewModel.navigateDetailsResult.observe(
                fragment.viewLifecycleOwner,
                ResourceObserver(6, fragment, info)
            )
        } else {
            (CommonUtils.showSnackbar(fragment, "Couldnt download invoice"))
        }
    }
}
