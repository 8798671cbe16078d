/*
 * Holds one record of seventeen nullable strings that Gson fills from the JSON keys named in each
 * SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes the fields in a fixed sequence. Creator reads them back in that same sequence and hands
 * them to the constructor by position. Adding, removing or reordering a field therefore means
 * changing the constructor, writeToParcel and createFromParcel together.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The parameter order is a contract, because createFromParcel passes its seventeen reads by
 * position rather than by name.
 */
data class AscInfo(

    @SerializedName("ascdAmt") @Expose val ascdAmt: String?,
    @SerializedName("ascdCancelationDate") @Expose val ascdCancelationDate : String?,
    @SerializedName("ascdCustNo") @Expose val ascdCustNo: String?,
    @SerializedName("ascdDesc") @Expose val ascdDesc: String?,
    @SerializedName("ascdDlrNo") @Expose val ascdDlrNo: String?,
    @SerializedName("ascdInvoiceNo") @Expose val ascdInvoiceNo: String?,
    @SerializedName("ascdIsCancelation") @Expose val ascdIsCancelation : String?,
    @SerializedName("ascdOrderId") @Expose val ascdOrderId: String?,
    @SerializedName("ascdPartNo") @Expose val ascdPartNo: String?,
    @SerializedName("ascdPartReciveDate") @Expose val ascdPartReciveDate: String?,
    @SerializedName("ascdVinNo") @Expose val ascdVinNo: String?,
    @SerializedName("dlrName") @Expose val dlrName: String?,
    @SerializedName("purchsDt") @Expose val purchsDt: String?,
    @SerializedName("riesOrderId") @Expose val riesOrderId : String?,
    @SerializedName("riesPaymentSrc") @Expose val riesPaymentSrc : String?,
    @SerializedName("riesStatus") @Expose val riesStatus : String?,
    @SerializedName("riesTransId") @Expose val riesTransId : String?

) : Parcelable {
    // the invoice number under the name the details screen reads
    val invoiceNo: String? get() = ascdInvoiceNo


    /**
     * Each writeString accepts null, and readString returns that null again, so missing JSON
     * values survive the round trip.
     */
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
        parcel.writeString(dlrName)
        parcel.writeString(purchsDt)
        parcel.writeString(riesOrderId)
        parcel.writeString(riesPaymentSrc)
        parcel.writeString(riesStatus)
        parcel.writeString(riesTransId)
    }

    /**
     * Zero means no special objects such as file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild an AscInfo from the parcel written above.
     */
    class Creator : Parcelable.Creator<AscInfo> {
        override fun createFromParcel(parcel: Parcel): AscInfo {
            // Every argument is a String?, so a swapped write or read still compiles and runs but
            // silently puts values into the wrong fields.
            return AscInfo(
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
                parcel.readString())
        }

        /**
         * Android uses this to size arrays of AscInfo; each slot starts as null.
         */
        override fun newArray(size: Int): Array<AscInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Parcelable framework
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AscInfo> = Creator()
    }
}
