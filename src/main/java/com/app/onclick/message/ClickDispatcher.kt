/*
 * Routes a click to one of about thirty handlers, each chosen by the integer clickId fixed at
 * construction and applied to the target object passed alongside it. One listener class can thus
 * serve many screens and dialogs. The caller must pair each clickId with a target of the type that
 * branch casts to, because every branch casts without checking. Most branches dismiss a dialog or
 * move the navigation controller back, up or to the root. A few first check screen state, validate
 * form fields or log analytics before acting.
 */
package com.app.onclick.message

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.d
import com.google.android.material.textfield.k
import com.google.android.material.textfield.u
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.dialogs.RootedDeviceDialog
import com.tormefen.mykia.ui.dialogs.logout.VinDialog
import com.tormefen.mykia.ui.dialogs.termsandcondition.TermsAndConditionsDialog
import com.tormefen.mykia.ui.screens.SOQ.feeback.FeedbackFragment
import com.tormefen.mykia.ui.screens.accessories.AccessoriesFragment
import com.tormefen.mykia.ui.screens.charging.PrepareChargingFragment
import com.tormefen.mykia.ui.screens.charging.activesession.ActiveSessionFragment
import com.tormefen.mykia.ui.screens.charging.chargingerror.ChargingErrorFragment
import com.tormefen.mykia.ui.screens.charging.chargingerror.ChargingErrorFragmentArgs
import com.tormefen.mykia.ui.screens.charging.DialogDismissListener
import com.tormefen.mykia.ui.screens.charginghistory.ChargingHistoryFragment
import com.tormefen.mykia.ui.screens.customerprofile.DeleteAccountSuccessFragment
import com.tormefen.mykia.ui.screens.customerprofile.CustomerProfileSectionFragment
import com.tormefen.mykia.ui.screens.dashboard.details.DashboardAccessoriesDetailsFragment
import com.tormefen.mykia.ui.screens.dashboard.details.DashboardAccessoriesListViewDetailsFragment
import com.tormefen.mykia.ui.screens.dashboard.list.DashboardSalesOwnershipFragment
import com.tormefen.mykia.ui.screens.dashboard.payment_history.PaymentDetailsFragment
import com.tormefen.mykia.ui.screens.digiconnect.PrivacyPolicyForSalesFragment
import com.tormefen.mykia.ui.screens.digiwallet.DigiWalletFragment
import com.tormefen.mykia.ui.screens.exchangecar.ExchangeCarFragment
import com.tormefen.mykia.ui.screens.faq.FAQ_Fragment
import com.tormefen.mykia.ui.screens.favorits.FavoritsFragment
import com.tormefen.mykia.ui.screens.feedbackdialog.DialogFeedbackFragment
import com.tormefen.mykia.ui.screens.feedbackdialog.DialogInstanceFeedbackFragment
import com.tormefen.mykia.ui.screens.financeandinsurance.Finance_and_Insurance_Fragment
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.livestreaming.JoinLinkFragment
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import unnamed.SwitchClickListener
import unnamed.UiUtils

