/*
 * Wraps the equipment list from the accessories response and parcels it as an element count
 * followed by each item's own twelve-string sequence. createFromParcel relies on this layout and
 * hands each item to AuxEquipment.CREATOR.
 */
package com.tormefen.mykia.data.network.model.response.aacessoriescovbycat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataAscByCat(
    @SerializedName("AuxEquipmentList")
    @Expose
    val auxEquipmentList: ArrayList<AuxEquipment>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataAscByCat> = object : Parcelable.Creator<DataAscByCat> {
            override fun createFromParcel(source: Parcel): DataAscByCat {
                // Count first, then each item as written by writeToParcel
                val size = source.readInt()
                val list = ArrayList<AuxEquipment>(size)
                var index = 0
                // For example, a count of 2 reads two items of twelve strings each and leaves the
                // parcel just past the list. A count of 0 returns an empty list.
                while (index != size) {
                    list.add(AuxEquipment.CREATOR.createFromParcel(source))
                    index++
                }
                return DataAscByCat(list)
            }

            override fun newArray(size: Int): Array<DataAscByCat?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(auxEquipmentList.size)
        // Items are written in list order with the caller's flags, so the rebuilt list has the
        // same order.
        auxEquipmentList.forEach { it.writeToParcel(out, flags) }
    }
}
