/*
 * Holds the same prefixes as filenamestartsWith with a trailing underscore, so a match ends at the
 * separator. Keep both lists in step.
 */
package com.tormefen.mykia.utils

object startsWith {

    const val drivinglicence_= "drivinglicence_"
    const val aadhar_= "aadhar_"
    const val pollution_= "pollution_"
    const val carregister_="carregister_"
    const val insurance_= "insurance_"
    const val other_= "other_"

}
