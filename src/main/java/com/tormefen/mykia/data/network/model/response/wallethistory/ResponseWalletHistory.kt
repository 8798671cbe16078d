/*
 * Wraps a list of wallet history entries together with the response's message, messageList and
 * status strings, and makes the whole response Parcelable. The list is written as a count followed
 * by each entry's own fields. The Creator reads the count first, rebuilds that many entries
 * through DataWalletHistory.CREATOR, and then reads the three strings.
 */
package com.tormefen.mykia.data.network.model.response.wallethistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseWalletHistory(
    @Expose
    @SerializedName("data")
    val `data`: ArrayList<DataWalletHistory>,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: String?,
    @Expose
    @SerializedName("status")
    val status: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries to read back. For example, two
        // entries write 2, then eighteen strings, then message, messageList and status.
        out.writeInt(data.size)
        data.forEach { it.writeToParcel(out, flags) }
        out.writeString(message)
        out.writeString(messageList)
        out.writeString(status)
    }

    class Creator : Parcelable.Creator<ResponseWalletHistory> {
        override fun createFromParcel(parcel: Parcel): ResponseWalletHistory {
            val size = parcel.readInt()
            val list = ArrayList<DataWalletHistory>(size).apply {
                repeat(size) {
                    add(DataWalletHistory.CREATOR.createFromParcel(parcel))
                }
            }
            return ResponseWalletHistory(
                list,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseWalletHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseWalletHistory> = Creator()
    }
}
