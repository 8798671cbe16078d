/*
 * Handles clicks on the check-price screen, with one listener instance per click type, all sharing
 * the host fragment's fields, binding and view model. Legal-page clicks pick a dark or light page
 * URL from the "NightMode" preference and open a dialog destination with that URL in a bundle. The
 * submit click runs a fixed chain of checks and shows only the first failing message in a
 * snackbar. Once every check passes, it builds a booking payload and a price request, stores both
 * in view-model LiveData, launches CheckPriceRequest in viewModelScope, and observes the result
 * LiveData with a CheckPriceObserver.
 */
package com.tormefen.mykia.ui.screens.checkprice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestCheckPrice
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.patternZipcode
import kotlinx.coroutines.launch

// clickType: 0 = terms of use, 1 = privacy policy, 2 = back to root, else = submit the price request
class CheckPriceClickListener(
    private val fragment: CheckPriceFragment, private val clickType: Int
) : View.OnClickListener {

    /**
     * Keeps the observer registered by the last successful submit on this listener instance, so
     * the next submit can remove it before adding a new one; stays null until the first submit
     * passes every check.
     */
    private var resultObserver: CheckPriceObserver? = null

    /**
     * Only the legal-page branches read v, and they force it with v!!, so a null view throws
     * NullPointerException there; the other branches ignore v.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // The map only ever holds "str_url", and that key is set just before containsKey
                // is checked, so the bundle always carries the URL.
                val args = HashMap<String, String>()
                // A true "NightMode" preference selects the dark-screen variant of the page;
                // otherwise the plain variant is opened.
                if (SharedPreferenceManager.getBooleanValue("NightMode")){
                    // Navigation happens only when the lookup from the clicked view returns
                    // non-null and its id equals R.id.navi_check_price; otherwise the click does
                    // nothing. The navigate call itself goes through fragment.navController, not
                    // the object found here.
                    val navController = BookMyKiaUtils.findNavController(v!!, v)
                    if (navController!=null && navController.id == R.id.navi_check_price) {
                        try {
                            args["str_url"] = "https://app.example/portal/#/user/terms-of-use-darkscreen"
                            val bundle = Bundle()
                            if (args.containsKey("str_url")) {
                                bundle.putString("str_url", args["str_url"])
                            }
                            // NavController.navigate throws IllegalArgumentException when the
                            // action cannot be resolved from the current destination, for example
                            // after a fast double tap has already left this screen; that case is
                            // logged and shown as a retry snackbar.
                            fragment.navController.navigate( R.id.action_navi_check_price_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }else{
                    // Same guard as the night-mode path, followed by the light page URL.
                    val navController = BookMyKiaUtils.findNavController(v!!, v)
                    if (navController!=null && navController.id == R.id.navi_check_price) {
                        try {
                            args["str_url"] = "https://app.example/portal/#/user/terms-of-use"
                            val bundle = Bundle()
                            if (args.containsKey("str_url")) {
                                bundle.putString("str_url", args["str_url"])
                            }
                            fragment.navController.navigate( R.id.action_navi_check_price_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            // Mirrors the terms branch step for step, with privacy-policy URLs in the same
            // navigation action and bundle key.
            1 -> {
                val args = HashMap<String, String>()
                if (SharedPreferenceManager.getBooleanValue("NightMode")){
                    val navController = BookMyKiaUtils.findNavController(v!!, v)
                    if (navController!=null && navController.id == R.id.navi_check_price) {
                        try {
                            args["str_url"] = "https://app.example/portal/#/user/privacy-policy-darkscreen"
                            val bundle = Bundle()
                            if (args.containsKey("str_url")) {
                                bundle.putString("str_url", args["str_url"])
                            }
                            fragment.navController.navigate( R.id.action_navi_check_price_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }else{
                    val navController = BookMyKiaUtils.findNavController(v!!, v)
                    if (navController!=null && navController.id == R.id.navi_check_price) {
                        try {
                            args["str_url"] = "https://app.example/portal/#/user/privacy-policy"
                            val bundle = Bundle()
                            if (args.containsKey("str_url")) {
                                bundle.putString("str_url", args["str_url"])
                            }
                            fragment.navController.navigate( R.id.action_navi_check_price_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            2 -> {
                // Leaves the screen by handing the fragment's controller to CommonUtils.popToRoot.
                CommonUtils.popToRoot(fragment.navController)
            }
            else -> {
                // Conditions are tested top to bottom and the first true one wins, so at most one
                // snackbar is shown per tap. "NA" marks a field the user has not yet picked.
                // Example: with engineType and dealer both "NA", only "Please Select Vehicle
                // Model" appears.
                when {
                    fragment.engineType == "NA"->{
                        CommonUtils.showSnackbar(fragment, "Please Select Vehicle Model")
                    }
                    fragment.zip == "NA"->{
                        CommonUtils. showSnackbar(fragment, "Please Select Trim")
                    }
                    fragment.bodyStyle == "NA"->{
                        CommonUtils.showSnackbar(fragment, "Please Select Exterior Color")
                    }
                    fragment.option == "NA"->{
                        CommonUtils.showSnackbar(fragment, "Please Select Interior Color")
                    }
                    fragment.transmission == "NA"->{
                        CommonUtils. showSnackbar(fragment, "Please Select Dealer's State")
                    }
                    fragment.color == "NA"->{
                        CommonUtils. showSnackbar(fragment, "Please Select Dealer's City")
                    }
                    fragment.dealer == "NA"->{
                        CommonUtils. showSnackbar(fragment, "Please Select Dealer's Name")
                    }
                    fragment.year == "NA"->{
                        CommonUtils. showSnackbar(fragment, "Please Select Your State")
                    }
                    fragment.mileage == "NA"->{
                        CommonUtils. showSnackbar(fragment, "Please Select Your City")
                    }
                    // The earlier selection checks must all pass before this text field is tested.
                    // An empty customerZipEdit stops here; otherwise its text is copied to
                    // emailText on the next line.
                    fragment.binding!!.customerZipEdit.text.isEmpty()->{
                        CommonUtils. showSnackbar(fragment, "Please Enter Your Name")
                    }
                    else->{
                        // This assignment runs before the later checks, so emailText keeps the
                        // value even when a later check rejects the form.
                        fragment.mCheckPriceViewModel.emailText.value =
                            fragment.binding!!.customerZipEdit.text.toString()
                        // customerNameEdit must be non-empty, exactly 6 characters long and must
                        // match patternZipcode, checked in that order. Example: "12345" has length
                        // 5 and gets the 6-digit message without reaching the pattern check.
                        when {
                            fragment.binding!!.customerNameEdit.text.isEmpty()->{
                                CommonUtils. showSnackbar(fragment, "Enter Your Zip Code")

                            }
                            fragment.binding!!.customerNameEdit.text.length != 6->{
                                CommonUtils. showSnackbar(fragment, "Zip Code must be a 6 Digit")

                            }
                            !CommonUtils.isValidString(
                                fragment.binding!!.customerNameEdit.text.toString(),patternZipcode
                            )->{
                                CommonUtils. showSnackbar(fragment, "Please enter valid Zip Code")

                            }
                            else->{
                                // fragment.model is set only after the three checks above pass,
                                // and it stays set even if the address or checkbox check fails
                                // later.
                                fragment.model = fragment.binding!!.customerNameEdit.text.toString()
                                when {
                                    fragment.binding!!.dealerAddressEdit.text.isEmpty()->{
                                        CommonUtils. showSnackbar(fragment, "Enter Your Address")
                                    }
                                    else->{
                                        // The address is stored as typed; it is trimmed only when
                                        // it is placed in the booking payload below.
                                        fragment.make = fragment.binding!!.dealerAddressEdit.text.toString()
                                        when {
                                            // The terms checkbox is the last gate, so both
                                            // requests are built only after every field and
                                            // selection above has passed.
                                            !fragment.binding!!.termsCheckBox.isChecked()->{
                                                CommonUtils. showSnackbar(
                                                    fragment,
                                                    "Please Accept Terms & Conditions"
                                                )
                                            }
                                            else->{
                                                // The arguments are positional, so their order must
                                                // match the RequestSubmitBookKia constructor; most
                                                // slots get an empty string or a fixed literal.
                                                // emailTextLive.value fills two slots, and the
                                                // stored "pref_phone" string is forced with !!, so a
                                                // missing value throws here.
                                                val submitData =
                                                    RequestSubmitBookKia(
                                                        "",
                                                        fragment.model,
                                                        fragment.mileage,
                                                        fragment.region,
                                                        "",
                            "Mobile",
                                                        "10",
                                                        "",
                                                        fragment.packageName,
                                                        "",
                            "X",
                                                        "",
                                                        fragment.zipCode,
                                                        "",
                                                        fragment.vin,
                                                        "",
                                                        fragment.year,
                                                        "",
                                                        fragment.mCheckPriceViewModel.dealerTextLive.value,
                                                        "",
                                                        "",
                                                        fragment.make.trim(),
                                                        fragment.dealer,
                                                        fragment.drivetrain,
                                                        "Booking",
                                                        "TN101202112091626002800",
                                                        "",
                                                        "",
                            "",
                                                        SharedPreferenceManager.getStringValue(
                                                            "pref_phone"
                                                        )!!,
                                                        "",
                            "",
                                                        fragment.mCheckPriceViewModel.emailTextLive.value,
                                                        fragment.condition,
                                                        fragment.mCheckPriceViewModel.emailTextLive.value,
                                                        "",
                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        fragment.priceRange,
                                                        fragment.counter
                                                    )
                                                // Stores the booking payload in the view model's
                                                // stateOptions LiveData; nothing in this method
                                                // sends it.
                                                fragment.mCheckPriceViewModel.stateOptions.value =
                                                    submitData
                                                // Builds the price request only from fragment fields
                                                // the checks above require to be selected, plus
                                                // zipCode, fuelType, trim and drivetrain, which are
                                                // used as they stand.
                                                val requestData =
                                                    RequestCheckPrice(
                                                        fragment.vin,
                                                        fragment.engineType,
                                                        fragment.zipCode,
                                                        fragment.zip,
                                                        fragment.fuelType,
                        fragment.trim,
                                                        fragment.drivetrain
                                                    )
                                                // The same request object is kept in
                                                // vehicleModelOptions and passed to
                                                // CheckPriceRequest just below.
                                                fragment.mCheckPriceViewModel.vehicleModelOptions.value =
                                                    requestData

                                                // CheckPriceRequest receives the view model together
                                                // with the request, so any result it produces
                                                // reaches the screen through the view model.
                                                val call = CheckPriceRequest(
                                                    fragment.mCheckPriceViewModel,
                                                    requestData
                                                )
                                                // viewModelScope is cancelled only when the view
                                                // model is cleared, not when the fragment's view is
                                                // destroyed; the result observer is registered right
                                                // after this launch.
                                                fragment.mCheckPriceViewModel.viewModelScope.launch {
                                                    call.run()
                                                }
                                                // This observer is tied to viewLifecycleOwner, so
                                                // LiveData drops it when the view is destroyed.
                                                // The observer from an earlier submit is replaced,
                                                // so only one is active.
                                                resultObserver?.let {
                                                    // Removing the previous observer keeps one submit
                                                    // from leaving a second observer on the same
                                                    // LiveData; removeObserver takes no action when the
                                                    // observer is no longer attached.
                                                    fragment.mCheckPriceViewModel.exteriorColorLive.removeObserver(it)
                                                }
                                                // A new observer is created for each successful
                                                // submit, built from the fragment and the argument
                                                // 9.
                                                resultObserver = CheckPriceObserver(
                                                    fragment,
                                                    9
                                                )
                                                // The !! cannot fail here because resultObserver was
                                                // assigned on the line above.
                                                fragment.mCheckPriceViewModel.exteriorColorLive.observe(
                                                    fragment.viewLifecycleOwner,
                                                    resultObserver!!
                                                )

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
