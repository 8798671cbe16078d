/*
 * Fills the dashboard details screen from observed data and turns a docket URL result into a
 * system download. The type given at construction picks the role for the whole lifetime: type 0
 * casts each value to dashboard details and writes it into the fragment's binding, and any other
 * type treats values as Resource states. For those it toggles the host activity's progress bar. It
 * also decodes the returned URL and enqueues it with DownloadManager. The fragment's binding must
 * be non-null whenever type 0 data arrives, and the hosting activity must be a HomeActivity.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetDocketUrl
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.DataGetDashboardDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

// type 0 observes the dashboard details, any other type observes the docket URL result
class DashboardDetailsObserver(
    private val fragment: DashboardDetailsFragment,
    private val type: Int,

) : Observer<Any?> {
    /**
     * A null value in the type 0 role does nothing, because the cast is followed by a safe-call
     * let.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                (value as DataGetDashboardDetails?)?.let { it ->
                    val dash = "-"
                    // Each text field falls back to a dash when its source value is null;
                    // binding!! throws if the view binding has already been cleared.
                    fragment.binding!!.tvDealerName.text = it.dlrName ?: dash
                    fragment.binding!!.tvKecName.text = it.kecName ?: dash
                    fragment.binding!!.tvKecMobile.text = it.kecMobNo ?: dash
                    fragment.binding!!.tvDealerAddress.text = it.dealerAddress ?: dash
                    fragment.binding!!.tvDealerEmail.text = it.dealerEmail ?: dash
                    fragment.binding!!.tvDealerWebsite.text = it.dealerWebsiteUrl ?: dash
                    fragment.binding!!.tvModelName.text = it.modelName ?: dash
                    fragment.binding!!.tvVariant.text = it.variantGroupDesc ?: dash
                    fragment.binding!!.tvExteriorColor.text = it.extColorName ?: dash
                    fragment.binding!!.tvQuotationPrice.text = it.quotationprice ?: dash
                    fragment.binding!!.tvBookingNumber.text = it.bkngNo ?: dash

                    // Booking and last payment dates are parsed with a date-and-time pattern and
                    // shown in the day, short month, year form.
                    fragment.binding!!.tvBookingDate.text = it.bookingDt?.let { date ->
                        CommonUtils.formatDateTime(
                            date,
                            "yyyyMMdd HH:mm:ss",
                            "dd MMM, yyyy"
                        )
                    } ?: dash

                    fragment.binding!!.tvBookingAmount.text = it.bookingAmt?.let { bookingAmt ->
                        CommonUtils.getCurrencyFormat(bookingAmt.toInt())
                    } ?: dash

                    fragment.binding!!.tvOrderStatus.text = it.ordStatus ?: dash

                    // A null status is interpolated as the text "null", which never matches, so
                    // the docket button is only disabled for a cancelled status. Nothing here
                    // enables it again.
                    if ("${it.ordStatus}".contains(
                            "Cancelled",
                            ignoreCase = true
                        )
                    ) {
                        CommonUtils.enable(fragment.binding!!.btnDashboardDetailsDocket, false)
                    }

                    fragment.binding!!.tvLastPaymentDate.text = it.lastPaymentDt?.let { date ->
                        CommonUtils.formatDateTime(
                            date,
                            "yyyyMMdd HH:mm:ss",
                            "dd MMM, yyyy"
                        )
                    } ?: dash

                    // The delivery date is parsed with a date-only pattern, unlike the booking and
                    // payment dates.
                    fragment.binding!!.tvDeliveryDate.text = it.dlvryDate?.let { date ->
                        CommonUtils.formatDateTime(
                            date,
                            "yyyyMMdd",
                            "dd MMM, yyyy"
                        )
                    } ?: dash

                    fragment.binding!!.tvFinalAmount.text = it.finalAmt?.let { finalAmt ->
                        CommonUtils.getCurrencyFormat(finalAmt.toInt())
                    } ?: dash

                    // This field has no dash fallback, so a null total sets the text to null and
                    // the view shows nothing.
                    fragment.binding!!.tvTotalPaymentMade.text = it.totalPaymentMade?.let { totalPaid ->
                        CommonUtils.getCurrencyFormat(totalPaid.toInt())
                    }

                    // The balance treats missing amounts as zero; for example a final amount of
                    // 500000 with 200000 paid gives 300000, while 500000 with nothing paid gives
                    // 500000.
                    fragment.filteredItems =
                        (it.finalAmt?.toInt() ?: 0) - (it.totalPaymentMade?.toInt() ?: 0)

                    val amount = CommonUtils.getCurrencyFormat(fragment.filteredItems)

                    when {
                        // A zero or negative balance counts as paid and hides the pending layout;
                        // the pending branch does not touch that layout's visibility.
                        fragment.filteredItems <= 0 -> {
                            fragment.binding!!.tvPaymentStatus.text = "Paid"
                            fragment.binding!!.layoutPendingPayment.visibility = View.GONE
                        }

                        else -> {
                            fragment.binding!!.tvPaymentStatus.text = "Pending"
                        }
                    }

                    // The formatted balance is written even when paid, so a 0 or negative figure
                    // can appear in the hidden layout.
                    fragment.binding!!.tvPendingAmount.text = amount
                }
            }

            else -> {
                // Values that are not one of the three Resource states fall through the when and
                // are ignored.
                value.let { it ->
                    when (it) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)

                            val response = it.data as ResponseGetDocketUrl?

                            when {
                                // Only status "I" with non-null data starts a download; status "E"
                                // shows the server message; any other status just leaves the
                                // progress bar hidden.
                                response != null && response.status == "I" && response.data != null -> {
                                    // The response data is Base64 text whose decoded UTF-8 bytes
                                    // form the download URL, kept on the fragment.
                                    fragment.docketUrl = Base64.decode(
                                        response.data,
                                        Base64.DEFAULT
                                    ).toString(charset("UTF-8"))

                                    val title = "${fragment.docketLabel}.pdf"

                                    val uri = Uri.parse(fragment.docketUrl)

                                    // The request saves the file under the public Downloads
                                    // directory, named after the docket label with a .pdf suffix,
                                    // and shows a notification on completion.
                                    val downloadRequest = DownloadManager.Request(uri)
                                        .setTitle(title)
                                        .setDescription("Downloading ${fragment.docketLabel}")
                                        .setMimeType("application/pdf")
                                        .setNotificationVisibility(
                                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                        )
                                        .setDestinationInExternalPublicDir(
                                            Environment.DIRECTORY_DOWNLOADS,
                                            title
                                        )

                                    try {
                                        // The DownloadManager and the id returned by enqueue are
                                        // both stored on the fragment.
                                        fragment.downloadId =
                                            ((fragment.requireActivity() as HomeActivity).getSystemService(
                                                Context.DOWNLOAD_SERVICE
                                            ) as DownloadManager)
                                                .also { manager -> fragment.downloadManager = manager }
                                                .enqueue(downloadRequest)
                                    } catch (e: ActivityNotFoundException) {
                                        // Only ActivityNotFoundException is caught, and it is
                                        // reported with a generic snackbar.
                                        CommonUtils.showSnackbar(
                                            fragment, "An error occurred"
                                        )
                                    }
                                }

                                response?.status == "E" -> {
                                    response?.message?.let { message ->
                                        CommonUtils.showSnackbar(fragment, message)
                                    }
                                }
                            }
                        }

                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)

                            // Failures hide the progress bar before the error is handed to the
                            // shared API error handler.
                            CommonUtils.handleApiError(fragment, it)
                        }
                    }
                }
            }
        }
    }
}