// Shared click listener: clickId selects which handler runs against target.
class ClickDispatcher(val target: Any, val clickId: Int) : View.OnClickListener {
  /**
   * The view argument v is ignored; all behaviour comes from clickId and target. A mismatched
   * pair, such as clickId 5 with a target that is not a DialogAddedToCart, throws
   * ClassCastException at the cast.
   */
  override fun onClick(v: View?) {
    when (clickId) {
      0 -> (target as Dialog).dismiss()
      1 -> (target as com.google.android.material.datepicker.l).F()
      2 -> (target as d).apply { i?.let { it.text?.clear(); q() } }
      3 -> (target as k).u()
      // The cursor position is read before the transformation method is swapped and restored
      // afterwards, only when it is zero or more. Then q() is called.
      4 -> (target as u).apply { f?.let{ val selection = it.selectionEnd
        if (f?.transformationMethod is PasswordTransformationMethod) { f.transformationMethod = null } else { f.transformationMethod = PasswordTransformationMethod.getInstance() }; if (selection >= 0) {
          f.setSelection(selection) }; q()} }
      5 -> (target as DialogAddedToCart).apply { dialog?.dismiss() }
      6 -> (target as RootedDeviceDialog).apply { activity?.finish() }
      7 -> (target as VinDialog).apply { dismiss() }
      8 -> (target as TermsAndConditionsDialog).apply { navController?.navigateUp() }
      9 -> (target as FeedbackFragment).apply { navController.navigateUp() }
      10 -> (target as AccessoriesFragment).apply { navController.navigateUp() }
      11 -> (target as PrepareChargingFragment).apply {
        // The active-session screen opens only when this stored flag is true; otherwise the click
        // does nothing.
        if(SharedPreferenceManager.getBooleanValue("PREF_IS_REDIRECT_TO_NEXT")) {
        navigateToActiveSession() } }
      12 -> (target as ActiveSessionFragment).apply {
        // A bottom sheet is built fresh on each click, pinned to the bottom of the window with a
        // transparent window background.
        val dialog = BottomSheetDialog(requireActivity(), R.style.ThemeMenuDialog)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.apply {
            UiUtils.setWindowBackgroundColor(Color.TRANSPARENT, this) }
        val bundle = Bundle()
        // The logged screen name and class depend on hasVin, so the same sheet is counted as one
        // of two distinct screens.
        if (hasVin) {
            bundle.putString("screen_name", "PROD_Kia_Stop_Confirm")
            bundle.putString("screen_class", "PROD_Kia_Stop_Confirm")
        } else {
            bundle.putString("screen_name", "PROD_Non_Kia_Stop_Confirm")
            bundle.putString("screen_class", "PROD_Non_Kia_Stop_Confirm")
        }
        // The analytics property is force-unwrapped, so a null value throws before the sheet is
        // shown.
        analytics!!.logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_stop_charging, null)
        val yesBtn: AppCompatButton = view.findViewById(R.id.btn_yes)
        val noBtn: AppCompatButton = view.findViewById(R.id.btn_no)
        // The yes button receives this fragment and the sheet together, while the no button
        // receives only the sheet.
        yesBtn.setOnClickListener(SwitchClickListener(8, this, dialog))
        noBtn.setOnClickListener(DialogDismissListener(dialog, 2))
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
        }
      13 -> (target as ChargingErrorFragment).apply{
        CommonUtils.popToRoot(navController);
        // After popping to the root, navigation happens only if the error screen is still the
        // current destination. This guards against navigating from a stale destination.
        if (navController.currentDestination?.id == R.id.chargingErrorFragment ){
          try {
            val actionHome = ChargingErrorFragmentArgs()
            navController.navigate(actionHome)
          }
          catch (e: IllegalArgumentException) {
            e.printStackTrace()
            CommonUtils.showSnackbar(this@apply,"Please Try Again Later")
          }
        } }
      14 -> (target as ChargingHistoryFragment).apply{
        // While the host activity reports its progress bar as visible, the click only shows a
        // toast and navigation is skipped.
        if (!(activity as HomeActivity).isProgressBarVisible){
          if (navController.currentDestination?.id == R.id.nav_charging_history) {
            try {
              // With inclusive set to true, the charging-history destination is removed from the
              // back stack along with everything above it.
              navController.popBackStack(R.id.nav_charging_history, true)
            }
            catch (e: IllegalArgumentException) {
              e.printStackTrace()
            } }
        } else { Toast.makeText(requireActivity(),"Loading.Please wait",Toast.LENGTH_SHORT).show()
        } }
      15 -> (target as DeleteAccountSuccessFragment).apply {
        // The token preference is overwritten before the onboarding activity starts. The cast to
        // HomeActivity throws if the fragment is hosted elsewhere.
        SharedPreferenceManager.setStringValue("pref_token", " ")
          CommonUtils.startNewActivity(requireActivity() as HomeActivity, OnboardingActivity::class.java) }
      16 -> (target as CustomerProfileSectionFragment).apply {
        // The add-car action is taken only from the customer-profile destination, so a repeated
        // click after navigating away does nothing.
        if (navController.currentDestination?.id == R.id.nav_customer_profile) {
          UiUtils.navigateWithBundle(navController, R.id.action_nav_customer_profile_to_add_car, null)
        } }
      17 -> (target as DashboardAccessoriesDetailsFragment).apply {
      navController.navigateUp() }
      18 -> (target as DashboardAccessoriesListViewDetailsFragment).apply {
        navController.navigateUp() }
      19 -> (target as DashboardSalesOwnershipFragment).apply {
        CommonUtils.popToRoot(navController) }
      20 -> (target as PaymentDetailsFragment).apply { navController.navigateUp()}
      21 -> (target as PrivacyPolicyForSalesFragment).apply { navController.navigateUp()}
      22 -> (target as DigiWalletFragment).apply { navController.navigateUp() }
      23 -> (target as ExchangeCarFragment).apply {
        // Checks run top to bottom and only the first failing field shows a snackbar. For example,
        // an unselected make is reported even when the year is also unselected.
        when {
          selectedMake=="NA" -> {
            CommonUtils. showSnackbar(this@apply, "Please Select Vehicle Make") }
          (selectedModel=="NA")&&(selectedModelId=="NA")-> {
            CommonUtils.showSnackbar(this@apply, "Please Select Vehicle Model") }
          selectedYear=="NA" -> {
            CommonUtils.showSnackbar(this@apply, "Please Select Year") }
          (selectedVariant=="NA") || (selectedVariant == null)-> {
            CommonUtils.showSnackbar(this@apply, "Please Select Variant") }
          selectedOwner=="NA" -> {
            CommonUtils.showSnackbar(this@apply, "Please Select Owner") }
          selectedOwner=="NA" -> {
            CommonUtils.showSnackbar(this@apply, "Please Select Owner") }
          // Only surrounding whitespace is trimmed, so "  " counts as empty, while any other
          // non-blank text passes without a numeric check.
          binding!!.evExchangeKmDriven.text.toString().trim().isEmpty() -> {
            CommonUtils.showSnackbar(this@apply, "Please Select Km Driven") }
          else->{
            val kmDriven = binding!!.evExchangeKmDriven.text.toString().trim()
            val mobileNumber = userMobileNumber
            val makeIdd = selectedModel
            val year = selectedYear
            val variant = selectedVariant
            val numberOfOwners = selectedOwner
            val makeName = selectedMake
            val modelId = selectedModelId
            // Navigation is skipped silently when any of these five values is null. Make name and
            // model id are passed on without this null check.
            if (mobileNumber != null && makeIdd != null && year != null && variant != null && numberOfOwners != null) {
              val model=com.tormefen.mykia.ui.screens.exchangecar.ExchangeCarDirection(makeName,makeIdd,modelId,year,variant,numberOfOwners,kmDriven,mobileNumber)
              // Navigating only from the exchange-car destination keeps a second tap from pushing
              // the next screen twice.
              if (navController.currentDestination?.id == R.id.nav_ExchangeCarFragment) {
                navController.navigate(model)
              }
            }
          }
        }
      }
      24 -> (target as FAQ_Fragment).apply {
        CommonUtils.popToRoot(navController)}
      // This branch mirrors the charging-history one, but it moves up one destination instead of
      // popping the screen inclusively.
      25 -> (target as FavoritsFragment).apply { if (!(activity as HomeActivity).isProgressBarVisible){
        if (navController.currentDestination?.id == R.id.nav_favorits_fragment) {
          try {
            navController.navigateUp()
          }
          catch (e: IllegalArgumentException) {
            e.printStackTrace()
          }  }
      } else { Toast.makeText(requireActivity(),"Loading.Please wait",Toast.LENGTH_SHORT).show() } }
      // Pops to the root with the same helper as the FAQ and sales branches, rather than
      // dismissing the dialog the way the next branch does.
      26 -> (target as DialogFeedbackFragment).apply { CommonUtils.popToRoot(navController);
        }

      27 -> (target as DialogInstanceFeedbackFragment).apply { dismiss() }
      28 -> (target as Finance_and_Insurance_Fragment).apply { navController.navigateUp()  }

      else-> {
        (target as JoinLinkFragment).navController.navigateUp()
      }
   }
  }
}
