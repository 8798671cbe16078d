/*
 * Holds group-name keys as string constants under readable names. Most keys are opaque codes, but
 * Fuel_Filled and the feedback keys are plain words.
 */
package com.tormefen.mykia.utils

object getByGroupNameApiKey {

    const val WORK_TYPE ="DRI0005"
    const val WORK_TYPE_NEW ="WT0001"


    const val DriveType ="DSS0012"
    const val Gender="DC00010"
    const val Fuel_Filled="Fuel_Filled"
    const val Occupation="DSZ0002"
    const val Industry="DC00092"
    const val Income_Range="DC00033"

    const val Contact_Type="DC00079"
    /**
     * Contact_Type and Contact_Preference hold the same key, so any code keyed on them gets the
     * same group for both.
     */
    const val Contact_Preference="DC00079"
    const val Contact_Time="DC00091"
    const val Contact_Day="DC00080"

    const val Newpaper="DC00078"
    const val Sports="DC00077"
    const val Hobby="DSZ0005"

    const val FeedbackType="FEEDBACK"
    /**
     * These two keys contain a space, which must be kept exactly wherever the key is matched.
     */
    const val FeedbackArea="FEEDBACK AREA"
    const val FeedbackSubArea="SUBAREA FEEDBACK"

    const val SALES_FEEDBACK="F_SALES"
    const val SERVICE_FEEDBACK="F_SERVICE"
}
