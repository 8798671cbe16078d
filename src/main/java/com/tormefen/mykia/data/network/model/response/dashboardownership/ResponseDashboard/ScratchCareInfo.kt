/*
 * Holds one scratch-care record from a dashboard ownership JSON response and lets Android pass it
 * between components as a Parcelable. Gson fills the nineteen nullable string fields by their
 * serialized names, and @Expose keeps each one included when Gson only honors exposed fields.
 * writeToParcel writes the fields in constructor order and CREATOR reads them back in that same
 * order, so both lists must change together.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so a key absent from the JSON leaves its field null, and
 * amounts, dates and status flags stay as raw text.
 */
data class ScratchCareInfo(
    @Expose
    @SerializedName("ascdAmt")
    val ascdAmt: String?,
    @Expose
    @SerializedName("ascdCancelationDate")
    val ascdCancelationDate: String?,
    @Expose
    @SerializedName("ascdCustNo")
    val ascdCustNo: String?,
    @Expose
    @SerializedName("ascdDesc")
    val ascdDesc: String?,
    @Expose
    @SerializedName("ascdDlrNo")
    val ascdDlrNo: String?,
    @Expose
    @SerializedName("ascdInvoiceNo")
    val ascdInvoiceNo: String?,
    @Expose
    @SerializedName("ascdIsCancelation")
    val ascdIsCancelation: String?,
    @Expose
    @SerializedName("ascdOrderId")
    val ascdOrderId: String?,
    @Expose
    @SerializedName("ascdPartNo")
    val ascdPartNo: String?,
    @Expose
    @SerializedName("ascdPartReciveDate")
    val ascdPartReciveDate: String?,
    @Expose
    @SerializedName("ascdVinNo")
    val ascdVinNo: String?,
    @Expose
    @SerializedName("cancelRqstStat")
    val cancelRqstStat: String?,
    @Expose
    @SerializedName("cancelationApprovalStat")
    val cancelationApprovalStat: String?,
    @Expose
    @SerializedName("dlrName")
    val dlrName: String?,
    @Expose
    @SerializedName("purchsDt")
    val purchsDt: String?,
    @Expose
    @SerializedName("riesOrderId")
    val riesOrderId: String?,
    @Expose
    @SerializedName("riesPaymentSrc")
    val riesPaymentSrc: String?,
    @Expose
    @SerializedName("riesStatus")
    val riesStatus: String?,
    @Expose
    @SerializedName("riesTransId")
    val riesTransId: String?
) : Parcelable {
    // the invoice number under the name the details screen reads
    val invoiceNo: String? get() = ascdInvoiceNo


    // writeString accepts null, so a null field comes back as null after unparceling; flags is not
    // used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ascdAmt)
        parcel.writeString(ascdCancelationDate)
        parcel.writeString(ascdCustNo)
        parcel.writeString(ascdDesc)
        parcel.writeString(ascdDlrNo)
        parcel.writeString(ascdInvoiceNo)
        parcel.writeString(ascdIsCancelation)
        parcel.writeString(ascdOrderId)
        parcel.writeString(ascdPartNo)
        parcel.writeString(ascdPartReciveDate)
        parcel.writeString(ascdVinNo)
        parcel.writeString(cancelRqstStat)
        parcel.writeString(cancelationApprovalStat)
        parcel.writeString(dlrName)
        parcel.writeString(purchsDt)
        parcel.writeString(riesOrderId)
        parcel.writeString(riesPaymentSrc)
        parcel.writeString(riesStatus)
        parcel.writeString(riesTransId)
    }

    // Zero because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild instances.
    companion object CREATOR : Parcelable.Creator<ScratchCareInfo> {
        override fun createFromParcel(parcel: Parcel): ScratchCareInfo {
            // The nineteen reads are positional constructor arguments, so their order must match
            // the writes: the sixth read lands in ascdInvoiceNo only because ascdInvoiceNo is the
            // sixth value written.
            return ScratchCareInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns size empty slots, used when a Parcel carries an array of these records.
         */
        override fun newArray(size: Int): Array<ScratchCareInfo?> {
            return arrayOfNulls(size)
        }
    }
}
