package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

/** The plan dashboard's click dispatcher under the name its card observer uses. */
typealias DashboardCardClickListener = DashboardClickListener
