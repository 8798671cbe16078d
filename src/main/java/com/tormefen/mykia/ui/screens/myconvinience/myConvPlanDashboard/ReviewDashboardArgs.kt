package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import android.os.Bundle

/** Arguments of the plan review screen: the dashboard answer as JSON. */
class ReviewDashboardArgs(val response: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("response", response) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ReviewDashboardArgs(bundle.getString("response") ?: "")
    }
}
