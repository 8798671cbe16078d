/*
 * Describes one part-payment record, filled from JSON by Gson using the serialized names, and lets
 * it move between Android components as a Parcelable. Writing and reading use the same field
 * order, so the parcel holds eleven strings in sequence.
 */
package com.tormefen.mykia.data.network.model.response.partpaymenthistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponsePartPaymentHistoryData(

    @Expose
    @SerializedName("bookingno")
    val bookingno: String,

    @Expose
    @SerializedName("cmpn_NO")
    val cmpn_NO: String,

    @Expose
    @SerializedName("corp_NO")
    val corp_NO: String,

    @Expose
    @SerializedName("dealer")
    val dealer: String,

    @Expose
    @SerializedName("enquiryno")
    val enquiryno: String,

    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("pay_AMT")
    val pay_AMT: String,

    @Expose
    @SerializedName("pay_STATUS")
    val pay_STATUS: String,

    @Expose
    @SerializedName("rz_ID")
    val rz_ID: String,

    @Expose
    @SerializedName("source")
    val source: String,

    @Expose
    @SerializedName("paymentDate")
    val paymentDate: String

    ) : Parcelable {
    /**
     * Rebuilds the record by reading strings in exactly the order writeToParcel wrote them; each
     * !! throws if a slot reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!

    ) {
    }

    /**
     * This order must match the constructor's reads, so adding or reordering a property means
     * changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingno)
        parcel.writeString(cmpn_NO)
        parcel.writeString(corp_NO)
        parcel.writeString(dealer)
        parcel.writeString(enquiryno)
        parcel.writeString(id)
        parcel.writeString(pay_AMT)
        parcel.writeString(pay_STATUS)
        parcel.writeString(rz_ID)
        parcel.writeString(source)
        parcel.writeString(paymentDate)
    }

    /**
     * Returns zero because the record holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to unparcel single records and to size arrays when
     * unparcelling lists of them.
     */
    companion object CREATOR : Parcelable.Creator<ResponsePartPaymentHistoryData> {
        override fun createFromParcel(parcel: Parcel): ResponsePartPaymentHistoryData {
            return ResponsePartPaymentHistoryData(parcel)
        }

        override fun newArray(size: Int): Array<ResponsePartPaymentHistoryData?> {
            return arrayOfNulls(size)
        }
    }

}
