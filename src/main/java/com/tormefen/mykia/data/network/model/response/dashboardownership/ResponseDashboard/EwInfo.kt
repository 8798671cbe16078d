/*
 * Holds one record of nullable strings and a nullable integer dealerId that Gson fills from JSON
 * keys named in SerializedName, and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in declaration order and Creator.createFromParcel reads them
 * back in that same order, so the two sequences must stay aligned. CREATOR is how Android finds
 * the creator.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null. Expose only
 * matters if the Gson instance is configured to exclude unannotated fields.
 */
data class EwInfo(

    @field:SerializedName("certNo")
    @field:Expose
    val certNo: String?,

    @field:SerializedName("dealerId")
    @field:Expose
    val dealerId: Int?,

    @field:SerializedName("description")
    @field:Expose
    val description: String?,

    @field:SerializedName("dlrName")
    @field:Expose
    val dlrName: String?,

    @field:SerializedName("dlrNo")
    @field:Expose
    val dlrNo: String?,

    @field:SerializedName("exsmSvcModelCode")
    @field:Expose
    val exsmSvcModelCode: String?,

    @field:SerializedName("extbSchmNo")
    @field:Expose
    val extbSchmNo: String?,

    @field:SerializedName("fnshDate")
    @field:Expose
    val fnshDate: String?,

    @field:SerializedName("programeName")
    @field:Expose
    val programeName: String?,

    @field:SerializedName("regDate")
    @field:Expose
    val regDate: String?,

    @field:SerializedName("schemeCd")
    @field:Expose
    val schemeCd: String?,

    @field:SerializedName("spkgOrderId")
    @field:Expose
    val spkgOrderId: String?,

    @field:SerializedName("spkgPaymentSrc")
    @field:Expose
    val spkgPaymentSrc: String?,

    @field:SerializedName("spkgStatus")
    @field:Expose
    val spkgStatus: String?,

    @field:SerializedName("spkgTransId")
    @field:Expose
    val spkgTransId: String?,

    @field:SerializedName("startDate")
    @field:Expose
    val startDate: String?,

    @field:SerializedName("custNo")
    @field:Expose
    val custNo: String?
) : Parcelable {

  /**
   * This write order is the parcel format: adding, removing or moving a field needs the same
   * change at the same position in createFromParcel, or every later read picks up the wrong value.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // writeString accepts null and readString returns it, so null strings round-trip without a
    // flag.
    parcel.writeString(certNo)
    // Nullable Int: presence flag followed by the value
    if (dealerId == null) parcel.writeInt(0) else {
      // For example, dealerId 42 writes 1 then 42, while null writes only 0.
      parcel.writeInt(1)
      parcel.writeInt(dealerId)
    }
    parcel.writeString(description)
    parcel.writeString(dlrName)
    parcel.writeString(dlrNo)
    parcel.writeString(exsmSvcModelCode)
    parcel.writeString(extbSchmNo)
    parcel.writeString(fnshDate)
    parcel.writeString(programeName)
    parcel.writeString(regDate)
    parcel.writeString(schemeCd)
    parcel.writeString(spkgOrderId)
    parcel.writeString(spkgPaymentSrc)
    parcel.writeString(spkgStatus)
    parcel.writeString(spkgTransId)
    parcel.writeString(startDate)
    parcel.writeString(custNo)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<EwInfo> {
    override fun createFromParcel(parcel: Parcel): EwInfo {
      return EwInfo(
          parcel.readString(),
          parcel.readInt().let { if (it == 0) null else parcel.readInt() },
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<EwInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field on EwInfo, where Android's Parcel looks it up.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EwInfo> = Creator()
  }
}
