/*
 * Promotional notification item that Gson parses from JSON and that is Parcelable, so it can
 * travel between Android components in a Bundle or Intent. The Parcel constructor and
 * writeToParcel must list the twelve fields in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.tormefen.mykia.data.network.model.response.getNotifications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * readStatus is the only var, so an item can be marked read in place after parsing.
 */
data class DataGetPromoNotificationsList(
    @SerializedName("createdDate")
    @Expose
    val createdDate: String?,
    @SerializedName("createdTime")
    @Expose
    val createdTime: String?,
    @SerializedName("displaySequence")
    @Expose
    val displaySequence: Int?,
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("imagePath")
    @Expose
    val imagePath: String?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("notification")
    @Expose
    val notification: Boolean?,
    @SerializedName("target")
    @Expose
    val target: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("validFrom")
    @Expose
    val validFrom: String?,
    @SerializedName("validTill")
    @Expose
    val validTill: String?,
    @SerializedName("readStatus")
    @Expose
    var readStatus: Boolean?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. For Int and Boolean,
     * writeValue stores a type tag, so a null displaySequence comes back as null through readValue
     * and the safe cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * Any added, removed or reordered field needs the same change in the Parcel constructor, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(createdTime)
        parcel.writeValue(displaySequence)
        parcel.writeValue(id)
        parcel.writeString(imagePath)
        parcel.writeString(message)
        parcel.writeValue(notification)
        parcel.writeString(target)
        parcel.writeString(title)
        parcel.writeString(validFrom)
        parcel.writeString(validTill)
        parcel.writeValue(readStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the static field Android looks up when it unparcels
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<DataGetPromoNotificationsList> {
        override fun createFromParcel(parcel: Parcel): DataGetPromoNotificationsList {
            return DataGetPromoNotificationsList(parcel)
        }

        override fun newArray(size: Int): Array<DataGetPromoNotificationsList?> {
            return arrayOfNulls(size)
        }
    }
}
