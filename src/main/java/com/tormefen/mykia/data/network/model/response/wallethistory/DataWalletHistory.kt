/*
 * Carries one wallet history entry parsed by Gson and lets it pass between Android components as a
 * Parcelable. Gson fills the nine nullable strings by their serialized names. writeToParcel
 * flattens them in declaration order, and the nested Creator, reached through CREATOR, rebuilds
 * the entry by reading them back in that same order.
 */
package com.tormefen.mykia.data.network.model.response.wallethistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataWalletHistory(
    @Expose
    @SerializedName("cpoName")
    val cpoName: String?,
    @Expose
    @SerializedName("empName")
    val empName: String?,
    @Expose
    @SerializedName("orderId")
    val orderId: String?,
    @Expose
    @SerializedName("sessionId")
    val sessionId: String?,
    @Expose
    @SerializedName("transaction")
    val transaction: String?,
    @Expose
    @SerializedName("transactionAmt")
    val transactionAmt: String?,
    @Expose
    @SerializedName("transactionDate")
    val transactionDate: String?,
    @Expose
    @SerializedName("transactionStatus")
    val transactionStatus: String?,
    @Expose
    @SerializedName("type")
    val type: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field as a string, nulls included, in constructor order. createFromParcel
     * depends on this exact sequence, so adding or reordering a field means changing both methods
     * together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cpoName)
        out.writeString(empName)
        out.writeString(orderId)
        out.writeString(sessionId)
        out.writeString(transaction)
        out.writeString(transactionAmt)
        out.writeString(transactionDate)
        out.writeString(transactionStatus)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<DataWalletHistory> {
        /**
         * Reads the nine strings by position only, so the first string read becomes cpoName and
         * the ninth becomes type, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DataWalletHistory {
            return DataWalletHistory(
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

        override fun newArray(size: Int): Array<DataWalletHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataWalletHistory> = Creator()
    }
}
