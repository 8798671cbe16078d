/*
 * Holds one fuel log entry taken from a JSON response, with Gson matching each property to its
 * serialized name, and lets that entry travel inside an Android Parcel. writeToParcel writes the
 * properties in constructor order. createFromParcel reads them back in exactly that order, so any
 * property added, removed or reordered must be changed in both places at once.
 */
package com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetFuelLogListData(
    @SerializedName("amount")
    @Expose val amount: String?,
    @SerializedName("cityId")
    @Expose val cityId: Int?,
    @SerializedName("stateId")
    @Expose val stateId: Int?,
    @SerializedName("createdTime")
    @Expose val createdTime: String?,
    @SerializedName("customerId")
    @Expose val customerId: Int?,
    @SerializedName("fuelDate")
    @Expose val fuelDate: String?,
    @SerializedName("fuelFillUp")
    @Expose val fuelFillUp: String?,
    @SerializedName("fuelFilled")
    @Expose val fuelFilled: Int?,
    @SerializedName("fuelStation")
    @Expose val fuelStation: String?,
    @SerializedName("id")
    @Expose val id: Int?,
    @SerializedName("mileage")
    @Expose val mileage: Int?,
    @SerializedName("odometer")
    @Expose val odometer: Int?,
    @SerializedName("source")
    @Expose val source: String?
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag, because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(amount)
        // For example, cityId = 12 writes the ints 1 and 12, while a null cityId writes only the
        // single int 0.
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        if (stateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateId)
        }
        parcel.writeString(createdTime)
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        }
        parcel.writeString(fuelDate)
        parcel.writeString(fuelFillUp)
        if (fuelFilled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fuelFilled)
        }
        parcel.writeString(fuelStation)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mileage)
        }
        if (odometer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(odometer)
        }
        // This must stay the last write, because createFromParcel reads source last.
        parcel.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<GetFuelLogListData> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read just before
         * its value. A zero flag skips the value read, which matches the single int that was
         * written for a null.
         */
        override fun createFromParcel(parcel: Parcel): GetFuelLogListData {
            return GetFuelLogListData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Used by Parcel when it rebuilds arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<GetFuelLogListData?> {
            return arrayOfNulls(size)
        }
    }

}
