/*
 * Five string constants, each value equal to its own constant name.
 */
package com.tormefen.mykia.utils

object DigiWalletListType {
    const val DRIVING_LINCENSE = "DRIVING_LINCENSE"
    const val CAR_REGISTER = "CAR_REGISTER"
    const val INSURANCE = "INSURANCE"
    const val POLLUION_CONTROL = "POLLUION_CONTROL"
    const val OTHERS = "OTHERS"

}
