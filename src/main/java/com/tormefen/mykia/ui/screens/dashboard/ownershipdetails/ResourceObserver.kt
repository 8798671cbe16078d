/*
 * Observes LiveData emissions of Resource values and reacts according to a branch number fixed at
 * construction. Branches 0-4 share one pattern. Loading shows the HomeActivity progress bar.
 * Failure passes the error to CommonUtils.handleApiError and then hides the bar. Success hides the
 * bar and, when the response status is "I" and a base64 file is present, asks the fragment to save
 * that file as a PDF under a name fixed for each branch. The remaining branch reads a video
 * consultation summary, stores its detail in a shared ObjectRef, and then either delegates to
 * HomeFragment.handleVcStatus or opens a rating dialog.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.dw_cov_certificates.ResponseCovCerficate
import com.tormefen.mykia.data.network.model.response.dw_cov_certificates.ResponseCovTaxInvoiceDownload
import com.tormefen.mykia.data.network.model.response.dw_cov_certificates.dw_ewcertificate.ResponseEwTaxInvoiceDownload
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummary
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData
import com.tormefen.mykia.ui.screens.customerprofile.DialogDismissListener
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.existinguser.FeedbackSubmitListener
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.home.existinguser.RatingVisibilityListener
import com.tormefen.mykia.utils.CommonUtils
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Branches 0-4 handle PDF download results on the ownership screen, branch 5 the VC summary on the home screen.
class ResourceObserver private constructor(
    val branch: Int,
    val fragment: Fragment,
    val meetingCode: String,
    val payload: Serializable
) : Observer<Any?> {

    /**
     * Builds an observer for branches 0-4: text is kept as meetingCode, which those branches pass
     * to savePdfToDevice as its third argument, and extra is kept as payload. Only 0-4 suit this
     * constructor, since any other value reaches the else case, which casts the fragment to
     * HomeFragment.
     */
    constructor(
        fragment: DashboardOwnershipDetailsFragment,
        text: String,
        extra: String,
        branch: Int
    ) : this(branch, fragment, text, extra)

    /**
     * Fixes the branch to 5 and stores summaryRef as payload; because the ref object is shared,
     * the caller can read the summary detail that onChanged later writes into its element.
     */
    constructor(
        fragment: HomeFragment,
        summaryRef: Ref.ObjectRef<ResponseGetVcSummaryDetailData?>,
        meetingCode: String
    ) : this(5, fragment, meetingCode, summaryRef)

    /**
     * Every case casts value to Resource, so an emission of any other type throws
     * ClassCastException; Success, Loading and Failure are checked in that order, and any other
     * Resource subtype is ignored.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            // Success hides the progress bar before the status check, so the bar is cleared even
            // when no file is saved. Example: status "I" with a file saves it as
            // ownership_mcp_taxinvoice; status "i" or a null file saves nothing, because equals
            // here is case-sensitive.
            0 -> {
                val fragment = fragment as DashboardOwnershipDetailsFragment
                val resp = value as Resource<*>
                if (resp is Resource.Success) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((resp.data as ResponseEwTaxInvoiceDownload).status.equals("I")) {
                        resp.data?.data?.file?.let { base64 -> fragment.savePdfToDevice(base64, "ownership_mcp_taxinvoice", meetingCode) }

                    }
                } else if (resp is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (resp is Resource.Failure) {
                    // The error is reported before the progress bar is hidden.
                    CommonUtils.handleApiError(fragment, resp)
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }
            // Same flow as case 0, but the data is read as ResponseCovTaxInvoiceDownload and saved
            // as ownership_invoice.
            1 -> {
                val fragment = fragment as DashboardOwnershipDetailsFragment
                val resp = value as Resource<*>
                if (resp is Resource.Success) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((resp.data as ResponseCovTaxInvoiceDownload).status.equals("I")) {
                        resp.data?.data?.file?.let { base64 -> fragment.savePdfToDevice(base64, "ownership_invoice", meetingCode) }

                    }
                } else if (resp is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (resp is Resource.Failure) {
                    CommonUtils.handleApiError(fragment, resp)
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Same flow and response type as case 0, saved as ownership_ew_taxinvoice.
            2 -> {
                val fragment = fragment as DashboardOwnershipDetailsFragment
                val resp = value as Resource<*>
                if (resp is Resource.Success) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((resp.data as ResponseEwTaxInvoiceDownload).status.equals("I")) {
                        resp.data?.data?.file?.let { base64 -> fragment.savePdfToDevice(base64, "ownership_ew_taxinvoice", meetingCode) }

                    }
                } else if (resp is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (resp is Resource.Failure) {
                    CommonUtils.handleApiError(fragment, resp)
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Same flow and response type as case 0, saved as ownership_mcf_taxinvoice.
            3 -> {
                val fragment = fragment as DashboardOwnershipDetailsFragment
                val resp = value as Resource<*>
                if (resp is Resource.Success) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((resp.data as ResponseEwTaxInvoiceDownload).status.equals("I")) {
                        resp.data?.data?.file?.let { base64 -> fragment.savePdfToDevice(base64, "ownership_mcf_taxinvoice", meetingCode) }

                    }
                } else if (resp is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (resp is Resource.Failure) {
                    CommonUtils.handleApiError(fragment, resp)
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Same flow as case 0, with the data read as ResponseCovCerficate and saved as
            // ownership_certificate.
            4 -> {
                val fragment = fragment as DashboardOwnershipDetailsFragment
                val resp = value as Resource<*>
                if (resp is Resource.Success) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((resp.data as ResponseCovCerficate).status.equals("I")) {
                        resp.data?.data?.file?.let { base64 -> fragment.savePdfToDevice(base64, "ownership_certificate", meetingCode) }

                    }
                } else if (resp is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (resp is Resource.Failure) {
                    CommonUtils.handleApiError(fragment, resp)
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            else -> {
                // Reached for branch 5 from the HomeFragment constructor; payload is cast back to
                // the ObjectRef so the detail can be written where the caller reads it.
                val fragment = fragment as HomeFragment
                val summaryRef = payload as Ref.ObjectRef<ResponseGetVcSummaryDetailData?>
                // A null emission is ignored entirely and leaves the progress bar as it was.
                val resp = value as Resource<*>?
                if (resp != null) {

                    // Unlike cases 0-4, a Failure here only hides the progress bar and is not
                    // passed to handleApiError.
                    if (resp is Resource.Success) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Only status "I" goes on to read the summary; any other status takes the
                        // else part below.
                        if ((resp.data as ResponseGetVcSummary).status.equals("I")) {
                            // responseGetVcSummaryData is asserted non-null with !!, so a Success
                            // whose data lacks it throws; a null detail just ends handling here.
                            if (resp.data?.responseGetVcSummaryData!!.responseGetVcSummaryDetailData != null) {
                                // The detail is stored in the shared ref before any branching, so
                                // the caller sees it even when meetingCode leads to no further
                                // action.
                                summaryRef.element = resp.data?.responseGetVcSummaryData!!.responseGetVcSummaryDetailData
                                // meetingCode must contain a hyphen; without one, nothing happens
                                // beyond storing the detail.
                                if (summaryRef.element != null && meetingCode.isNotEmpty() && meetingCode.contains("-")) {
                                        // Only the text before the first hyphen decides: "VC-123"
                                        // and "vc-7" go to handleVcStatus, while "Vc-1" or "ABC-1"
                                        // take the rating path below.
                                        if (meetingCode.split("-")[0] == "VC" || meetingCode.split("-")[0] == "vc") {
                                            fragment.handleVcStatus(summaryRef.element!!)
                                        } else {
                                            // ratingAdded is asserted non-null; false opens the
                                            // rating dialog, and true shows a toast saying ratings
                                            // were already added.
                                            if (!summaryRef.element!!.ratingAdded!!) {
                                                val details = summaryRef.element
                                                fragment.cachedItems.clear()
                                                // context?.let leaves dialog null when the fragment
                                                // has no context; later calls on dialog use ?. or a
                                                // null check.
                                                val dialog = fragment.context?.let {
                                                    AlertDialog.Builder(it).create()
                                                }


                                                // The window background is made transparent before
                                                // the view is set.
                                                dialog?.window?.let {
                                                    unnamed.UiUtils.setWindowBackgroundColor(
                                                        android.graphics.Color.TRANSPARENT,
                                                        it
                                                    )
                                                }
                                                // Inflated with a null root, so the view has no
                                                // parent until setView attaches it to the dialog.
                                                val dialogView = LayoutInflater.from(fragment.context)

                                                    .inflate(
                                                        R.layout.dialog_vc_add_rating_comment,
                                                        null
                                                    )
                                                val submitButton =
                                                    dialogView.findViewById<Button>(R.id.btn_submit_rating_comment)
                                                val cancelButton =
                                                    dialogView.findViewById<Button>(R.id.btn_cancel_rating_comment)

                                                val ratingBar1 =
                                                    dialogView.findViewById<RatingBar>(R.id.rb_live_streaming_rating)
                                                val editText1 =
                                                    dialogView.findViewById<EditText>(R.id.ev_live_streaming_rating)
                                                val ratingBar2 =
                                                    dialogView.findViewById<RatingBar>(R.id.rb_live_streaming_rating_2)
                                                val editText2 =
                                                    dialogView.findViewById<EditText>(R.id.ev_live_streaming_rating_2)
                                                val layout1 =
                                                    dialogView.findViewById<LinearLayout>(R.id.ll_comment)
                                                val layout2 =
                                                    dialogView.findViewById<LinearLayout>(R.id.ll_comment_2)


                                                // Each rating bar gets its own
                                                // RatingVisibilityListener, tied to its comment
                                                // layout and edit text and told apart by index 0 or
                                                // 1.
                                                ratingBar1.onRatingBarChangeListener =
                                                    RatingVisibilityListener(layout1, editText1, 0)
                                                ratingBar2.onRatingBarChangeListener =
                                                    RatingVisibilityListener(layout2, editText2, 1)


                                                // The submit listener gets both rating bars and edit
                                                // texts, the summary detail as taken from the ref at
                                                // this point, and the dialog, which may be null.
                                                submitButton.setOnClickListener(
                                                    FeedbackSubmitListener(
                                                        ratingBar1,
                                                        fragment,
                                                        editText1,
                                                        ratingBar2,
                                                        editText2,
                                                        details,
                                                        dialog

                                                    )
                                                )

                                                cancelButton.setOnClickListener(
                                                    DialogDismissListener(
                                                        dialog,
                                                        5
                                                    )
                                                )

                                                if (dialog != null) {
                                                    dialog.setCancelable(true)
                                                }
                                                // setView must come before show, because AlertDialog
                                                // installs its custom view when it is first shown.
                                                dialog?.setView(dialogView)
                                                dialog?.show()

                                            } else if (summaryRef.element!!.ratingAdded!!) {
                                                Toast.makeText(fragment.requireContext(), "Ratings and Comments already added for this VC", Toast.LENGTH_SHORT).show()
                                            }
                                            else if (summaryRef.element!!.hourExceed == "Y" || summaryRef.element!!.hourExceed == "y") {
                                                Toast.makeText(fragment.requireContext(),"Thank you for your interest, this link has been expired.",Toast.LENGTH_SHORT).show()
                                            }
                                        }



                                }
                            }
                        }else {
                            // Reached when status is not "I"; binding is asserted non-null, so a
                            // fragment whose binding has been cleared throws here.
                            fragment.binding!!.layoutVcSummary.root.visibility = View.GONE
                        }
                    } else if (resp is Resource.Loading) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    } else if (resp is Resource.Failure) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }

                }


            }
        }
    }
}
