/*
 * Wraps a list of fuel log entries with the message, messageList and status strings from the same
 * response, and makes the whole response parcelable. The list goes into the parcel as a presence
 * flag, then a count, then each entry's fields written inline by the entry's own writeToParcel.
 * The three strings follow the list, so the reader must rebuild the list before it reads them.
 */
package com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetFuelLogList(
    @SerializedName("data")
    @Expose val data: List<GetFuelLogListData>?,
    @SerializedName("message")
    @Expose val message: String?,
    @SerializedName("messageList")
    @Expose val messageList: String?,
    @SerializedName("status")
    @Expose val status: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then 0, so the reader can
        // tell null from empty.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (i in data) {
                // Entries carry no type or length marker, so the reader must call
                // GetFuelLogListData.createFromParcel once per entry, in the same order.
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        parcel.writeString(messageList)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<ResponseGetFuelLogList> {
        override fun createFromParcel(parcel: Parcel): ResponseGetFuelLogList {
            var data: ArrayList<GetFuelLogListData>? = null
            if (parcel.readInt() != 0) {
                // For example, two entries give the ints 1 and 2, followed by two entries' worth
                // of fields.
                val size = parcel.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    data.add(GetFuelLogListData.createFromParcel(parcel))
                }
            }
            return ResponseGetFuelLogList(
                data,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseGetFuelLogList?> {
            return arrayOfNulls(size)
        }
    }

}
