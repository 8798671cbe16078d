/*
 * Runs one of several dashboard actions on click, chosen by the integer given at construction. Id
 * 0 shows a confirmation popup in the dashboard's cancelServiceDialog and wires its Yes and No
 * buttons to new listeners with ids 4 and 5. Ids 1 and 2 pass the cart item count to the review
 * order screen, and id 3 opens the terms dialog with a fixed URL. Id 4 either opens dealer
 * selection or empties the cart and watches errorState, and id 5 only dismisses the popup. Most
 * branches treat a cartItemCount equal to the string "0" as an empty cart.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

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
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/**
 * Click handler shared by the plans dashboard views; [clickId] selects the action to run.
 */
class DashboardClickListener(private val dashboard: MyConviPlansDashboard, private val clickId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                val inflater = LayoutInflater.from(dashboard.requireContext())
                val view: View = inflater.inflate(R.layout.popup_myconvi_remove_cart, null)
                val txtConfirmMessage = view.findViewById<TextView>(R.id.txt_confirmation_message)
                // The message is replaced only for an empty cart, and Yes then takes case 4's
                // dealer-selection path. With any other count the layout's own text is kept, and
                // Yes empties the cart.
                if (dashboard.cartItemCount == "0")
                    txtConfirmMessage.text = "Do you want to change the dealer?"
                val btnNo = view.findViewById<Button>(R.id.btn_remove_cart_no)
                val btnYes = view.findViewById<Button>(R.id.btn_remove_cart_yes)
                // Each button gets a fresh listener on the same dashboard, so tapping Yes runs
                // case 4 and tapping No runs case 5. Both cases dismiss this same dialog.
                btnYes.setOnClickListener(DashboardClickListener(dashboard, 4))
                btnNo.setOnClickListener(DashboardClickListener(dashboard, 5))
                dashboard.cancelServiceDialog.setCancelable(true)
                // The view must be handed to the dialog before show() so that the popup content is
                // displayed.
                dashboard.cancelServiceDialog.f(view)
                dashboard.cancelServiceDialog.show()
            }
            1 -> {
                if (dashboard.cartItemCount == "0")
                    CommonUtils.showSnackbar(
                        dashboard,
                        "Your Cart is Empty"
                    )
                else {
                    val data: MutableMap<String, String> = HashMap()
                    // A null cartItemCount is not equal to "0", so it reaches this point and
                    // throws IllegalArgumentException. The value stored under the bill amount key
                    // is the cart item count.
                    val strTotalBillAmt = dashboard.cartItemCount
                        ?: throw IllegalArgumentException("Argument \"str_total_bill_amt\" is marked as non-null but was passed a null value.")
                    data["str_total_bill_amt"] = strTotalBillAmt
                    val bundle = Bundle()
                    if (data.containsKey("str_total_bill_amt")) {
                        bundle.putString("str_total_bill_amt", data["str_total_bill_amt"])
                    }
                    // Unlike case 2, this navigates through the fragment's own controller with no
                    // check on the current destination.
                    dashboard.findNavController()
                        .navigate(
                            R.id.action_myConviPlansDashboard_to_reviewOrderFragment,
                            bundle
                        )
                }
            }
            2 -> {
                if (dashboard.cartItemCount == "0")
                    CommonUtils.showSnackbar(
                        dashboard,
                        "Your Cart is Empty"
                    )
                else {
                    val data: MutableMap<String, String> = HashMap()
                    val strTotalBillAmt = dashboard.cartItemCount
                        ?: throw IllegalArgumentException("Argument \"str_total_bill_amt\" is marked as non-null but was passed a null value.")
                    data["str_total_bill_amt"] = strTotalBillAmt
                    dashboard.navController.let {
                        // The navigation runs only while the dashboard is the current destination.
                        // A second click after leaving does nothing, instead of navigating with an
                        // action the new destination lacks, which Navigation rejects with
                        // IllegalArgumentException.
                        if (it.currentDestination?.id == R.id.myConviPlansDashboard) {
                            val bundle = Bundle()
                            if (data.containsKey("str_total_bill_amt")) {
                                bundle.putString("str_total_bill_amt", data["str_total_bill_amt"])
                            }
                            dashboard.navController
                                .navigate(
                                    R.id.action_myConviPlansDashboard_to_reviewOrderFragment,
                                    bundle
                                )
                        }
                    }
                }
            }

            3 -> {
                // This uses the clicked view's controller, so a null view throws
                // NullPointerException here before any check.
                view!!.findNavController().let {
                    if (it.currentDestination?.id == R.id.myConviPlansDashboard) {
                        try {
                            val data: MutableMap<String, String> = HashMap()
                            data["str_url"] =
                                "https://owner-portal.example/portal/#/user/tns-ownership-program-accessories"
                            val bundle = Bundle()
                            if (data.containsKey("str_url")) {
                                bundle.putString("str_url", data["str_url"])
                            }
                            it.navigate(
                                R.id.action_myConviPlansDashboard_to_nav_terms_and_con_dialog,
                                bundle
                            )
                        } catch (e: IllegalArgumentException) {
                            CommonUtils.showSnackbar(
                                dashboard,
                                "Please Try Again Later"
                            )
                        }
                    }
                }
            }
            4 -> {
                dashboard.cancelServiceDialog.dismiss()
                // An empty cart means the user is changing dealer, so no empty-cart request is
                // sent and page_name tells dealer selection where the user came from.
                if (dashboard.cartItemCount == "0") {
                    dashboard.navController.let {
                        if (it.currentDestination?.id == R.id.myConviPlansDashboard) {
                            val data: MutableMap<String, String> = HashMap()
                            data["page_name"] = "explore_ownership"
                            val bundle = Bundle()
                            if (data.containsKey("page_name")) {
                                bundle.putString("page_name", data["page_name"])
                            } else {
                                bundle.putString("page_name", "")
                            }
                            dashboard.navController.navigate(
                                R.id.action_myConviPlansDashboard_to_nav_myconvi_choosedealer,
                                bundle
                            )
                        }
                    }
                } else {
                    val requestEmptyCart = RequestEmptyCart("emptyCart")
                    val viewModel = dashboard.myConviPlanDashboardViewModel
                    // The request runs in viewModelScope, so it continues after the popup is gone
                    // and is cancelled only when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        EmptyCartLambda(viewModel, requestEmptyCart)
                    }
                    // The observer from an earlier request is removed before a new one is added, tied
                    // to the fragment's view lifecycle, once Loading has replaced any earlier result.
                    viewModel.errorState.removeObservers(dashboard.viewLifecycleOwner)
                    viewModel.errorState.observe(
                        dashboard.viewLifecycleOwner,
                        DashboardObserver(dashboard, 3)
                    )
                }
            }
            5 -> {
                dashboard.cancelServiceDialog.dismiss()
            }
            // Ids 6, 7 and 8 each open their own plan screen without arguments. Any id not matched
            // above, including negative ones, falls through to the myConviRsa destination.
            6 -> {
                dashboard.findNavController()
                    .navigate(
                        R.id.action_myConviPlansDashboard_to_myConviMcFragment,
                        null
                    )
            }
            7 -> {
                dashboard.findNavController()
                    .navigate(
                        R.id.action_myConviPlansDashboard_to_myConviMcpFragment,
                        null
                    )
            }
            8 -> {
                dashboard.findNavController()
                    .navigate(
                        R.id.action_myConviPlansDashboard_to_myConviMcfFragment,
                        null
                    )
            }
            else -> {
                dashboard.findNavController()
                    .navigate(
                        R.id.action_myConviPlansDashboard_to_myConviRsa,
                        null
                    )
            }
        }
    }
}
