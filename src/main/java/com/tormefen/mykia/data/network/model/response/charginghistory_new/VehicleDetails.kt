/*
 * Carries no data but can still pass through an Android Parcel: writeToParcel writes a single int,
 * and CREATOR rebuilds the object through the parcel constructor.
 */
package com.tormefen.mykia.data.network.model.response.charginghistory_new

import android.os.Parcel
import android.os.Parcelable

class VehicleDetails() : Parcelable {
    constructor(parcel: Parcel) : this() {
        // This reads and drops the int that writeToParcel wrote, so the parcel's read position
        // stays in step for any values after it.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single int stands for the instance
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleDetails> {
        override fun createFromParcel(parcel: Parcel): VehicleDetails {
            return VehicleDetails(parcel)
        }

        override fun newArray(size: Int): Array<VehicleDetails?> {
            return arrayOfNulls(size)
        }
    }
}
