/*
 * Names five status strings. trackStatusConst holds the identical set, so any change to a value
 * must be made in both.
 */
package com.tormefen.mykia.utils

object trackBookingStatusConst {

    const val WIPCompleted = "WIPCompleted"
    const val Completed ="Completed"
    const val WIP = "WIP"
    const val Schedule = "Schedule"
    const val TillComplete = "TillComplete"

}
