/*
 * Holds the seven string codes and names for a price check, sent under the JSON keys given by
 * @SerializedName, and is Parcelable so the request can be passed through an Intent or Bundle.
 */
package com.tormefen.mykia.data.network.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 data class RequestCheckPrice(
  @Expose
  @SerializedName("modelCode")
  val modelCode: String,
  @Expose
  @SerializedName("modelName")
  val modelName: String,
  @Expose
  @SerializedName("vrntCode")
  val vrntCode: String,
  @Expose
  @SerializedName("vrntName")
  val vrntName: String,
  @Expose
  @SerializedName("stateCode")
  val stateCode  : String,
  @Expose
  @SerializedName("cityCode")
  val cityCode : String,
  @Expose
  @SerializedName("clrCode")
  val clrCode : String

 ) : Parcelable {
  /**
   * Reads the strings in exactly the order writeToParcel writes them, so reordering either side
   * swaps fields, and each !! throws if a null string was written.
   */
  constructor(parcel: Parcel) : this(
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
   parcel.writeString(modelCode)
   parcel.writeString(modelName)
   parcel.writeString(vrntCode)
   parcel.writeString(vrntName)
   parcel.writeString(stateCode)
   parcel.writeString(cityCode)
   parcel.writeString(clrCode)
  }

  /**
   * Returns 0 because only plain strings are written, never file descriptors.
   */
  override fun describeContents(): Int {
   return 0
  }

  companion object {
   @JvmField
   val CREATOR = object : Parcelable.Creator<RequestCheckPrice> {
    override fun createFromParcel(parcel: Parcel): RequestCheckPrice {
     return RequestCheckPrice(parcel)
    }

    override fun newArray(size: Int): Array<RequestCheckPrice?> {
     return arrayOfNulls(size)
    }
   }
  }
 }
