/*
 * Mirrors trackBookingStatusConst value for value, and each string equals its constant's name.
 */
package com.tormefen.mykia.utils

object trackStatusConst {

    const val WIPCompleted = "WIPCompleted"
    const val Completed ="Completed"
    const val WIP = "WIP"
    const val Schedule = "Schedule"
    const val TillComplete = "TillComplete"

}
