/*
 * Holds the fixed prompt strings shown as placeholder text on selection lists, one constant per
 * list. As const val, each value is inlined into the code that reads it, so a changed value only
 * takes effect once that code is recompiled.
 */
package com.tormefen.mykia.utils

object dropdownHint {

    const val select_your_model = "Select Your Vehicle"
    const val select_year = "Select Year"
    const val select_make = "Select Make"
    const val select_model = "Select Model"
    const val select_varient = "Select Variant"
    const val select_engine = "Select Engine"
    const val select_exteriror_color = "Select Exterior Color"
    const val select_powertrain = "Select Trim"
    const val select_interior = "Select Interior Color"
    const val select_feedback_type = "Select Feedback Type"
    const val select_dealers_state = "Select State"
    const val select_dealers_city = "Select City"
    const val select_dealer = "Select Dealer's Name"
    const val select_service_interval = "Select Interval"
    const val select_transmission = "Select Transmission"
    /**
     * select_your_city, select_city and select_dealers_city all hold the same text, as do the
     * three state prompts. Editing one of them does not change the others.
     */
    const val select_your_city = "Select City"
    const val select_city = "Select City"
    const val select_state = "Select State"
    const val select_your_state = "Select State"
    const val select_service_advisor = "Select Service Advisor"
    const val select_dealer_name = "Select Dealer Name"
    const val select_feedback_area = "Select Feedback Area"
    const val select_feedback_sub_area = "Select Feedback Subarea"
    const val select_review = "Select Review"

}
