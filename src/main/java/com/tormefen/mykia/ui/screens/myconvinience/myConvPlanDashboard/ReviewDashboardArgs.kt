package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import android.os.Bundle

/** Argument of the plan review screen: the cart-total reply as JSON, under "response". */
class ReviewDashboardArgs(val response: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("response", response) }
}
