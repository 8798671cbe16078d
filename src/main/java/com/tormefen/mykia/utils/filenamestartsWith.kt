/*
 * Lists bare prefixes for document file names, one per document kind. startsWith holds the same
 * words, each followed by an underscore.
 */
package com.tormefen.mykia.utils

object filenamestartsWith {

    const val drivinglicence = "drivinglicence"
    const val aadhar= "aadhar"
    const val pollution= "pollution"
    const val carregister="carregister"
    const val insurance= "insurance"
    const val other= "other"

}
