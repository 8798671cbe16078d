/*
 * Handles the buttons of one MyConvenience package entry, choosing the action from the type and
 * the entry's typ letter, "Z", "P" or "F". Type 0 downloads the matching brochure, type 1 the
 * package certificate and every other type the package invoice, where each letter picks a
 * different fragment download method. Certificate and invoice downloads need spkgStatus "S"; other
 * statuses, and non-null letters outside the three, fall to the pending-status snackbar, while a
 * null typ does nothing.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import android.view.View
import android.widget.TextView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.MyConvInfo
import com.tormefen.mykia.utils.CommonUtils

class MyConvDownloadClickListener(
    private val fragment: DashboardOwnershipDetailsFragment,
    private val info: MyConvInfo,
    private val type: Int
) : View.OnClickListener {

    /**
     * Two-argument form, taking info first, that fixes type to 0, the brochure action.
     */
    constructor(info: MyConvInfo, fragment: DashboardOwnershipDetailsFragment) : this(
        fragment = fragment,
        info = info,
        type = 0
    )

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A typ other than "F", "P" or "Z", including null, matches no branch and the
                // click does nothing. For "F" and "P", binding!! throws if binding is null and the
                // cast throws if extraView is not a TextView; the label is set before the download
                // starts.
                when (info.typ) {
                    "F" -> {
                        (fragment.binding!!.extraView as TextView).setText(R.string.my_convenience_flex)
                        fragment.downloadBrochure("/Myconv/PDF/MCF.pdf", "Downloading MyConvenienceFlexi_brochure.pdf")
                    }
                    "P" -> {
                        (fragment.binding!!.extraView as TextView).setText(R.string.my_conve_plus)
                        fragment.downloadBrochure("/Myconv/PDF/MCP.pdf", "Downloading MyConveniencePlus_brochure.pdf")
                    }
                    "Z" -> {
                        // The "Z" brochure leaves extraView untouched, so it keeps any text an
                        // earlier "F" or "P" click set.
                        fragment.downloadBrochure("/Myconv/PDF/MC.pdf", "Downloading MyConvenience_brochure.pdf")
                    }
                }
            }
            1 -> {
                // As in the other branches, the request does not pause the click; the checks below
                // run straight after it.
                if (!fragment.hasStoragePermission()) {
                    fragment.requestStoragePermission()
                }
                // With a null typ nothing happens, not even the snackbar.
                if (info.typ != null) {
                    // The three branches differ only in the letter passed on; for example typ "P"
                    // with spkgStatus "S" calls downloadCertificate with "P" in fifth place.
                    // dealerId goes through toString(), so a null dealer arrives as the text
                    // "null".
                    if (info.typ == "Z" && info.spkgStatus == "S") {
                        fragment.downloadCertificate(
                            info.dealerId.toString(),
                            info.certno,
                            info.schemeCd,
                            info.modelCode,
                            "Z",
                            info.spkgOrderId,
                            info.custNo
                        )
                    } else if (info.typ == "P" && info.spkgStatus == "S") {
                        fragment.downloadCertificate(
                            info.dealerId.toString(),
                            info.certno,
                            info.schemeCd,
                            info.modelCode,
                            "P",
                            info.spkgOrderId,
                            info.custNo
                        )
                    } else if (info.typ == "F" && info.spkgStatus == "S") {
                        fragment.downloadCertificate(
                            info.dealerId.toString(),
                            info.certno,
                            info.schemeCd,
                            info.modelCode,
                            "F",
                            info.spkgOrderId,
                            info.custNo
                        )
                    } else {
                        // Reached for any status other than "S" and for a non-null typ other than
                        // "Z", "P" or "F", e.g. typ "X" with status "S"; the message speaks of a
                        // pending status in both cases.
                        CommonUtils.showSnackbar(
                            fragment,
                            "As the transaction status is pending can not download the PDF"
                        )
                    }
                }
            }
            2 -> {
                if (!fragment.hasStoragePermission()) {
                    fragment.requestStoragePermission()
                }
                if (info.typ != null) {
                    if (info.typ == "Z" && info.spkgStatus == "S") {
                        // Each letter uses its own invoice method; this "Z" call passes dealerId
                        // first and certno second, while the "P" and "F" calls take certno first,
                        // so argument order must follow the method called.
                        fragment.downloadConTaxInvoice(
                            info.dealerId.toString(),
                            info.certno.orEmpty(),
                            info.schemeCd.orEmpty(),
                            info.spkgOrderId.orEmpty(),
                            info.custNo.orEmpty()
                        )
                    } else if (info.typ == "P" && info.spkgStatus == "S") {
                        fragment.downloadEwInvoice(
                            info.certno.orEmpty(),
                            info.dealerId.toString(),
                            info.schemeCd.orEmpty(),
                            info.spkgOrderId.orEmpty(),
                            info.custNo.orEmpty()
                        )
                    } else if (info.typ == "F" && info.spkgStatus == "S") {
                        fragment.downloadEwTaxInvoice(
                            info.certno.orEmpty(),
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
            }
            else -> {
                // This branch repeats the type 2 branch: the same checks, methods and arguments.
                if (!fragment.hasStoragePermission()) {
                    fragment.requestStoragePermission()
                }
                if (info.typ != null) {
                    if (info.typ == "Z" && info.spkgStatus == "S") {
                        fragment.downloadConTaxInvoice(
                            info.dealerId.toString(),
                            info.certno.orEmpty(),
                            info.schemeCd.orEmpty(),
                            info.spkgOrderId.orEmpty(),
                            info.custNo.orEmpty()
                        )
                        info.custNo.orEmpty()
                    } else if (info.typ == "P" && info.spkgStatus == "S") {
                        fragment.downloadEwInvoice(
                            info.certno.orEmpty(),
                            info.dealerId.toString(),
                            info.schemeCd.orEmpty(),
                            info.spkgOrderId.orEmpty(),
                            info.custNo.orEmpty()
                        )
                    } else if (info.typ == "F" && info.spkgStatus == "S") {
                        fragment.downloadEwTaxInvoice(
                            info.certno.orEmpty(),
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
            }
        }
    }
}
