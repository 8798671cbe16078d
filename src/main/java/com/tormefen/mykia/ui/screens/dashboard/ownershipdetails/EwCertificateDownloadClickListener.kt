/*
 * Handles the two download buttons of one extended-warranty entry. Type 0 fetches its tax invoice
 * through the fragment; any other type requests its certificate through the view model and shows
 * the result through a ResourceObserver. Both paths ask for storage permission first and go on
 * only when the entry's spkgStatus is "S"; otherwise a snackbar is shown.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwCertificate
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.EwInfo
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class EwCertificateDownloadClickListener(
    private val fragment: DashboardOwnershipDetailsFragment,
    private val info: EwInfo,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {

                // The permission request does not stop this click: the status check below runs
                // right after it, whatever the answer.
                if (!fragment.hasStoragePermission()) {
                    fragment.requestStoragePermission()
                }
                if (info.spkgStatus == "S") {
                    fragment.downloadMcEwTaxInvoice(
                        info.certNo.orEmpty(),
                        info.dealerId.toString(),
                        info.schemeCd.orEmpty(),
                        info.spkgOrderId.orEmpty(),
                        info.custNo.orEmpty()
                    )
                } else {
                    CommonUtils.showSnackbar(
                        fragment,
                        "As the transaction status is pending can not download the PDF"
                    )
                }
            }

            else -> {
                if (!fragment.hasStoragePermission()) {
                    fragment.requestStoragePermission()
                }

                if (info.spkgStatus == "S") {
                    // dealerId?.toString() passes null for a missing dealer, unlike type 0, where
                    // toString() turns null into the text "null".
                    val requestEwCertificate =
                        RequestEwCertificate(info.dealerId?.toString(), info.schemeCd, info.custNo.orEmpty())
                    val viewModel = fragment.dashboardOwnershipDetailsViewModel
                    // The request runs in the view model's scope, not the view's, and its result
                    // comes back only through the labour observer attached below.
                    viewModel.viewModelScope.launch {
                        loadEwCertificate(viewModel, requestEwCertificate)
                    }

                    // Observation is bound to viewLifecycleOwner and ends when the fragment's view
                    // is destroyed. Each click replaces the previous observer.
                    fragment.dashboardOwnershipDetailsViewModel.labour.removeObservers(fragment.viewLifecycleOwner)
                    // LiveData hands a new observer its latest value, so a result set before this
                    // line still reaches ResourceObserver type 7, which also gets the entry's
                    // spkgOrderId.
                    fragment.dashboardOwnershipDetailsViewModel.labour.observe(
                        fragment.viewLifecycleOwner,
                        ResourceObserver(7, fragment, info.spkgOrderId)
                    )

                } else {
                    CommonUtils.showSnackbar(
                        fragment,
                        "As the transaction status is pending can not download the PDF"
                    )
                }
            }
        }
    }
}
