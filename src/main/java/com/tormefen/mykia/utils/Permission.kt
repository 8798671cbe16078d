/*
 * Two separate sets of int codes; GRANTED and PERMISSION_DENIED both equal 0.
 */
package com.tormefen.mykia.utils

object Permission {
    const val GRANTED = 0
    const val DENIED = 1
    const val BLOCKED_OR_NEVER_ASKED = 2


    const val PERMISSION_NEVER_ASK = -1
    const val PERMISSION_DENIED = 0
}
