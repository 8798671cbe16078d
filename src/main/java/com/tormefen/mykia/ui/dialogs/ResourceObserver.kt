/*
 * Routes LiveData emissions from network calls back to the screen that started them: one observer
 * class serves many screens, and the integer kind fixed at construction picks which branch of
 * onChanged runs. Each branch casts target and extra to the types it expects, so the caller must
 * pair a kind with the matching screen and value or the cast throws ClassCastException. Most
 * branches follow one pattern: Loading shows the host activity's progress bar, Success hides it
 * and acts only when the response status is "I", and Failure hides it and often passes the error
 * to CommonUtils.handleApiError. Kinds 15, 16 and 17, and any other value, go to the private
 * handlers at the end of the class; the last of these swaps the roles, reading a version number
 * from target and the splash activity from extra.
 */
package com.tormefen.mykia.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.app.vc.VideoCallSession
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.data.network.model.request.myConvenience.ResponseAddToCart
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseVersionUpdate
import com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.AuxEquipment
import com.tormefen.mykia.data.network.model.response.banner.DataBanner
import com.tormefen.mykia.data.network.model.response.banner.ResponseBanner
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.AscInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.BatteryInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ScratchCareInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.TyreInfo
import com.tormefen.mykia.data.network.model.response.dw_cov_certificates.dw_ewcertificate.ResponseEwCertificate
import com.tormefen.mykia.data.network.model.response.getlocationdetails.ResponseAllGetLocationDetails
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponseDeleteFromSelectedPlan
import com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesData
import com.tormefen.mykia.data.network.model.response.myconv_accessories.addaccessories.ResponseAddAccessoriesAll
import com.tormefen.mykia.data.network.model.response.pdf.AccTaxInvoiceResponse
import com.tormefen.mykia.data.network.model.response.stopcharging.ResponseAllStopCharging
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcStart
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData
import com.tormefen.mykia.ui.screens.charging.ChargingSessionFragment
import com.tormefen.mykia.ui.screens.charging.activesession.ActiveSessionFragment
import com.tormefen.mykia.ui.screens.dashboard.details.DashboardAccessoriesDetailsFragment
import com.tormefen.mykia.ui.screens.dashboard.details.DetailsRecyclerAdapter
import com.tormefen.mykia.ui.screens.dashboard.ownershipdetails.DashboardOwnershipDetailsFragment
import com.tormefen.mykia.ui.screens.explorekia.ExploreKiaFragment
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.existinguser.ExistingUserClickListener
import com.tormefen.mykia.ui.screens.home.existinguser.HomeDialogDismissListener
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.home.existinguser.ImageSliderAdapter
import com.tormefen.mykia.ui.screens.home.newuser.NewUserHomeFragment
import com.tormefen.mykia.ui.screens.myconv_accesories.ActionNavCovAccessoriesToMyConviAddedDialogArgs
import com.tormefen.mykia.ui.screens.myconv_accesories.MyConvAccessoriesFragment
import com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience.ActionMyConviMcToAddedDialog
import com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience.MyConviMcFragment
import com.tormefen.mykia.ui.screens.notificationlist.NotificationListFragment
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.ui.screens.onboarding.ui.landing.LandingButtonClickListener
import com.tormefen.mykia.ui.screens.onboarding.ui.landing.OnboardingLandingFragment
import com.tormefen.mykia.ui.screens.revieworder.ReviewOrderFragment
import com.tormefen.mykia.ui.screens.splash.SplashActivity
import com.tormefen.mykia.ui.screens.splash.SplashUpdateClickListener
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.smarteist.autoimageslider.SliderView
import kotlinx.coroutines.launch

/**
 * Shared observer for several screens; [kind] selects the handler, [target] and [extra]
 * carry the screen and the value the handler works on.
 */
