/*
 * Holds one JSON response body that Gson maps onto a Kotlin data class: one key, atusRoNo, plus
 * fifty-one string entries evhcl1 through evhcl51, each tied to the JSON key of the same name by
 * SerializedName. Every field carries Expose, so a Gson instance built to exclude fields without
 * Expose still reads and writes all of them. Each property is nullable, so a key that is missing
 * from the payload, or sent as JSON null, arrives as null and needs a null check before use.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The parameters follow string order, not numeric order, so positional use is easy to get wrong:
 * component1() is atusRoNo, component2() is evhcl1, component3() is evhcl10, and evhcl2 only comes
 * at component13(). Use named arguments for the constructor and copy. Only atusRoNo is read-only;
 * the evhcl fields are var, so code can change them after parsing. Because equals and hashCode
 * cover all fifty-two properties, changing an evhcl field also changes equality and the hash.
 */
data class ResponseEVHCData(
    @Expose
    @SerializedName("atusRoNo")
    val atusRoNo: String?,
    @Expose
    @SerializedName("evhcl1")
    var evhcl1: String?,
    @Expose
    @SerializedName("evhcl10")
    var evhcl10: String?,
    @Expose
    @SerializedName("evhcl11")
    var evhcl11: String?,
    @Expose
    @SerializedName("evhcl12")
    var evhcl12: String?,
    @Expose
    @SerializedName("evhcl13")
    var evhcl13: String?,
    @Expose
    @SerializedName("evhcl14")
    var evhcl14: String?,
    @Expose
    @SerializedName("evhcl15")
    var evhcl15: String?,
    @Expose
    @SerializedName("evhcl16")
    var evhcl16: String?,
    @Expose
    @SerializedName("evhcl17")
    var evhcl17: String?,
    @Expose
    @SerializedName("evhcl18")
    var evhcl18: String?,
    @Expose
    @SerializedName("evhcl19")
    var evhcl19: String?,
    @Expose
    @SerializedName("evhcl2")
    var evhcl2: String?,
    @Expose
    @SerializedName("evhcl20")
    var evhcl20: String?,
    @Expose
    @SerializedName("evhcl21")
    var evhcl21: String?,
    @Expose
    @SerializedName("evhcl22")
    var evhcl22: String?,
    @Expose
    @SerializedName("evhcl23")
    var evhcl23: String?,
    @Expose
    @SerializedName("evhcl24")
    var evhcl24: String?,
    @Expose
    @SerializedName("evhcl25")
    var evhcl25: String?,
    @Expose
    @SerializedName("evhcl26")
    var evhcl26: String?,
    @Expose
    @SerializedName("evhcl27")
    var evhcl27: String?,
    @Expose
    @SerializedName("evhcl28")
    var evhcl28: String?,
    @Expose
    @SerializedName("evhcl29")
    var evhcl29: String?,
    @Expose
    @SerializedName("evhcl3")
    var evhcl3: String?,
    @Expose
    @SerializedName("evhcl30")
    var evhcl30: String?,
    @Expose
    @SerializedName("evhcl31")
    var evhcl31: String?,
    @Expose
    @SerializedName("evhcl32")
    var evhcl32: String?,
    @Expose
    @SerializedName("evhcl33")
    var evhcl33: String?,
    @Expose
    @SerializedName("evhcl34")
    var evhcl34: String?,
    @Expose
    @SerializedName("evhcl35")
    var evhcl35: String?,
    @Expose
    @SerializedName("evhcl36")
    var evhcl36: String?,
    @Expose
    @SerializedName("evhcl37")
    var evhcl37: String?,
    @Expose
    @SerializedName("evhcl38")
    var evhcl38: String?,
    @Expose
    @SerializedName("evhcl39")
    var evhcl39: String?,
    @Expose
    @SerializedName("evhcl4")
    var evhcl4: String?,
    @Expose
    @SerializedName("evhcl40")
    var evhcl40: String?,
    @Expose
    @SerializedName("evhcl41")
    var evhcl41: String?,
    @Expose
    @SerializedName("evhcl42")
    var evhcl42: String?,
    @Expose
    @SerializedName("evhcl43")
    var evhcl43: String?,
    @Expose
    @SerializedName("evhcl44")
    var evhcl44: String?,
    @Expose
    @SerializedName("evhcl45")
    var evhcl45: String?,
    @Expose
    @SerializedName("evhcl46")
    var evhcl46: String?,
    @Expose
    @SerializedName("evhcl47")
    var evhcl47: String?,
    @Expose
    @SerializedName("evhcl48")
    var evhcl48: String?,
    @Expose
    @SerializedName("evhcl49")
    var evhcl49: String?,
    @Expose
    @SerializedName("evhcl5")
    var evhcl5: String?,
    @Expose
    @SerializedName("evhcl50")
    var evhcl50: String?,
    @Expose
    @SerializedName("evhcl51")
    var evhcl51: String?,
    @Expose
    @SerializedName("evhcl6")
    var evhcl6: String?,
    @Expose
    @SerializedName("evhcl7")
    var evhcl7: String?,
    @Expose
    @SerializedName("evhcl8")
    var evhcl8: String?,
    @Expose
    @SerializedName("evhcl9")
    var evhcl9: String?
)
