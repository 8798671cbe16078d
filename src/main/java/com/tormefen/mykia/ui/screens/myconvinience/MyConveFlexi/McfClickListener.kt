/*
 * Handles clicks on the MyConvenience flexi screen, choosing what to do from the integer action
 * fixed at construction, not from the clicked view. Some actions only navigate, taking the
 * destination and bundle from preferences or fragment state. Others build a request from fragment
 * fields and preferences and launch a coroutine helper in the view model scope. Each helper writes
 * Loading and then its result into a view model field, and the listener re-attaches a
 * MyConviMcfObserver, tagged with a mode number, under the fragment's view lifecycle. The popup
 * built by action 4 installs two more instances, for actions 9 and 10.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * Action codes: 0 review order, 1 terms dialog, 2 brochure download, 3 add to cart, 4 remove-cart
 * popup, 5 back to dashboard, 6 load plan list, 7 and 8 plan choice, 9 popup confirm. Any other
 * value, including the 10 used by the popup's No button, only dismisses the popup.
 */
class McfClickListener(private val fragment: MyConviMcfFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Opens the review order screen with an empty total bill amount in the bundle.
            0 -> {
                val bundle = Bundle()
                bundle.putString("str_total_bill_amt", "")
                fragment.findNavController().navigate(
                    R.id.action_myConviMcfFragment_to_reviewOrderFragment,
                    bundle, null
                )
            }

            // Picks the dark or light terms-of-use address from the NightMode preference and
            // stores it in the fragment's statusText before navigating.
            1 -> {
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    fragment.statusText = "https://portal.example/portal/#/user/terms-of-use-my-convenience-flex-darkscreen"
                } else {
                    fragment.statusText = "https://portal.example/portal/#/user/terms-of-use-my-convenience-flex"
                }
                val navController = BookMyKiaUtils.findNavController(v, v)
                // Navigates only when the found controller's id matches this fragment's id;
                // otherwise the click does nothing.
                if (navController != null && navController.id == R.id.myConviMcfFragment) {
                    try {
                        val str_url = fragment.statusText
                            ?: throw IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.")
                        val bundle = Bundle()
                        bundle.putString("str_url", str_url)
                        v.findNavController().navigate(
                            R.id.action_myConviMcfFragment_to_nav_terms_and_con_dialog,
                            bundle, null
                        )
                    } catch (e: IllegalArgumentException) {
                        // An IllegalArgumentException from the null check or from the navigate
                        // call ends in a retry snackbar instead of a crash.
                        CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                    }
                }
            }

            2 -> {
                val viewModel = fragment.myConviMcfViewModel
                // The !! throws if the encoder returns null for the brochure path.
                val url = CommonUtils.getEncodeString("/Myconv/PDF/MCF.pdf")!!
                // Start the brochure download in the view model scope
                viewModel.viewModelScope.launch { BrochureDownloadCoroutine(viewModel, url) }

                // The snackbar appears as soon as the download is launched, not when it finishes.
                CommonUtils.showSnackbar(
                    fragment,
                    "Downloading MyConvenience_flexi_brochure.pdf"
                )

                // Observing the brochure download result
                // navigationEvent wraps each observer, so the earlier one is removed by owner.
                fragment.myConviMcfViewModel.navigationEvent.removeObservers(fragment.viewLifecycleOwner)
                // Mode 2 of the observer is the one that handles the brochure result.
                fragment.myConviMcfViewModel.navigationEvent.observe(fragment.viewLifecycleOwner, MyConviMcfObserver(fragment, 2))

            }

            3 -> {
                // selectedPpmInfo is lateinit and stays unset until a plan is picked
                val ppmInfo = try {
                    // Reading the lateinit field before a plan is chosen throws; that is turned
                    // into null so the check below falls through to the prompt.
                    fragment.selectedPpmInfo
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // Needs both a stored plan and the planSelected flag, so a plan kept from an
                // earlier choice with the flag cleared still leads to the prompt.
                if (ppmInfo != null && fragment.planSelected) {
                    // Edit mode is "Y" whenever the fragment holds edit info, otherwise "N".
                    val editModeYn = if (fragment.editInfo != null) "Y" else "N"
                    // Positional request built from the selected plan, the preferred dealer, the
                    // typed mileage and the scheme's model code; the fixed "N" and "MCF" and the
                    // empty strings fill the remaining slots.
                    val requestAddToCart = RequestAddToCart(
                        ppmInfo.custSaving,
                        SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                        editModeYn,
                        fragment.selectedPpmInfo.ppmDesc,
                        "",
                        fragment.selectedPpmInfo.conviCost.toString(),
                        "N",
                        fragment.selectedPpmInfo.schemeCode,
                        "MCF",
                        fragment.binding!!.etCurrentMileage.text.toString(),
                        fragment.selectedPpmInfo.strtPnt,
                        "",
                        fragment.schemeDetail.vinmSaleModelCode,
                        ""
                    )
                    val viewModel = fragment.myConviMcfViewModel
                    viewModel.viewModelScope.launch { AddToCartCoroutine(viewModel, requestAddToCart) }
                } else {
                    CommonUtils.showSnackbar(fragment, "Please select Plan")
                }
                // Re-attaching happens on every click, whether or not a request was launched;
                // removing first keeps a single observer for this owner.
                fragment.myConviMcfViewModel.dataState.removeObservers(fragment.viewLifecycleOwner)
                fragment.myConviMcfViewModel.dataState.observe(fragment.viewLifecycleOwner, MyConviMcfObserver(fragment, 3))
            }

            4 -> {
                // Inflated without a parent, the popup layout is handed to the dialog below.
                val viewTime: View = LayoutInflater.from(
                    fragment.requireContext()
                ).inflate(R.layout.popup_myconvi_remove_cart, null)
                val txtConfirmationMessage: TextView =
                    viewTime.findViewById(R.id.txt_confirmation_message)
                val mc_cart_count: String? = SharedPreferenceManager.getStringValue("mc_cart_count")
                // With a cart count of "0" there is nothing to remove, so the same popup asks
                // about changing the dealer instead.
                if (mc_cart_count != null && mc_cart_count == "0") {
                    txtConfirmationMessage.setText("Do you want to change the dealer?")
                }

                val yesBtnCallBooking = viewTime.findViewById<Button>(R.id.btn_remove_cart_yes)
                val noBtnCallBooking = viewTime.findViewById<Button>(R.id.btn_remove_cart_no)

                // Yes and No buttons of the remove-cart popup
                yesBtnCallBooking.setOnClickListener(
                    McfClickListener(fragment, 9)
                )

                noBtnCallBooking.setOnClickListener(
                    McfClickListener(fragment, 10)
                )

                // Being cancelable, the popup can close without either button, in which case
                // neither action 9 nor action 10 runs.
                fragment.removeCartInfoeDialog.setCancelable(true)
                fragment.removeCartInfoeDialog.f(viewTime)

                fragment.removeCartInfoeDialog.show()

            }

            5 -> {
                // Navigates only while the current destination is still this fragment, so a
                // repeated click does not fire the action from another destination; the flag tells
                // the dashboard that no dealer change is wanted.
                val navController = fragment.navController
                if (navController.currentDestination?.id == R.id.myConviMcfFragment) {
                    val bundle = Bundle()
                    bundle.putBoolean("isDealerToBeChange", false)
                    navController.navigate(
                        R.id.action_navi_myconvi_mcf_to_myconvi_dashboard,
                        bundle, null
                    )
                }
            }

            6 -> {
                // Rejects the mileage when the scheme detail is missing, the field is empty, or
                // the value is below the scheme's last recorded mileage; the null check comes
                // first, so the schemeDetail read after it is reached only when it is set.
                if (fragment._schemeDetail == null || fragment.binding!!.etCurrentMileage.text.toString().isEmpty() ||
                    fragment.binding!!.etCurrentMileage.text.toString().toInt() < fragment.schemeDetail.lastMilg!!) {
                    CommonUtils.showSnackbar(fragment, "Please enter valid current mileage")
                } else {
                    if (fragment._schemeDetail != null && fragment.schemeDetail.subServiceType != null) {
                        // Mileage must stay below the limit derived from the sub service type plus 12500
                        if (fragment.binding!!.etCurrentMileage.text.toString().toInt() >= 12500 + fragment.schemeDetail.subServiceType!!.split("K")[0].toInt() * 1000
                        ) {
                            CommonUtils.showSnackbar(
                                fragment,
                                "Please enter valid current mileage"
                            )
                            // Returning here skips the plan list request entirely.
                            return
                        }
                    }
                    // The plan list is requested only when the fragment has a pending selection;
                    // otherwise a valid mileage does nothing.
                    if (fragment.pendingSelection.isNotEmpty()) {
                        // The request carries the typed mileage as text, together with the
                        // scheme's last mileage, purchase time and model code.
                        val requestPpmList = RequestPpmList(
                            SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                            "F",
                            fragment.pendingSelection,
                            "MCF",
                            fragment.binding!!.etCurrentMileage.text.toString(),
                            fragment.schemeDetail.lastMilg.toString(),
                            fragment.schemeDetail.timeOfPurchase,
                            fragment.schemeDetail.vinmSaleModelCode
                        )
                        val viewModel = fragment.myConviMcfViewModel
                        // No observer is attached here, unlike the other launching actions.
                        viewModel.viewModelScope.launch { viewModel.loadPpmList(requestPpmList) }
                    }
                }
            }


            7 -> {
                // Actions 7 and 8 hand the choice to the fragment's two plan-selection methods.
                fragment.selectPlanOne()
            }

            8 -> {
                fragment.selectPlanTwo()
            }

            9 -> {
                // The popup closes first, whichever branch follows.
                fragment.removeCartInfoeDialog.dismiss()
                val mc_cart_count: String? = SharedPreferenceManager.getStringValue("mc_cart_count")
                // An empty cart means the popup asked about a dealer change, so Yes returns to the
                // dashboard with isDealerToBeChange set to true.
                if (mc_cart_count != null && mc_cart_count == "0") {
                    val navController = fragment.navController
                    if (navController.currentDestination?.id == R.id.myConviMcfFragment) {
                        val bundle = Bundle()
                        bundle.putBoolean("isDealerToBeChange", true)
                        navController.navigate(
                            R.id.action_navi_myconvi_mcf_to_myconvi_dashboard,
                            bundle, null
                        )
                    }
                } else {
                    // Otherwise the cart is emptied with the "emptyCart" request, and mode 4 of
                    // the observer handles the cardState result.
                    val requestEmptyCart = RequestEmptyCart("emptyCart")
                    val viewModel = fragment.myConviMcfViewModel
                    viewModel.viewModelScope.launch { EmptyCartCoroutine(viewModel, requestEmptyCart) }
                    viewModel.cardState.removeObservers(fragment.viewLifecycleOwner)
                    viewModel.cardState.observe(fragment.viewLifecycleOwner, MyConviMcfObserver(fragment, 4))
                }
            }

            else -> {
                // Covers action 10, the popup's No button, and any unknown code.
                fragment.removeCartInfoeDialog.dismiss()
            }
        }
    }
}
