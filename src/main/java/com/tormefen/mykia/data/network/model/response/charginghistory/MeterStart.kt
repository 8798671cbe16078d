/*
 * Carries one charging meter reading: a timestamp, running energy in watt-hours and state of
 * charge. Gson fills it from snake_case keys, and it can pass between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order that writeToParcel
 * writes them.
 */
package com.tormefen.mykia.data.network.model.response.charginghistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MeterStart (
        @Expose
        @SerializedName("at_time")
        val atTime: Long?,
        @Expose
        @SerializedName("running_energy_wh")
        val runningEnergyWh: Int?,
        @Expose
        @SerializedName("soc")
        val soc: String?
): Parcelable {
        // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
        )

        /**
         * Writes a flag before each number, then the number itself. For example, a null atTime
         * writes only 0, which reads back as null. Reordering these steps would misalign every
         * later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (atTime == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeLong(atTime)
                }
                if (runningEnergyWh == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(runningEnergyWh)
                }
                // writeString accepts null, so soc needs no presence flag of its own.
                parcel.writeString(soc)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The companion object is named CREATOR so the Android framework finds the creator field
         * that every Parcelable must expose.
         */
        companion object CREATOR: Parcelable.Creator<MeterStart> {
                override fun createFromParcel(parcel: Parcel): MeterStart {
                        return MeterStart(parcel)
                }

                override fun newArray(size: Int): Array<MeterStart?> {
                        return arrayOfNulls(size)
                }
        }
}
