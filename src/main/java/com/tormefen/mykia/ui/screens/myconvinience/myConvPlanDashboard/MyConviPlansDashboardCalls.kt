package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.NavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FragmentMyConviPlansDashboardBinding
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils

// What the plans dashboard does besides showing its replies.

/**
 * An expired sign-in: shows [message], forgets the plan session and sends the user back to
 * sign-in (a new task, so back does not return here).
 */
fun handleAuthExpire(message: String?, context: Context, viewModel: MyConvPlanDashboardViewModel, navController: NavController) {
    if (!message.isNullOrEmpty()) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
    viewModel.saveSharedPref(Constants.SESSION_ID, "")
    viewModel.saveSharedPref(Constants.SESSION_ID_EXPIRE_TIME, "")
    (context as? Activity)?.let { CommonUtils.startNewActivity(it, OnboardingActivity::class.java) }
}

/** The toolbar's support icon: records the tap and opens support from the dashboard. */
fun supportActionCall(analytics: FirebaseAnalytics?, viewModel: MyConvPlanDashboardViewModel, navController: NavController) {
    analytics?.logEvent("support_click", Bundle().apply { putString("screen_name", "PROD_Convi_Dashboard") })
    if (navController.currentDestination?.id == R.id.myConviPlansDashboard) {
        navController.navigate(R.id.action_myConviPlansDashboard_to_nav_support)
    }
}

/** Pay Now with a plan card chosen for the car on file: the order review. */
fun MyConviPlansDashboard.callExistingCarFragment() {
    if (navController.currentDestination?.id == R.id.myConviPlansDashboard) {
        navController.navigate(R.id.action_myConviPlansDashboard_to_reviewOrderFragment, Bundle())
    }
}

/** Pay Now with no card or roadside assistance chosen: the roadside assistance plan. */
fun MyConviPlansDashboard.callRSANoCarFragment() {
    if (navController.currentDestination?.id == R.id.myConviPlansDashboard) {
        navController.navigate(R.id.action_myConviPlansDashboard_to_myConviRsa)
    }
}

/**
 * Lists the plan types of [planTypes] in the dashboard's list, one row each; a row's tap hands
 * [onPlanSelected] the plan type as the details screen's arguments.
 */
fun plandTypeAdapterList(
    binding: FragmentMyConviPlansDashboardBinding,
    planTypes: List<String>?,
    navController: NavController,
    onPlanSelected: (DashboardArgs) -> Unit,
) {
    val list = binding.lytDashboardListPersonal
    list.removeAllViews()
    planTypes.orEmpty().forEach { planType ->
        val row = TextView(list.context)
        row.text = planType
        row.setPadding(24, 24, 24, 24)
        row.setOnClickListener { onPlanSelected(DashboardArgs(mapOf("planType" to planType))) }
        list.addView(row)
    }
}
