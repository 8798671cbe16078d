/*
 * Routes clicks on the MyConvenience screen to one of seventeen numbered actions chosen by the
 * index the listener was built with, so one class serves many of MyConviMcFragment's controls.
 * Most cases read or change state held on the fragment, such as the selected scheme and package,
 * the view binding and the remove-cart dialog. Network work is started through the fragment's view
 * model, and MyConviMcResponseObserver or ResourceObserver is attached to the observable that will
 * carry the result. Case 9 builds two more instances of this listener, with indices 16 and 17, for
 * the confirmation dialog's buttons, so the dialog's outcome also comes back through this class.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch
import unnamed.RequestMcPackageDetails

/**
 * The fragment is held for the listener's lifetime and caseIndex is fixed at construction; an
 * index with no case, such as 17, only dismisses the remove-cart dialog.
 */
class MyConviMcClickListener(private val fragment: MyConviMcFragment, private val caseIndex: Int) : View.OnClickListener {
    /**
     * Handles the click for the action selected by [caseIndex].
     *
     * @param view The view that was clicked
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // The terms page variant is picked from the stored NightMode flag and written to
                // fragment.label, which the navigation step below reads back.
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    fragment.label = "https://app.example/portal/#/user/terms-of-use-my-convenience-darkscreen"
                } else {
                    fragment.label = "https://app.example/portal/#/user/terms-of-use-my-convenience"
                }
                // Navigating only while this fragment is the current destination keeps a repeated
                // tap from firing the action again from the dialog destination, where the action
                // id would not resolve.
                if (view.findNavController().currentDestination?.id == R.id.myConviMcFragment) {
                    try {
                        // A null label is turned into the same exception type that navigate throws
                        // for an unresolvable action, so both cases end in the snackbar below
                        // instead of a crash.
                        val url = fragment.label
                            ?: throw IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.")
                        view.findNavController().navigate(
                            R.id.action_myConviMcFragment_to_nav_terms_and_con_dialog,
                            bundleOf("str_url" to url)

                        )
                    } catch (e: IllegalArgumentException) {
                        CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                    }
                }
            }
            // Cases 1 to 4 select the four pre-paid maintenance plans and cases 5 to 8 the four
            // care service plans; the selection logic is in the fragment.
            1 -> {
                fragment.selectPpmPlan1()
            }
            2 -> {
                fragment.selectPpmPlan2()
            }
            3 -> {
                fragment.selectPpmPlan3()
            }
            4 -> {
                fragment.selectPpmPlan4()
            }
            5 -> {
                fragment.selectCcsPlan1()
            }
            6 -> {
                fragment.selectCcsPlan2()
            }
            7 -> {
                fragment.selectCcsPlan3()
            }
            8 -> {
                fragment.selectCcsPlan4()
            }
            9 -> {
                // Ask before clearing the cart or changing the dealer
                val layoutInflater = LayoutInflater.from(fragment.requireContext())
                // Inflated with no parent because the view becomes dialog content rather than part
                // of the fragment layout.
                val removeCartView = layoutInflater.inflate(R.layout.popup_myconvi_remove_cart, null)
                val confirmationMessage =
                    removeCartView.findViewById<TextView>(R.id.txt_confirmation_message)
                val cartCount = SharedPreferenceManager.getStringValue(
                    "mc_cart_count"
                )
                // With an empty cart there is nothing to remove, so the prompt is reworded to a
                // dealer change; a missing count or any other value keeps the layout's default
                // text.
                if (cartCount != null) {
                    if (cartCount == "0") {
                        confirmationMessage.text =
                            "Do you want to change the dealer?"
                    }
                }
                val btnRemoveCartYes =
                    removeCartView.findViewById<Button>(R.id.btn_remove_cart_yes)
                val btnRemoveCartNo = removeCartView.findViewById<Button>(R.id.btn_remove_cart_no)
                // Yes maps to case 16, which empties the cart or changes the dealer; No maps to
                // 17, which has no case and falls to the dismiss branch.
                btnRemoveCartYes.setOnClickListener(
                    MyConviMcClickListener(
                        fragment, 16
                    )
                )
                btnRemoveCartNo.setOnClickListener(
                    MyConviMcClickListener(
                        fragment, 17
                    )
                )
                // Being cancelable lets a back press close the dialog without choosing either
                // button.
                fragment.removeCartInfoeDialog.setCancelable(true)
                fragment.removeCartInfoeDialog.f(removeCartView)
                fragment.removeCartInfoeDialog.show()
            }
            10 -> {
                fragment.findNavController().navigate(
                    R.id.action_myConviMcFragment_to_reviewOrderFragment,
                    bundleOf("str_total_bill_amt" to "")
                )
            }
            11 -> {
                // The brochure path is encoded by CommonUtils before the download starts; the
                // snackbar shows at once rather than on completion, and the outcome arrives
                // through messageEvent, handled by observer case 3.
                fragment.myConviMcViewModel.downloadPDFFile(
                    CommonUtils.getEncodeString("/Myconv/PDF/MC.pdf")
                )
                CommonUtils.showSnackbar(fragment, "Downloading MyConvenience_brochure.pdf")
                fragment.myConviMcViewModel.messageEvent.observe(
                    fragment.viewLifecycleOwner,
                    MyConviMcResponseObserver(fragment, 3)
                )

            }
            12 -> {
                // Both a selected package and the plan flag are required; otherwise the user is
                // asked to pick a care pack.
                if (fragment.selectedPkgDetail != null && fragment.planSelected) {
                    // isCare is Y only when editInfo is set, and it fills two argument positions
                    // of the request.
                    val isCare = if (fragment.editInfo != null) "Y" else "N"
                    // Only the text before the first slash of the scheme name is kept, so a
                    // cmmCodeName of Basic/Plus with pkgCode X1 gives Basic X1.
                    val cashPackName =
                        "${fragment.selectedSchemeDetail!!.cmmCodeName?.split("/")?.get(0)} ${fragment.selectedPkgDetail!!.pkgCode}"
                    val requestAddToCart = RequestAddToCart(
                        fragment.selectedPkgDetail!!.custSaving.toString(),
                        SharedPreferenceManager.getStringValue(
                            "mc_preferedDealer"
                        ),
                        isCare,
                        cashPackName,
                        fragment.selectedSchemeDetail!!.cmmCode,
                        fragment.selectedSchemeDetail!!.conviCost.toString(),
                        isCare,
                        fragment.selectedPkgDetail!!.schemeCode, "MC",
                        "",
                        "",
                        "",
                        fragment.schemeDetail!!.vinmSaleModelCode,
                        ""
                    )
                    val myConviMcViewModel = fragment.myConviMcViewModel
                    // viewModelScope dispatches on the main thread, so Loading is posted first and
                    // the repository's result replaces it when addToCart returns.
                    myConviMcViewModel.viewModelScope.launch {
                        myConviMcViewModel.amountList.value = Resource.Loading
                        myConviMcViewModel.amountList.value =
                            myConviMcViewModel.repository.addToCart(requestAddToCart)
                    }
                    // Clearing earlier observers before attaching keeps only one ResourceObserver
                    // on amountList, so a repeated add does not also deliver the result to a
                    // handler holding an older cashPackName.
                    fragment.myConviMcViewModel.amountList.removeObservers(fragment.viewLifecycleOwner)
                    fragment.myConviMcViewModel.amountList
                        .observe(fragment.viewLifecycleOwner, ResourceObserver(14, fragment,
                            cashPackName)
                        )
                } else {
                    CommonUtils.showSnackbar(fragment, "Please select Care pack(car care service)")
                }
            }
            13 -> {
                // Unlike the empty-cart path in case 16, this tells the dashboard that the dealer
                // is not being changed.
                if (fragment.navController.currentDestination?.id == R.id.myConviMcFragment) {
                    fragment.navController.navigate(
                        R.id.action_navi_myconvi_mc_to_myconvi_dashboard,
                        bundleOf(
                            "isDealerToBeChange" to false
                        )
                    )
                }
            }
            14 -> {
                // Highlights the PPM card: its label turns white and the care label dark, the care
                // services section hides and the PPM refresh layout shows, before the schemes are
                // fetched again.
                fragment.binding!!.txtPremiumProText.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.kia_polar_white
                    )
                )
                fragment.binding!!.txtProText.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.kia_midnight_black
                    )
                )
                fragment.setSelectedCard(
                    fragment.binding!!.lytPpm, fragment.binding!!.lytCcs
                )
                fragment.binding!!.mycMpnCareServices.setVisibility(View.GONE)
                fragment.binding!!.layoutRefreshFragmentMpnPremiumPro.visibility =
                    View.VISIBLE


                // The dealer is stored as text, so a missing preference gives a null dealer, and
                // non-numeric text makes toInt throw NumberFormatException.
                val dealer = SharedPreferenceManager.getStringValue(
                    "mc_preferedDealer"
                )?.toInt()
                val requestMcSchemeDetails = RequestMcSchemeDetails(dealer, "Z", "MC")


                fragment.myConviMcViewModel.fetchMcScheme(requestMcSchemeDetails)
            }
            15 -> {
                // The care card needs a chosen PPM scheme first, because its package request is
                // built from that scheme's code.
                if (fragment.selectedSchemeDetail != null) {
                    fragment.binding!!.txtProText.setTextColor(
                        ContextCompat.getColor(view.context, R.color.kia_polar_white)
                    )
                    fragment.binding!!.txtPremiumProText.setTextColor(
                        ContextCompat.getColor(view.context, R.color.kia_midnight_black)
                    )
                    fragment.setSelectedCard(
                        fragment.binding!!.lytCcs, fragment.binding!!.lytPpm
                    )
                    fragment.binding!!.layoutRefreshFragmentMpnPremiumPro.visibility =
                        View.GONE

                    if (fragment.schemeDetail != null) {
                        // lastSelection joins the scheme's model, variant and category data with
                        // the chosen scheme code and becomes the first argument of the package
                        // request.
                        fragment.lastSelection = fragment.schemeDetail!!.modelList +
                                fragment.schemeDetail!!.variantList +
                                fragment.schemeDetail!!.categoryCode +
                                fragment.selectedSchemeDetail!!.cmmCode
                    }

                    val requestMcPackageDetails =
                        RequestMcPackageDetails(fragment.lastSelection, modelCode = fragment.schemeDetail!!.vinmSaleModelCode,
                            timeOfPurchase = fragment.schemeDetail!!.timeOfPurchase)

                    fragment.myConviMcViewModel.fetchGroup(requestMcPackageDetails)

                    // Loading updates from the group fetch are handled by observer case 4.
                    fragment.myConviMcViewModel.loadingState
                        .observe(
                            fragment.viewLifecycleOwner, MyConviMcResponseObserver(fragment, 4)
                        )
                } else {
                    CommonUtils.showSnackbar(
                        fragment, "Please select Pre-Paid Maintenance(PPM)"
                    )
                }
            }
            16 -> {
                // The dialog is closed first so it does not stay on screen while navigation or the
                // cart request runs.
                fragment.removeCartInfoeDialog.dismiss()
                val cartCount = SharedPreferenceManager.getStringValue(
                    "mc_cart_count"
                )
                // With an empty cart nothing needs clearing, so the user goes straight to the
                // dashboard flagged for a dealer change; any other count, including a missing one,
                // sends emptyCart first.
                if (cartCount == "0") {
                    if (fragment.navController.currentDestination?.id == R.id.myConviMcFragment) {
                        fragment.navController.navigate(
                            R.id.action_navi_myconvi_mc_to_myconvi_dashboard,
                            bundleOf(
                                "isDealerToBeChange" to true
                            )
                        )
                    }
                } else {
                    val requestEmptyCart = RequestEmptyCart("emptyCart")
                    val myConviMcViewModel = fragment.myConviMcViewModel
                    myConviMcViewModel.viewModelScope.launch {
                        myConviMcViewModel.yearList.value = Resource.Loading
                        myConviMcViewModel.yearList.value =
                            myConviMcViewModel.repository.emptyCart(requestEmptyCart)
                    }
                    // The emptyCart result posted to yearList is handled by observer case 5. It is
                    // registered after Loading replaces any earlier result.
                    myConviMcViewModel.yearList.removeObservers(fragment.viewLifecycleOwner)
                    myConviMcViewModel.yearList
                        .observe(fragment.viewLifecycleOwner, MyConviMcResponseObserver(fragment, 5))
                }

            }
            else -> fragment.removeCartInfoeDialog.dismiss()
        }
    }

}
