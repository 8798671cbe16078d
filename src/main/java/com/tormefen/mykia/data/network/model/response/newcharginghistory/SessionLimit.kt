/*
 * Holds a charging session's limit values as nullable strings read by Gson, and implements
 * Parcelable so Android can pass them between components.
 */
package com.tormefen.mykia.data.network.model.response.newcharginghistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SessionLimit(
    @Expose @SerializedName("amount") val amount: String?,
    @Expose @SerializedName("duration_mins") val durationMins: String?,
    @Expose @SerializedName("energy_Wh") val energyWh: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionLimit> = object : Parcelable.Creator<SessionLimit> {
            override fun createFromParcel(parcel: Parcel) = SessionLimit(parcel)
            override fun newArray(size: Int): Array<SessionLimit?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads values in the same order writeToParcel writes them, because swapping either order
     * shifts values into the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        amount = parcel.readString(),
        durationMins = parcel.readString(),
        energyWh = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(durationMins)
        parcel.writeString(energyWh)
    }
}
