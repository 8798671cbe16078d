/*
 * Models one record from the dashboard response as nineteen nullable string fields that Gson fills
 * from the named JSON keys, and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes every field in constructor order, and Creator.createFromParcel
 * reads them back by position into the constructor. Both lists must therefore change together
 * whenever a field is added, removed or reordered. CREATOR exposes the Creator under the name
 * Android looks for.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BatteryInfo(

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
    val ascdVinNo: String?,
    @SerializedName("cancelRqstStat")
    @Expose
    val cancelRqstStat: String?,
    @SerializedName("cancelationApprovalStat")
    @Expose
    val cancelationApprovalStat: String?,
    @SerializedName("dlrName")
    @Expose
    val dlrName: String?,
    @SerializedName("purchsDt")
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


    // writeString accepts null, so absent JSON values come back as null rather than empty strings;
    // flags are not needed because every value is a plain string.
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

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BatteryInfo> {
        override fun createFromParcel(parcel: Parcel): BatteryInfo {
            // A parcel holds no keys, only a sequence of values, so a read order that differs from
            // writeToParcel would silently put values into the wrong properties.
            return BatteryInfo(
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
         * The framework fills the returned array itself, so every slot starts as null.
         */
        override fun newArray(size: Int): Array<BatteryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryInfo> = Creator()
    }

}
