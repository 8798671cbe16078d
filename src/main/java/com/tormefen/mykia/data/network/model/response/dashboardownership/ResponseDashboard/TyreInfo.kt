/*
 * Holds nineteen nullable strings that Gson fills from JSON keys named in each SerializedName, and
 * that Android's Parcel mechanism can copy between components. writeToParcel writes the fields in
 * constructor order. The nested Creator, published through the static CREATOR field, reads them
 * back by position to rebuild an equal instance.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TyreInfo(
    @SerializedName("ascdAmt")
    @Expose
    val ascdAmt: String?,
    @SerializedName("ascdCancelationDate")
    @Expose
    val ascdCancelationDate: String?,
    @SerializedName("ascdCustNo")
    @Expose
    val ascdCustNo: String?,
    @SerializedName("ascdDesc")
    @Expose
    val ascdDesc: String?,
    @SerializedName("ascdDlrNo")
    @Expose
    val ascdDlrNo: String?,
    @SerializedName("ascdInvoiceNo")
    @Expose
    val ascdInvoiceNo: String?,
    @SerializedName("ascdIsCancelation")
    @Expose
    val ascdIsCancelation: String?,
    @SerializedName("ascdOrderId")
    @Expose
    val ascdOrderId: String?,
    @SerializedName("ascdPartNo")
    @Expose
    val ascdPartNo: String?,
    @SerializedName("ascdPartReciveDate")
    @Expose
    val ascdPartReciveDate: String?,
    @SerializedName("ascdVinNo")
    @Expose
    val ascdVinNo: String?, @SerializedName("cancelRqstStat")
    @Expose
    val cancelRqstStat: String?,
    @SerializedName("cancelationApprovalStat")
    @Expose
    val cancelationApprovalStat: String?,
    @SerializedName("dlrName")
    @Expose
    val dlrName: String?, @SerializedName("purchsDt")
    @Expose
    val purchsDt: String?,
    @SerializedName("riesOrderId")
    @Expose
    val riesOrderId: String?,
    @SerializedName("riesPaymentSrc")
    @Expose
    val riesPaymentSrc: String?,
    @SerializedName("riesStatus")
    @Expose
    val riesStatus: String?,
    @SerializedName("riesTransId")
    @Expose
    val riesTransId: String?
) : Parcelable {
    // the invoice number under the name the details screen reads
    val invoiceNo: String? get() = ascdInvoiceNo

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TyreInfo> = Creator()
    }

    class Creator : Parcelable.Creator<TyreInfo> {
        override fun createFromParcel(parcel: Parcel): TyreInfo {
            // Arguments are read in exactly the order writeToParcel writes them, 19 strings in
            // all; adding, removing or reordering a field needs the same change in both places.
            return TyreInfo(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TyreInfo?> {
            // Gives an array of size nulls for typed-array unmarshalling; a size of zero gives an
            // empty array.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero flags no special contents such as file descriptors, since only strings are written.
        return 0
    }

    // flags is ignored; writeString accepts null and readString returns it as null, so a null
    // field survives the round trip.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ascdAmt)
        out.writeString(ascdCancelationDate)
        out.writeString(ascdCustNo)
        out.writeString(ascdDesc)
        out.writeString(ascdDlrNo)
        // Written sixth, so it is read back as the sixth constructor argument, ascdInvoiceNo,
        // which invoiceNo then returns.
        out.writeString(ascdInvoiceNo)
        out.writeString(ascdIsCancelation)
        out.writeString(ascdOrderId)
        out.writeString(ascdPartNo)
        out.writeString(ascdPartReciveDate)
        out.writeString(ascdVinNo)
        out.writeString(cancelRqstStat)
        out.writeString(cancelationApprovalStat)
        out.writeString(dlrName)
        out.writeString(purchsDt)
        out.writeString(riesOrderId)
        out.writeString(riesPaymentSrc)
        out.writeString(riesStatus)
        // The nineteenth and last string, matched by the final readString in createFromParcel.
        out.writeString(riesTransId)
    }
}
