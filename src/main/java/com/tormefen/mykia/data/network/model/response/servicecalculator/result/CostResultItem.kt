/*
 * Holds one priced line of a cost result and makes it Parcelable so it can pass between Android
 * components. The parcel constructor reads five strings in the same order that writeToParcel
 * writes them. CREATOR is what Android uses to rebuild the item.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CostResultItem(
    @SerializedName("category") @Expose val category: String?,
    @SerializedName("customerPrice") @Expose val customerPrice: String?,
    @SerializedName("itemName") @Expose val itemName: String?,
    @SerializedName("odometer") @Expose val odometer: String?,
    @SerializedName("quantity") @Expose val quantity: String?
) : Parcelable {
    /**
     * The read order must match the write order below, or values shift into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(customerPrice)
        parcel.writeString(itemName)
        parcel.writeString(odometer)
        parcel.writeString(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the platform can find it, and ResultData also calls it directly to
     * read its nested items.
     */
    companion object CREATOR : Parcelable.Creator<CostResultItem> {
        override fun createFromParcel(parcel: Parcel): CostResultItem {
            return CostResultItem(parcel)
        }

        override fun newArray(size: Int): Array<CostResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
