/*
 * Routes clicks from several dialogs and bottom sheets to one of eight branches chosen by caseId:
 * calling the validate API or fetching a configuration, starting a charging payment order, opening
 * a charging session for a connector, reloading customer VINs, deleting a stored document photo,
 * loading favourite data, removing a vehicle, or starting a wallet top-up order. The fields
 * target, extra and payload are untyped. Each branch casts them to the types it expects, so the
 * constructor arguments must match the caseId. Work is handed to navigation or to a coroutine in a
 * view model scope, and the dialog is dismissed in every branch except when the wallet amount is
 * empty.
 */
package com.app.vc

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.data.network.model.request.cmsorderid.RequestOrderId
import com.tormefen.mykia.data.network.model.request.removeVehicle.RequestRemoveVehicle
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector
import com.tormefen.mykia.ui.screens.charging.ChargingSessionFragment
import com.tormefen.mykia.ui.screens.cmsdetails.ActionCmsDetailsFragmentToChargingSessionFragment
import com.tormefen.mykia.ui.screens.cmsdetails.ConnectorsFragment
import com.tormefen.mykia.ui.screens.cmsdetails.OrderIdLookupCoroutine
import com.tormefen.mykia.ui.screens.customerprofile.CustomerProfileObserver
import com.tormefen.mykia.ui.screens.customerprofile.fetchCustomerVins
import com.tormefen.mykia.ui.screens.customerprofile.VehicleDetailsFragment
import com.tormefen.mykia.ui.screens.digiwallet.DigiWalletFragment
import com.tormefen.mykia.ui.screens.favorits.FavoritsFragment
import com.tormefen.mykia.ui.screens.favorits.fetchCmsLoader
import com.tormefen.mykia.ui.screens.non_kia.vehicle_list.NonKiaVehicleListFragment
import com.tormefen.mykia.ui.screens.non_kia.vehicle_list.removeVehicle
import com.tormefen.mykia.ui.screens.wallet.WalletFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Click listener shared by several dialogs; [caseId] selects which action runs.
 */
class DispatchClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 each have their own case, and any other value
     * falls to the wallet top-up branch.
     */
    val caseId: Int
    /**
     * target, extra and payload are cast in onClick to types that depend on caseId. A mismatch
     * throws ClassCastException only when the view is clicked, not when the listener is built.
     */
    val target: Any
    val extra: Any
    val payload: Any

    constructor(caseId: Int, target: Any, extra: Any, payload: Any) {
        this.caseId = caseId
        this.target = target
        this.extra = extra
        this.payload = payload
    }

    /**
     * Sets the same fields as the first constructor, but takes its arguments in a different order
     * and types payload as String. Callers must pass target first and caseId last.
     */
    constructor(target: Any, payload: String, extra: Any, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Fixes caseId to 6, the remove-vehicle branch: payload is the VIN and extra is the dialog to
     * close.
     */
    constructor(payload: String, target: NonKiaVehicleListFragment, extra: AlertDialog) {
        this.caseId = 6
        this.payload = payload
        this.target = target
        this.extra = extra
    }

    override fun onClick(view: View){
        when(caseId){
            0 -> {
                val outer = target as VCDynamicActivity4
                // The dialog is read from the ObjectRef at click time, so the reference may be
                // filled after this listener is built. It is dismissed before either request
                // starts.
                val dialogRef = extra as Ref.ObjectRef<*>
                val path = payload as String
                (dialogRef.element as Dialog).dismiss()
                // Any path other than these two only closes the dialog.
                when (path) {
                    "validate" -> outer.callValidateApi()
                    "configure" -> {
                        val viewModel = outer.viewModel
                        // A null configuration id is sent as an empty string, and the response
                        // goes to ApiCallback built with the view model and 2.
                        val configurationId = viewModel.configurationId ?: ""
                        viewModel.apiService.getVcConfiguration(configurationId, "kec", "Android", "v_4.1")
                            .enqueue(ApiCallback(viewModel, 2))
                    }
                }
            }
            1 -> {
                val fragment = target as ChargingSessionFragment
                val viewLayout = extra as View
                val dialog = payload as BottomSheetDialog
                // Acts only while the charging session screen is current. The sheet is dismissed
                // at the end, whether or not the amount was valid.
                if (fragment.navController.currentDestination?.id == R.id.chargingSessionFragment) {
                    try {
                        // Commas are removed before parsing, so "1,500" becomes "1500".
                        val edtEnterAmount = viewLayout.findViewById<EditText>(R.id.edt_enter_amount).text.toString()
                            .replace(",", "", true)
                        // An empty or non-numeric entry throws NumberFormatException, a subclass
                        // of IllegalArgumentException, which the catch below turns into a toast.
                        val userAmount = edtEnterAmount.toDouble()
                        val balanceAmount = fragment.chargingSessionViewModel.currentBalance
                        // Balance, rate, millisPerMinute and payment type are all written to
                        // preferences before the order request is launched.
                        SharedPreferenceManager.setFloatValue("PREF_KEY_CMS_SELECTED_UNIT", balanceAmount)
                        val rate = fragment.chargingSessionViewModel.unitsPerKilo
                        SharedPreferenceManager.setFloatValue("PREF_KEY_CMS_SELECTED_AMOUNT", rate)
                        val requestParams = fragment.chargingSessionViewModel.millisPerMinute
                        SharedPreferenceManager.setFloatValue("PREF_KEY_CMS_SELECTED_", requestParams)
                        val cardNumber = fragment.chargingSessionViewModel.paymentType
                        SharedPreferenceManager.setStringValue("PREF_KEY_CMS_SELECTED_CARD", cardNumber)
                        // The amount is truncated to a whole number: 1500.75 becomes 1500 and is
                        // sent as "1500" with currency "INR".
                        val amount = RequestOrderId(userAmount.toInt().toString(), "INR")
                        val cmsDetailsViewModel = fragment.cmsDetailsViewModel
                        // Runs the order id request in the view model's scope
                        cmsDetailsViewModel.viewModelScope.launch(block = OrderIdLookupCoroutine(cmsDetailsViewModel, amount, null))
                    } catch (nfe: IllegalArgumentException) {
                        nfe.printStackTrace()
                        Toast.makeText(fragment.requireActivity(), "Please enter a valid Amount", Toast.LENGTH_SHORT).show()
                    }
                }
                dialog.dismiss()
            }
            2 -> {
                val fragment = target as ConnectorsFragment
                val connector = extra as GetLocationDetailsConnector
                val dialog = payload as BottomSheetDialog
                val navController = fragment.navController
                // Runs only from the details screen. NavController throws IllegalArgumentException
                // when an action is not valid from the current destination, and the catch reports
                // that as a snackbar.
                if (navController.currentDestination?.id == R.id.CMSDetailsFragment) {
                    try {
                        val sessionId = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_SESSION_ID")
                        // A non-empty stored session id sends the user to the active session
                        // screen. Otherwise the connector, charge point and identifier values are
                        // saved, and the charging session screen opens with this connector.
                        if (sessionId != null && sessionId.isNotEmpty()) {
                            val bundle = Bundle()
                            fragment.navController.navigate(R.id.action_CMSDetailsFragment_to_ActiveSessionFragment, bundle, null)
                        } else {
                            SharedPreferenceManager.setStringValue("PREF_KEY_CMS_CONNECTOR_ID", connector.connector_id)
                            SharedPreferenceManager.setStringValue("PREF_KEY_CMS_CP_ID", connector.cpId)
                            SharedPreferenceManager.setStringValue("PREF_KEY_CMS_TARGET", connector.identifier)
                            // Null location, cms and favourite ids are passed as empty strings.
                            val actions = ActionCmsDetailsFragmentToChargingSessionFragment(connector, fragment.locationId ?: "", fragment.cmsId ?: "", fragment.favouriteLocationIds ?: "")
                            fragment.navController.navigate(actions)
                        }
                    } catch (nfe: IllegalArgumentException) {
                        nfe.printStackTrace()
                        CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                    }
                }
                dialog.dismiss()
            }
            3 -> {
                val dialog = target as AlertDialog
                val fragment = extra as VehicleDetailsFragment
                val carModel = payload as String
                dialog.dismiss()
                val viewModel = fragment.mCustomerProfileViewModel
                // The fetch is launched in the view model scope and is not awaited before the
                // observer is rebound.
                viewModel.viewModelScope.launch { viewModel.fetchCustomerVins(carModel) }
                // The observer is bound to the fragment's view lifecycle; earlier observers on that
                // owner are removed first so only one stays.
                fragment.mCustomerProfileViewModel.refreshData.removeObservers(fragment.viewLifecycleOwner)
                fragment.mCustomerProfileViewModel.refreshData.observe(fragment.viewLifecycleOwner, CustomerProfileObserver(fragment, 3))
            }
            4 -> {
                val fragment = target as DigiWalletFragment
                val filePath = payload as String
                val dialog = extra as AlertDialog
                // deleteStoredFile reports success as a boolean, and the dialog is closed in both
                // branches.
                if (fragment.deleteStoredFile(filePath)) {
                    CommonUtils.showSnackbar(fragment, "Photo deleted successfully")
                    dialog.dismiss()
                    // Each of the six document lists is set up again and then has its documents
                    // loaded, so the lists are rebuilt after the deletion.
                    fragment.setupInsuranceList()
                    fragment.setupPollutionList()
                    fragment.setupAadharList()
                    fragment.setupCarRegisterList()
                    fragment.setupDrivingLicenseList()
                    fragment.setupOthersList()
                    fragment.loadInsuranceDocs()
                    fragment.loadPollutionDocs()
                    fragment.loadAadharDocs()
                    fragment.loadCarRegisterDocs()
                    fragment.loadDrivingLicenseDocs()
                    fragment.loadOtherDocs()
                } else {
                    CommonUtils.showSnackbar(fragment, "Failed to delete photo")
                    dialog.dismiss()
                }
            }
            5 -> {
                val dialog = target as AlertDialog
                val vehicleId = payload as String
                val fragment = extra as FavoritsFragment
                dialog.dismiss()
                // The vehicle id is wrapped in RequestCms and passed to fetchCmsLoader in the
                // favourite view model's scope, after the dialog has closed.
                val requestCms = RequestCms(vehicleId)
                val favoriteViewModel = fragment.favoriteViewModel
                favoriteViewModel.viewModelScope.launch { fetchCmsLoader(favoriteViewModel, requestCms) }
            }
            6 -> {
                val vin = payload as String
                val fragment = target as NonKiaVehicleListFragment
                val dialog = extra as AlertDialog
                val requestParams = RequestRemoveVehicle(vin)
                val viewModel = fragment.nonKiaVehicleListViewModel
                // launch returns at once, so the dialog closes while the removal request may still
                // be running.
                viewModel.viewModelScope.launch { viewModel.removeVehicle(requestParams) }
                dialog.dismiss()
            }
            else -> {
                // Reached for every caseId outside 0 to 6.
                val fragment = target as WalletFragment
                val viewLayout = extra as View
                val dialog = payload as BottomSheetDialog
                var shouldDismiss = true
                // Acts only on the wallet screen. Unlike case 1, the text is sent exactly as
                // entered, without removing commas or converting to a number: "1,500" goes out as
                // "1,500".
                if (fragment.navController.currentDestination?.id == R.id.nav_wallet) {
                    try {
                        if (!viewLayout.findViewById<EditText>(R.id.edt_enter_amount).text.isNullOrEmpty()) {
                            val viewEnterAmount = viewLayout.findViewById<EditText>(R.id.edt_enter_amount).text.toString()
                            val amount = RequestOrderId(viewEnterAmount, "INR")
                            val cmsDetailsViewModel = fragment.cmsDetailsViewModel
                            cmsDetailsViewModel.viewModelScope.launch(block = OrderIdLookupCoroutine(cmsDetailsViewModel, amount, null))
                        } else {
                            // Keeps the sheet open so an amount can still be entered
                            shouldDismiss = false
                            Toast.makeText(fragment.requireActivity(), "Please enter or select Amount", Toast.LENGTH_SHORT).show()
                        }
                    } catch (nfe: IllegalArgumentException) {
                        nfe.printStackTrace()
                    }
                }
                // If the wallet screen is not current or an exception was caught, shouldDismiss is
                // still true and the sheet closes.
                if (shouldDismiss) {
                    dialog.dismiss()
                }
            }
        }
    }
}
