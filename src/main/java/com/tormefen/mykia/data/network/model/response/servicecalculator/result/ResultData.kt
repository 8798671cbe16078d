/*
 * Bundles the priced items and the labour price of a cost result and makes them Parcelable.
 * writeToParcel writes a flag, the item count and each item, then the labour price. The parcel
 * constructor reads them back in that order and hands each item to CostResultItem.CREATOR.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResultData(
    @SerializedName("items") @Expose val costResultItems: List<CostResultItem>?,
    @SerializedName("labourPrice") @Expose var labourPrice: String?
): Parcelable {
    // The item list is stored as a presence flag, then its size and the items themselves
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // A zero flag restores a null list rather than an empty one, so a null list and an
            // empty list stay distinct after the round trip.
            null
        } else {
            val size = parcel.readInt()
            ArrayList<CostResultItem>(size).apply {
                repeat(size) {
                    add(CostResultItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = costResultItems
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The labour price is written last, so the constructor reads it only after all the items
        // have been read.
        parcel.writeString(labourPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultData> {
        override fun createFromParcel(parcel: Parcel): ResultData {
            return ResultData(parcel)
        }

        override fun newArray(size: Int): Array<ResultData?> {
            return arrayOfNulls(size)
        }
    }
}
