/*
 * Holds the dashboard ownership response that Gson fills from JSON as nine optional lists, and
 * lets Android pass it between components as a Parcel. writeToParcel writes each list in field
 * order as a presence flag (0 for null, 1 otherwise), then its size, then its items.
 * createFromParcel reads that same sequence back to rebuild the constructor arguments. Lists with
 * nullable element types also carry a flag before each item, while ewInfo and the three MyConvInfo
 * lists do not. The two methods must stay in lockstep, since any change in order or flag layout on
 * one side misaligns every later read.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataResponseDashboardOwnership(
    @Expose
    @SerializedName("ascInfo")
    val ascInfo: List<AscInfo?>?,
    @Expose
    @SerializedName("ewInfo")
    val ewInfo: ArrayList<EwInfo>?,
    @Expose
    @SerializedName("myConvFlexi")
    val myConvFlexi: ArrayList<MyConvInfo>?,
    @Expose
    @SerializedName("myConvInfo")
    val myConvInfo: ArrayList<MyConvInfo>?,
    @Expose
    @SerializedName("myConvPlus")
    val myConvPlus: ArrayList<MyConvInfo>?,
    @Expose
    @SerializedName("batteryInfo")
    val batteryInfo: List<BatteryInfo?>?,
    @Expose
    @SerializedName("scratchCareInfo")
    val scratchCareInfo: List<ScratchCareInfo?>?,
    @Expose
    @SerializedName("tyreInfo")
    val tyreInfo: List<TyreInfo?>?,
    @Expose
    @SerializedName("remainingPartAndLabourInfo")
    val remainingPartAndLabourInfo: List<RemainingPartAndLabourInfo?>?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DataResponseDashboardOwnership> = Creator()
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; the arguments below follow the
   * constructor's parameter order.
   */
  class Creator : Parcelable.Creator<DataResponseDashboardOwnership> {
    override fun createFromParcel(source: Parcel): DataResponseDashboardOwnership =
      DataResponseDashboardOwnership(
        if (source.readInt() != 0) {
          // The flag read just before this separates a null list from an empty one. A list [A,
          // null] arrives as 1, 2, 1, A's data, 0, and comes back as a two-element list whose
          // second entry is null.
          ArrayList<AscInfo?>().apply {
            repeat(source.readInt()) {
              add(if(source.readInt() == 0) null else AscInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        },
        if (source.readInt() != 0) {
          // ewInfo items have no per-item flag, so every entry read here is constructed and none
          // is null.
          ArrayList<EwInfo>().apply {
            repeat(source.readInt()) {
              add(EwInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        },
        if (source.readInt() != 0) {
          // The three MyConvInfo lists share one type and are read as myConvFlexi, myConvInfo,
          // myConvPlus. Swapping their order here or in writeToParcel would put data in the wrong
          // field without any error.
          ArrayList<MyConvInfo>().apply {
            repeat(source.readInt()) {
              add(MyConvInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        },
        if (source.readInt() != 0) {
          ArrayList<MyConvInfo>().apply {
            repeat(source.readInt()) {
              add(MyConvInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        },
        if (source.readInt() != 0) {
          ArrayList<MyConvInfo>().apply {
            repeat(source.readInt()) {
              add(MyConvInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        },
        if (source.readInt() != 0) {
          // From here on, the remaining lists again read a per-item flag, matching their nullable
          // element types.
          ArrayList<BatteryInfo?>().apply {
            repeat(source.readInt()) {
              add(if(source.readInt() == 0) null else BatteryInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        },
        if (source.readInt() != 0) {
          ArrayList<ScratchCareInfo?>().apply {
            repeat(source.readInt()) {
              add(if(source.readInt() == 0) null else ScratchCareInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        },
        if (source.readInt() != 0) {
          ArrayList<TyreInfo?>().apply {
            repeat(source.readInt()) {
              add(if(source.readInt() == 0) null else TyreInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        },
        if (source.readInt() != 0) {
          ArrayList<RemainingPartAndLabourInfo?>().apply {
            repeat(source.readInt()) {
              add(if(source.readInt() == 0) null else RemainingPartAndLabourInfo.CREATOR.createFromParcel(source))
            }
          }
        } else {
          null
        }
      )

    /**
     * Used by the framework when unparcelling arrays of this type; every slot starts as null.
     */
    override fun newArray(size: Int): Array<DataResponseDashboardOwnership?> = arrayOfNulls(size)
  }

  /**
   * 0 declares that the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // For every list, null writes a single 0; otherwise it writes 1 then the size. The reader
    // treats any non-zero flag as present.
    dest.also { parcel ->
      if (ascInfo == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(ascInfo.size)
        // Each element is written as 1 followed by its data, or as a lone 0 when null. Each
        // element's writeToParcel must write exactly what its CREATOR reads back.
        ascInfo.forEach {
          if (it != null) {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
          } else {
            parcel.writeInt(0)
          }
        }
      }
      if (ewInfo == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(ewInfo.size)
        // No flag precedes these elements, so the reader expects exactly size entries of EwInfo
        // data in a row.
        ewInfo.forEach {
          it.writeToParcel(parcel, flags)
        }
      }
      // The write order myConvFlexi, myConvInfo, myConvPlus must match the read order in
      // createFromParcel.
      if (myConvFlexi == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(myConvFlexi.size)
        myConvFlexi.forEach {
          it.writeToParcel(parcel, flags)
        }
      }
      if (myConvInfo == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(myConvInfo.size)
        myConvInfo.forEach {
          it.writeToParcel(parcel, flags)
        }
      }
      if (myConvPlus == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(myConvPlus.size)
        myConvPlus.forEach {
          it.writeToParcel(parcel, flags)
        }
      }
      if (batteryInfo == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(batteryInfo.size)
        batteryInfo.forEach {
          if (it != null) {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
          } else {
            parcel.writeInt(0)
          }
        }
      }
      if (scratchCareInfo == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(scratchCareInfo.size)
        scratchCareInfo.forEach {
          if (it != null) {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
          } else {
            parcel.writeInt(0)
          }
        }
      }
      if (tyreInfo == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(tyreInfo.size)
        tyreInfo.forEach {
          if (it != null) {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
          } else {
            parcel.writeInt(0)
          }
        }
      }
      // This is the last block written, and it pairs with the final argument read in
      // createFromParcel.
      if (remainingPartAndLabourInfo == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(remainingPartAndLabourInfo.size)
        remainingPartAndLabourInfo.forEach {
          if (it != null) {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
          } else {
            parcel.writeInt(0)
          }
        }
      }
    }
  }
}
