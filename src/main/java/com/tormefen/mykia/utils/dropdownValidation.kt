/*
 * Holds the fixed messages shown when a required choice or entry is missing or invalid, grouped by
 * form area with blank lines. As const val, each message is inlined wherever it is used.
 */
package com.tormefen.mykia.utils

object dropdownValidation {

    const val please_select_state = "Please Select State"
    const val please_select_city = "Please Select City"

    const val please_select_year = "Please Select Year"
    const val please_select_vehicle_make = "Please Select Vehicle Make"
    const val please_select_vehicle_model = "Please Select Vehicle Model"
    const val please_select_variant = "Please Select Variant"

    const val please_select_dealers_state = "Please Select Dealer's State"
    const val please_select_dealers_city= "Please Select Dealer's City"
    const val please_select_dealer_name = "Please Select Dealer's Name"
    const val please_select_date = "Please Select Date"
    /**
     * Unlike the other messages, this one also offers a second way forward: picking another date.
     */
    const val please_select_time_slot = "Please Select Time Slot or Choose Another Date"
    const val please_accept_tandc = "Please Accept Terms & Conditions"
    const val please_select_service_advisor = "Please select Service Advisor"

    const val please_select_your_state = "Please Select Your State"
    const val please_select_your_city = "Please Select Your City"
    const val please_select_Owner = "Please Select Owner"

    /**
     * The mobile number has two separate messages, one for an empty entry and one for an entry
     * that fails the validity check.
     */
    const val please_enter_mob_no = "Please Enter Mobile Number"
    const val please_enter_valid_mob_no = "Please Enter Valid Mobile Number"
}