class ResourceObserver(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Observer<Any?> {
    /**
     * Called by LiveData with each new value, typically on the main thread, which is why the
     * branches can touch views, dialogs and navigation directly. The value is typed Any?, and each
     * branch tests it against the Resource subclasses before reading it, so a null or unexpected
     * value matches no case in the inline branches and is ignored there.
     */
    override fun onChanged(value: Any?) {
        val resource = value
        // kind never changes after construction, so every emission to one instance takes the same
        // branch. The numbers are only labels shared with the code that builds the observer.
        when (kind) {
            0 -> {   // Cars, kind = 0
                // extra holds the scheme id as text; it is parsed to an Int below, so a
                // non-numeric string throws NumberFormatException on the "I" path.
                val dialog = target as MyCarsDialog
                val schemeId = extra as String
                if (resource is Resource.Success<*>) {
                    (dialog.activity as HomeActivity).setProgressBarVisible(false)
                    val response = resource.data as ResponseCommon
                    if (response.status == "I") {
                        // The profile is reloaded first so the screen picks up the change. The
                        // local VIN deletion is then launched in the view model's scope and is not
                        // awaited, so observeCars and the adapter refresh below do not wait for it
                        // to finish.
                        dialog.mCustomerProfileViewModel.loadProfile()
                        val viewModel = dialog.mCustomerProfileViewModel
                        val vinId = schemeId.toInt()
                        viewModel.viewModelScope.launch {
                            com.tormefen.mykia.ui.screens.customerprofile.deleteLocalVin(vinId)
                        }
                        // Refresh vehicle list
                        dialog.observeCars()
                        // notifyDataSetChanged redraws every row of the current adapter data. It
                        // runs straight after observeCars, so it shows whatever the adapter holds
                        // at that moment.
                        dialog.mAdapter.notifyDataSetChanged()
                    } else {
                        // A status other than "I" shows its message only when it is non-null. The
                        // banner and cart kinds below follow the same rule.
                        (resource.data as ResponseCommon?)?.message?.let {
                            CommonUtils.showSnackbar(dialog, it)
                        }
                    }

                } else if (resource is Resource.Loading) {
                    (dialog.activity as HomeActivity).setProgressBarVisible(true)
                } else if (resource is Resource.Failure) {
                    (dialog.activity as HomeActivity).setProgressBarVisible(false)
                    // Failure shows no message of its own here; CommonUtils.handleApiError decides
                    // how the error is reported to the dialog.
                    CommonUtils.handleApiError(dialog, resource)
                }
            }
            // Kind 1: checks whether the connector the user picked is ready before closing the
            // bottom sheet. Only Success is handled; Loading and Failure change nothing here, so
            // the progress bar is not shown while the request runs.
            1 -> {
                val fragment = target as ChargingSessionFragment
                val dialog = extra as BottomSheetDialog
                val stopChargeResource = resource

                if (stopChargeResource is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // A status other than "I" falls through without any message or toast.
                    val response = stopChargeResource.data as ResponseAllGetLocationDetails
                    if (response.status == "I") {
                        val locationData = response.data
                        // save connector checker
                        var isConnectorFound = false
                        // When connectors is null or empty, the loop is skipped, isConnectorFound
                        // stays false, and the plug-in toast is shown.
                        if (!locationData.connectors.isNullOrEmpty()) {
                            for (connector in locationData.connectors!!) {
                                // The stored charge point id is read again on each pass of the
                                // loop, and it is compared case-sensitively with each connector's
                                // cpId.
                                val cpValue =
                                    SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CP_ID")
                                // A connector matches only if its cpId equals the stored id and
                                // its status is exactly "Preparing". Example: stored id A and
                                // connectors [A Available, A Preparing] gives no match on the
                                // first and a match on the second, so selections are saved, the
                                // sheet closes and no toast appears.
                                if (cpValue.equals(connector.cpId, ignoreCase = false) &&
                                    connector.connector_status == "Preparing"
                                ) {
                                    // An IllegalArgumentException from saving or dismissing is
                                    // caught and turned into a retry snackbar. The connector still
                                    // counts as found, so the plug-in toast is not shown in that
                                    // case either.
                                    try {
                                        fragment.saveSelections()
                                        dialog.dismiss()
                                    } catch (e: IllegalArgumentException) {
                                        e.printStackTrace()
                                        CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                                    }
                                    // The loop does not break, so every matching connector runs
                                    // the save-and-dismiss block again.
                                    isConnectorFound = true
                                }
                            }
                        }
                        // The toast uses the dialog's context, so it can still be shown from the
                        // bottom sheet even though the fragment owns the flow.
                        if (!isConnectorFound) {
                            Toast.makeText(
                                dialog.context,
                                "Please plug-in the Charger",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            // Kind 2: after a stop-charging request, moves from the active session screen to the
            // charging summary. Failure only hides the progress bar; no error message is shown.
            2 -> {
                val fragment = target as ActiveSessionFragment
                val dialog = extra as BottomSheetDialog
                val stopChargeResource = resource
                if (stopChargeResource is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Respons Data
                    val response = stopChargeResource.data as ResponseAllStopCharging
                    // Only status "I" navigates. Any other status leaves both the sheet and the
                    // screen as they are, with no message.
                    if (response.status == "I") {
                        try {
                            val args = Bundle()
                            // navigate throws IllegalArgumentException when the action is not
                            // valid from the current destination, for example if this result
                            // arrives after the user has already left. The catch then skips the
                            // dialog dismiss as well, because the dismiss comes after navigate in
                            // the same try block.
                            fragment.navController.navigate(
                                R.id.action_activeSessionFragment_to_chargingSummaryCMSFragment,
                                args)
                            dialog.dismiss()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                } else if (stopChargeResource is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (stopChargeResource is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }
            // Kinds 3 to 6 share one body. They differ only in the type that extra is cast to, and
            // each type supplies the riesOrderId used to name the saved invoice PDF.
            3 -> {       // AscInfo, kind = 3
                val fragment = target as DashboardAccessoriesDetailsFragment
                val item = extra as AscInfo
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The response is cast without a null check here, so a Success with null
                        // data throws before the safer null-checked casts in the next line are
                        // reached.
                        if ((resource.data as AccTaxInvoiceResponse).status == "I") {
                            if ((resource.data as AccTaxInvoiceResponse?)?.data != null) {
                                // The PDF payload and the order id go to the fragment's static
                                // savePdf helper; the order id is formatted with a string template
                                // to build the file name.
                                DashboardAccessoriesDetailsFragment.savePdf(fragment, (resource.data as AccTaxInvoiceResponse?)?.data, "${item.riesOrderId}")
                            }
                        } else {
                            // The same message is shown for a status other than "I" and for a
                            // Failure below, so the user cannot tell these two cases apart.
                            CommonUtils.showSnackbar(fragment,
                                "RO has not created"
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.showSnackbar(fragment,
                            "RO has not created"
                        )
                    }
                }
            }
            // Same handling as kind 3, with the order id taken from a BatteryInfo item.
            4 -> {       // BatteryInfo, kind = 4
                val fragment = target as DashboardAccessoriesDetailsFragment
                val item = extra as BatteryInfo
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as AccTaxInvoiceResponse).status == "I") {
                            if ((resource.data as AccTaxInvoiceResponse?)?.data != null) {
                                DashboardAccessoriesDetailsFragment.savePdf(fragment, (resource.data as AccTaxInvoiceResponse?)?.data, "${item.riesOrderId}")
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment,
                                "RO has not created"
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.showSnackbar(fragment,
                            "RO has not created"
                        )
                    }
                }
            }
            // Same handling as kind 3, with the order id taken from a ScratchCareInfo item.
            5 -> {       // ScratchCareInfo, kind = 5
                val fragment = target as DashboardAccessoriesDetailsFragment
                val item = extra as ScratchCareInfo
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as AccTaxInvoiceResponse).status == "I") {
                            if ((resource.data as AccTaxInvoiceResponse?)?.data != null) {
                                // After the null check above, data is read through a non-null
                                // cast; kind 6 below does the same.
                                DashboardAccessoriesDetailsFragment.savePdf(fragment, (resource.data as AccTaxInvoiceResponse).data, "${item.riesOrderId}")
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment,
                                "RO has not created"
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.showSnackbar(fragment,
                            "RO has not created"
                        )
                    }
                }
            }
            // Same handling as kind 3, with the order id taken from a TyreInfo item.
            6 -> {       // TyreInfo, kind = 6
                val fragment = target as DashboardAccessoriesDetailsFragment
                val item = extra as TyreInfo
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as AccTaxInvoiceResponse).status == "I") {
                            if ((resource.data as AccTaxInvoiceResponse?)?.data != null) {
                                DashboardAccessoriesDetailsFragment.savePdf(fragment, (resource.data as AccTaxInvoiceResponse).data, "${item.riesOrderId}")
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment,
                                "RO has not created"
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.showSnackbar(fragment,
                            "RO has not created"
                        )
                    }
                }
            }
            // Kind 7: saves the extended warranty certificate file from the ownership screen. A
            // status other than "I", or a response without a file, does nothing and shows no
            // message.
            7 -> {       // ResponseEwCertificate, kind = 7
                val fragment = target as DashboardOwnershipDetailsFragment
                // extra may be null and is passed on as it is; savePdfToDevice receives it
                // together with the fixed name "ownership_ew_certificate".
                val item = extra as String?
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseEwCertificate).status == "I") {
                            if ((resource.data as ResponseEwCertificate?)?.data?.file != null) {
                                fragment.savePdfToDevice((resource.data as ResponseEwCertificate?)?.data?.file,
                                    "ownership_ew_certificate", item)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // The error is handed to handleApiError before the progress bar is hidden,
                        // the reverse of the order most other branches use.
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }
            // Kind 8: fills the Explore screen's pager with banners. The adapter is stored on the
            // fragment before it is attached, so the fragment can reach it later.
            8 -> {       // DataBanner, kind = 8
                val fragment = target as ExploreKiaFragment
                // The click callback arrives as (String) -> Unit but is cast below to (Any) ->
                // Unit for the adapter. Both casts are unchecked, so a wrong element type would
                // only fail when an item is used.
                val onItemCLick = extra as (String) -> Unit
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseBanner).status == "I") {
                            val banners = (resource.data as ResponseBanner).data
                            if (banners != null) {
                                // The banner list must really be an ArrayList at runtime, because
                                // the cast to ArrayList<Any> fails for other list types. The
                                // trailing 1 is passed to DetailsRecyclerAdapter unchanged.
                                fragment.dashboardDetailsHelper = DetailsRecyclerAdapter(
                                    banners as ArrayList<Any>,
                                    onItemCLick as (Any) -> Unit,
                                    1)
                                (fragment.binding.viewPagerExploreKia as ViewPager2).adapter =
                                    fragment.dashboardDetailsHelper
                            }
                        } else {
                            (resource.data as ResponseBanner?)?.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                }
            }
            // Kind 9: same banner request as kind 8, shown as an auto-cycling slider on the
            // existing-user home screen. Failure only hides the progress bar and reports nothing,
            // unlike kinds 8 and 11.
            9 -> {       // DataBanner, kind = 9
                val fragment = target as HomeFragment
                val onItemCLick = extra as (String) -> Unit
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseBanner).status == "I") {
                            val banners = (resource.data as ResponseBanner).data
                            if (banners != null) {
                                // The adapter is kept on the fragment and then handed to the
                                // slider view. Here the click callback is passed with its (String)
                                // -> Unit type unchanged.
                                fragment.sliderAdapter = ImageSliderAdapter(
                                    banners as ArrayList<DataBanner>,
                                    onItemCLick)
                                fragment.binding.sliderView.apply {
                                    // The slider is configured before startAutoCycle is called, so
                                    // it starts cycling with the three-second interval and
                                    // auto-cycle already set.
                                    setAutoCycleDirection(0)
                                    setSliderAdapter(fragment.sliderAdapter)
                                    setScrollTimeInSec(3)
                                    setAutoCycle(true)
                                    startAutoCycle()
                                }
                            }
                        } else {
                            (resource.data as ResponseBanner?)?.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }
            // Kind 10: version check on the home screen. Every outcome except Loading ends by
            // calling setupLocationAndVehicle and then observeViewModels, so the home screen
            // continues to load whether or not an update dialog is shown.
            10 -> {      // ResponseVersionUpdate, kind = 10
                val fragment = target as HomeFragment
                // extra is the installed version as an Int. It must be non-null whenever status is
                // "I", because the !! in the comparison throws otherwise; the server's minVersion
                // must also be non-null.
                val minimumVersion = extra as Int?
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The comparisons run on Floats. Example: installed 5 and minVersion 7
                        // shows the non-cancelable dialog. Installed 7, minVersion 7 and
                        // currentVersion 8 shows the cancelable one. Installed 8 and
                        // currentVersion 8 shows no dialog. A null currentVersion counts as
                        // different, so the cancelable dialog is shown.
                        if ((resource.data as ResponseVersionUpdate).status == "I") {
                            // Below the minimum version the update dialog cannot be dismissed
                            if (minimumVersion?.toFloat()!! < (resource.data as ResponseVersionUpdate?)?.data?.minVersion?.toFloat()!!) {
                                // Custom View in a Dialog Box - update_app_popup.xml
                                val alertRedeem = LayoutInflater.from(fragment.requireContext())
                                    .inflate(R.layout.update_app_popup, null)
                                // The button gets code 21 here and 22 in the cancelable branch, so
                                // ExistingUserClickListener can tell the two dialogs apart.
                                alertRedeem.findViewById<Button>(R.id.btn_root_ok)
                                    .setOnClickListener(ExistingUserClickListener(fragment, 21))
                                // appUpdateDialog belongs to the fragment and is reused, so the
                                // cancelable and dismiss settings from an earlier emission stay on
                                // it unless they are set again.
                                fragment.appUpdateDialog.setCancelable(false)
                                fragment.appUpdateDialog.setView(alertRedeem)
                                fragment.appUpdateDialog.show()
                                // These two calls run right after show(), so the home screen keeps
                                // loading behind the forced update dialog.
                                fragment.setupLocationAndVehicle()
                                fragment.observeViewModels()
                            } else if (minimumVersion.toFloat() != (resource.data as ResponseVersionUpdate?)?.data?.currentVersion?.toFloat()) {
                                // Custom View in a Dialog Box - update_app_popup.xml
                                fragment.appUpdateDialog.window?.apply {
                                    // Only this branch clears the window background. The forced
                                    // dialog above keeps whatever background the shared dialog
                                    // already had.
                                    setBackgroundDrawable(
                                        ColorDrawable(Color.TRANSPARENT)
                                    )
                                }
                                // Sets the shared view model's notifyEvent flag to true only for
                                // the optional update, so anything observing that flag reacts
                                // before the dialog opens.
                                fragment.mCommonViewModel.notifyEvent.value = true
                                val alertRedeem = LayoutInflater.from(fragment.requireContext())
                                    .inflate(R.layout.update_app_popup, null)
                                alertRedeem.findViewById<Button>(R.id.btn_root_ok)
                                    .setOnClickListener(ExistingUserClickListener(fragment, 22))
                                fragment.appUpdateDialog.setCancelable(true) //Sets whether this dialog is cancelable with the BACK key
                                // The dismiss listener with code 1 is attached only in this
                                // branch, because only this dialog can be dismissed with the back
                                // key.
                                fragment.appUpdateDialog.setOnDismissListener(
                                    HomeDialogDismissListener(fragment, 1))
                                fragment.appUpdateDialog.setView(alertRedeem)
                                fragment.appUpdateDialog.show()
                                fragment.setupLocationAndVehicle()
                                fragment.observeViewModels()
                            } else {
                                // Same version as the current one: no dialog is shown, and the
                                // screen goes straight on to its setup.
                                fragment.setupLocationAndVehicle()
                                fragment.observeViewModels()
                            }
                        } else {
                            // A status other than "I" skips the version comparison entirely, so
                            // the nulls guarded by !! are never reached.
                            fragment.setupLocationAndVehicle()
                            fragment.observeViewModels()
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // On Failure the setup calls run before the progress bar is hidden, so a
                        // failed version check does not block the home screen.
                        fragment.setupLocationAndVehicle()
                        fragment.observeViewModels()
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }
            // Kind 11: same banner handling as kind 9, on the new-user home screen. Failure also
            // passes the error to handleApiError.
            11 -> {      // NewUserHomeFragment, kind = 11
                val fragment = target as NewUserHomeFragment
                val onItemCLick = extra as (String) -> Unit
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseBanner).status == "I") {
                            val banners = (resource.data as ResponseBanner).data
                            if (banners != null) {
                                // binding is nullable on this fragment and is read with !!, so a
                                // result that arrives after the view is destroyed throws. Its
                                // hintText view is cast to SliderView.
                                fragment.sliderAdapter = ImageSliderAdapter(
                                    banners as ArrayList<DataBanner>,
                                    onItemCLick)
                                (fragment.binding!!.hintText as SliderView).apply {
                                    setAutoCycleDirection(0)
                                    setSliderAdapter(fragment.sliderAdapter)
                                    setScrollTimeInSec(3)
                                    setAutoCycle(true)
                                    startAutoCycle()
                                }
                            }
                        } else {
                            (resource.data as ResponseBanner?)?.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                }
            }
            // Kind 12: a single accessory was added to the cart. What follows depends on the
            // item's type letter: B and T open the added dialog and then refresh the cart total, S
            // only opens the dialog, and any other letter does nothing.
            12 -> {
                val fragment = target as MyConvAccessoriesFragment
                val item = extra as AuxEquipment
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseAddToCart).status == "I") {
                            val topLevelDestinationId = fragment.navController.currentDestination?.id
                            // Navigation runs only while the accessories destination is current,
                            // so a result that lands after the user has moved on does not push the
                            // dialog onto another screen.
                            if (topLevelDestinationId == R.id.nav_cov_accessories) {
                                // The type letters are compared case-sensitively. The three checks
                                // are separate ifs, but one value can equal only one letter, so at
                                // most one block runs.
                                if (item.type.equals("B", ignoreCase = false)) {
                                    val action = ActionNavCovAccessoriesToMyConviAddedDialogArgs()
                                    // Each type passes its own fixed amount text to the dialog
                                    // through setSelectedAmt; the dialog text itself comes from
                                    // setSelectedYr.
                                    action.setSelectedAmt("0.01")
                                    action.setSelectedYr("${item.itemName}\n is added to your cart")
                                    fragment.navController.navigate(action)
                                    // The preferred dealer preference is parsed with ?.toInt(): a
                                    // missing value stays null and a non-numeric one throws
                                    // NumberFormatException.
                                    fragment.selectedItemId =
                                        SharedPreferenceManager.getStringValue("mc_preferedDealer")
                                            ?.toInt()
                                    // The cart total request is sent after navigate, so it runs
                                    // while the added dialog is already on screen.
                                    val request_cart_info =
                                        RequestCartTotalInfo(fragment.selectedItemId)
                                    fragment.myAccseoriesDashboardViewModel.addToCart(request_cart_info)
                                }
                                if (item.type.equals("T", ignoreCase = false)) {
                                    val action = ActionNavCovAccessoriesToMyConviAddedDialogArgs()
                                    action.setSelectedAmt("0.02")
                                    action.setSelectedYr("${item.itemName}\n is added to your cart")
                                    fragment.navController.navigate(action)
                                    fragment.selectedItemId =
                                        SharedPreferenceManager.getStringValue("mc_preferedDealer")
                                            ?.toInt()
                                    val request_cart_info =
                                        RequestCartTotalInfo(fragment.selectedItemId)
                                    fragment.myAccseoriesDashboardViewModel.addToCart(request_cart_info)
                                }
                                // Type S only shows the dialog and sends no cart total request.
                                if (item.type.equals("S", ignoreCase = false)) {
                                    val action = ActionNavCovAccessoriesToMyConviAddedDialogArgs()
                                    action.setSelectedAmt("0.03")
                                    action.setSelectedYr("${item.itemName}\n is added to your cart")
                                    fragment.navController.navigate(action)
                                }
                            }
                        } else {
                            (resource.data as ResponseAddToCart?)?.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }
            // Kind 13: an accessories bundle was added. The cart total refresh below runs for any
            // "I" status, even when the destination check skips the dialog.
            13 -> {      // ResponseMyConvAccessoriesData, kind = 13
                val fragment = target as MyConvAccessoriesFragment
                val item = extra as ResponseMyConvAccessoriesData
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseAddAccessoriesAll).status == "I") {
                            val topLevelDestinationId = fragment.navController.currentDestination?.id
                            if (topLevelDestinationId == R.id.nav_cov_accessories) {
                                // The amount text here is "0.00", and the dialog names the bundle
                                // by its introTitle.
                                val action = ActionNavCovAccessoriesToMyConviAddedDialogArgs()
                                action.setSelectedAmt("0.00")
                                action.setSelectedYr("${item.introTitle}\n is added to your cart")
                                fragment.navController.navigate(action)
                            }
                            // Update Addtocart
                            fragment.selectedItemId =
                                SharedPreferenceManager.getStringValue("mc_preferedDealer")
                                    ?.toInt()
                            // Same cart total request as kind 12, with the dealer id read from the
                            // same preference.
                            val request_cart_info =
                                RequestCartTotalInfo(fragment.selectedItemId)
                            fragment.myAccseoriesDashboardViewModel.addToCart(request_cart_info)
                        } else {
                            (resource.data as ResponseAddAccessoriesAll?)?.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }
            // Kind 14: a My Convenience scheme was added to the cart. extra is the scheme label
            // placed in the middle of the dialog message.
            14 -> {      // ResponseAddToCart, kind = 14
                val fragment = target as MyConviMcFragment
                val s = extra as String
                when (resource) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        if ((resource.data as ResponseAddToCart).status == "I") {
                            val action = ActionMyConviMcToAddedDialog()
                            action.setSelectedAmt("navigate_ownership")
                            // The cost is rounded by CommonUtils.roundUpDecimal. If conviCost is
                            // null, costText is null, and string concatenation then writes the
                            // word null into the message.
                            val costText = fragment.selectedSchemeDetail.conviCost?.let {
                                "${CommonUtils.roundUpDecimal(it.toDouble())} is added to your cart"
                            }
                            // Example: s = Gold and cost 1234.5 gives the text My Convenience of,
                            // then Gold, then for, followed by the rounded cost and is added to
                            // your cart, with line breaks between the parts.
                            action.setSelectedYr("My Convenience of \n " + s + " \n for " + costText)
                            // Only navigate while still on this screen
                            val destinationId = fragment.navController?.currentDestination?.id
                            if (destinationId == R.id.myConviMcFragment) {
                                fragment.navController?.navigate(action)
                            }
                        } else {
                            (resource.data as ResponseAddToCart?)?.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                }
            }
            // Kinds 15 to 17 and the default branch hand the raw value to private handlers that
            // cast target and extra for themselves.
            15 -> {      // Resource<ResponseGetVcStart>, kind = 15
                onStartMeetingResult(value)
            }
            16 -> {      // Resource<ResponseVersionUpdate>, kind = 16
                onVersionUpdateResult(value)
            }
            17 -> {      // Resource<ResponseDeleteFromSelectedPlan>, kind = 17
                onDeleteFromCartResult(value)
            }
            else -> {      // Resource<ResponseVersionUpdate>, any other kind
                // Any kind not listed above, including negative numbers, ends up in the splash
                // handler.
                onSplashVersionResult(value)
            }
        }
    }

    /**
     * Handles the start of a video consultation from the notification list. extra carries the
     * meeting summary whose fields are passed to VideoCallSession.
     */
    private fun onStartMeetingResult(value: Any?) {
        val fragment = target as NotificationListFragment
        val summary = extra as ResponseGetVcSummaryDetailData
        // A null value is skipped here. Otherwise, only the three Resource subclasses are handled.
        val resource = value as Resource<*>?

        if (resource != null) {
            when (resource) {
                is Resource.Success<*> -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((resource.data as ResponseGetVcStart).status == "I") {
                        // A missing roNo is passed as an empty string, while endTime is passed as
                        // null when it is missing.
                        val roNo = summary.roNo ?: ""
                        val endTime = summary.endTime
                        // The session object is built before the repeat check below, so on a
                        // repeated start it is created and then dropped without being started.
                        val session = VideoCallSession(
                            fragment.activity,
                            summary.meetingCode,
                            summary.saCode,
                            summary.meetingPassCode,
                            roNo,
                            summary.cust_code,
                            summary.dealerNo,
                            summary.custName,
                            SharedPreferenceManager.getStringValue("pref_token"),
                            SharedPreferenceManager.getStringValue("user_name"),
                            endTime?.let {
                                // The end time is converted from the dd/MM/yyyy HH:mm pattern to
                                // HH:mm. A null endTime is passed on as null.
                                CommonUtils.formatDateTime(
                                    it,
                                    "dd/MM/yyyy HH:mm",
                                    "HH:mm"
                                )
                            },
                            summary.dlrName
                        )
                        // Ignore repeated starts for two seconds
                        if (fragment.isRefreshing) return
                        // The flag is set before start() is called, so an emission that arrives
                        // while start is running is also ignored.
                        fragment.isRefreshing = true
                        session.start()

                        // Example: a second Success that arrives 500 ms after the first returns
                        // early. One that arrives after the 2000 ms delay has reset the flag
                        // starts a new session.
                        fragment.handler.postDelayed({
                            fragment.isRefreshing = false
                        }, 2000L)
                    } else {
                        (resource.data as ResponseGetVcStart).message?.let {
                            CommonUtils.showSnackbar(fragment, it)
                        }
                    }
                }

                is Resource.Loading -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                }

                is Resource.Failure -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, resource)
                }
            }
        }
    }

    /**
     * Version check on the onboarding landing screen. It follows kind 10, but each emission builds
     * a new AlertDialog instead of reusing a shared one, and no screen setup follows.
     */
    private fun onVersionUpdateResult(value: Any?) {
        val fragment = target as OnboardingLandingFragment
        // Same precondition as kind 10: with status "I", both the installed version and the
        // server's minVersion must be non-null, or !! throws.
        val minVersionCodeValue = extra as Int?
        val versionUpdateObserver = value as Resource<*>?

        if (versionUpdateObserver != null) {
            when (versionUpdateObserver) {
                is Resource.Success<*> -> {
                    (fragment.activity as OnboardingActivity).showProgress(false)
                    if ((versionUpdateObserver.data as ResponseVersionUpdate).status == "I") {
                        if (minVersionCodeValue?.toFloat()!! < (versionUpdateObserver.data as ResponseVersionUpdate?)?.data?.minVersion?.toFloat()!!) {
                            // Custom View in a Dialog Box - update_app_popup.xml
                            val versionUpdateDialog =
                                AlertDialog.Builder(fragment.requireActivity()).create()
                            // A new dialog is created each time, so repeated emissions can stack
                            // several dialogs on screen.
                            versionUpdateDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            val alertRedeem = LayoutInflater.from(fragment.context)
                                .inflate(R.layout.update_app_popup, null)
                            alertRedeem.findViewById<Button>(R.id.btn_root_ok)
                                .setOnClickListener(LandingButtonClickListener(fragment, 3))
                            // The forced dialog cannot be closed with the back key, and its button
                            // is given code 3 instead of the 2 used for the optional dialog.
                            versionUpdateDialog.setCancelable(false)
                            versionUpdateDialog.setView(alertRedeem)
                            versionUpdateDialog.show()
                        } else if (minVersionCodeValue.toFloat() != (versionUpdateObserver.data as ResponseVersionUpdate?)?.data?.currentVersion?.toFloat()) {
                            // Only the optional dialog is wrapped in a try block, and any
                            // exception it throws is dropped without a message. Exceptions from
                            // the forced branch above are not caught here.
                            try {
                                // Custom View in a Dialog Box - update_app_popup.xml
                                val versionUpdateDialog =
                                    AlertDialog.Builder(fragment.requireActivity()).create()
                                versionUpdateDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                val alertRedeem = LayoutInflater.from(fragment.context)
                                    .inflate(R.layout.update_app_popup, null)
                                alertRedeem.findViewById<Button>(R.id.btn_root_ok)
                                    .setOnClickListener(LandingButtonClickListener(fragment, 2))
                                versionUpdateDialog.setCancelable(true) //Sets whether this dialog is cancelable with the BACK key
                                versionUpdateDialog.setView(alertRedeem)
                                versionUpdateDialog.show()
                            } catch (_: java.lang.Exception) {
                            }
                        }
                    }
                }

                is Resource.Loading -> (fragment.activity as OnboardingActivity).showProgress(false)

                is Resource.Failure -> (fragment.activity as OnboardingActivity).showProgress(false)
            }
        }
    }

    /**
     * Removes a plan from the cart on the review order screen. extra names which selection to
     * clear.
     */
    private fun onDeleteFromCartResult(value: Any?) {
        val fragment = target as ReviewOrderFragment
        val keyMod = extra as String
        // Unlike the other handlers, this one casts without a null check, so a null value throws
        // instead of being ignored.
        val versionUpdateObserver = value as Resource<*>
        when (versionUpdateObserver) {
            is Resource.Success<*> -> {
                (fragment.activity as HomeActivity).setProgressBarVisible(false)
                // On status "I", the message, the selection reset and the redraw all sit inside
                // message?.let, so a null message skips all three.
                if ((versionUpdateObserver.data as ResponseDeleteFromSelectedPlan).status == "I") {
                    (versionUpdateObserver.data as ResponseDeleteFromSelectedPlan).message?.let {
                        CommonUtils.showSnackbar(
                            fragment,
                            it
                        )
                        // Only MC, EW, MCF and MCP clear a selection. Any other key clears
                        // nothing, but the screen is still redrawn.
                        when (keyMod) {
                            "MC" -> {
                                fragment.mcSelection = ""
                            }

                            "EW" -> {
                                fragment.ewSelection = ""
                            }

                            "MCF" -> {
                                fragment.mcfSelection = ""
                            }

                            "MCP" -> {
                                fragment.mcpSelection = ""
                            }
                        }

                        // Detach and re-attach to redraw the screen
                        fragment.fragmentManager?.beginTransaction()?.also {
                            // Detach and attach are committed as two separate transactions.
                            // commit() is asynchronous, so both run later in the order they were
                            // queued. If fragmentManager is null, nothing is redrawn.
                            it.detach(fragment)
                            it.commit()
                        }
                        fragment.fragmentManager?.beginTransaction()?.also {
                            it.attach(fragment)
                            it.commit()
                        }
                    }
                } else {
                    (versionUpdateObserver.data as ResponseDeleteFromSelectedPlan).message?.let {
                        CommonUtils.showSnackbar(
                            fragment,
                            it
                        )
                    }
                }
            }

            is Resource.Loading -> {
                (fragment.activity as HomeActivity).setProgressBarVisible(true)
            }

            is Resource.Failure -> {
                (fragment.activity as HomeActivity).setProgressBarVisible(false)
            }
        }
    }

    /**
     * Version check for the splash screen, used for every kind not matched above. Unlike the other
     * handlers, target holds the installed version and extra holds the activity.
     */
    private fun onSplashVersionResult(value: Any?) {
        val minVersionCodeValue = target as Int?
        val splash = extra as SplashActivity
        // A null value is ignored. This handler never touches a progress bar, and both Loading and
        // Failure do nothing.
        val versionUpdateObserver = value as Resource<*>?

        if (versionUpdateObserver != null) {
            when (versionUpdateObserver) {
                is Resource.Success<*> -> {
                    if ((versionUpdateObserver.data as ResponseVersionUpdate).status == "I") {
                        // Same Float comparison and !! precondition as kind 10; the button codes
                        // here are 0 for the forced dialog and 1 for the optional one.
                        if (minVersionCodeValue?.toFloat()!! < (versionUpdateObserver.data as ResponseVersionUpdate?)?.data?.minVersion?.toFloat()!!) {
                            // Custom View in a Dialog Box - update_app_popup.xml
                            try {
                                val alertRedeem = LayoutInflater.from(splash.applicationContext)
                                    .inflate(R.layout.update_app_popup, null)
                                alertRedeem.findViewById<Button>(R.id.btn_root_ok)
                                    .setOnClickListener(SplashUpdateClickListener(splash, 0))
                                // This branch does not clear the dialog's background. Any
                                // exception while inflating or showing the dialog is dropped by
                                // the catch below.
                                splash.appUpdateDialog.setCancelable(false)
                                splash.appUpdateDialog.setView(alertRedeem)
                                splash.appUpdateDialog.show()
                            } catch (_: java.lang.Exception) {
                            }
                        } else if (minVersionCodeValue.toFloat() != (versionUpdateObserver.data as ResponseVersionUpdate?)?.data?.currentVersion?.toFloat()) {
                            // Custom View in a Dialog Box - update_app_popup.xml
                            try {
                                splash.appUpdateDialog.window?.apply {
                                    setBackgroundDrawable(
                                        ColorDrawable(Color.TRANSPARENT)
                                    )
                                }
                                // As in kind 10, only the optional update sets notifyEvent to
                                // true, here on the activity's view model. An exception in this
                                // block is printed and the splash screen goes on.
                                splash.mHomeActivityViewModel.notifyEvent.value = true
                                val alertRedeem = LayoutInflater.from(splash.applicationContext)
                                    .inflate(R.layout.update_app_popup, null)
                                alertRedeem.findViewById<Button>(R.id.btn_root_ok)
                                    .setOnClickListener(SplashUpdateClickListener(splash, 1))
                                splash.appUpdateDialog.setCancelable(true) //Sets whether this dialog is cancelable with the BACK key
                                splash.appUpdateDialog.setView(alertRedeem)
                                splash.appUpdateDialog.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                is Resource.Loading -> {
                    // Do Nothing
                }

                is Resource.Failure -> {
                    // Do Nothing
                }
            }
        }
    }
}
