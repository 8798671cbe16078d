/*
 * Carries a notification that Gson reads from JSON and that Android can pass between components as
 * a Parcelable. writeToParcel writes the ten strings in constructor order.
 * Creator.createFromParcel reads them back in that same order and passes them by position to the
 * constructor. The static CREATOR field is what the Parcel framework looks up to rebuild
 * instances.
 */
package com.tormefen.mykia.data.network.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseNotification (
    @Expose
    @SerializedName("custNo") val custNo: String?,
    @Expose
    @SerializedName("typeId") val typeId: String?,
    @Expose
    @SerializedName("mobileNo") val mobileNo: String?,
    @Expose
    @SerializedName("vin") val vin: String?,
    @Expose
    @SerializedName("body") val body: String?,
    @Expose
    @SerializedName("type") val type: String?,
    @Expose
    @SerializedName("dlrNo") val dlrNo: String?,
    @Expose
    @SerializedName("dlrCode") val dlrCode: String?,
    @Expose
    @SerializedName("empNo") val empNo: String?,
    @Expose
    @SerializedName("title") val title: String?
) : Parcelable {

    /**
     * This order must match createFromParcel exactly. Adding, removing or reordering a field here
     * without the same change there shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custNo)
        parcel.writeString(typeId)
        parcel.writeString(mobileNo)
        parcel.writeString(vin)
        parcel.writeString(body)
        parcel.writeString(type)
        parcel.writeString(dlrNo)
        parcel.writeString(dlrCode)
        parcel.writeString(empNo)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseNotification> {
        override fun createFromParcel(parcel: Parcel): ResponseNotification {
            return ResponseNotification(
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

        override fun newArray(size: Int): Array<ResponseNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseNotification> = Creator()
    }
}
