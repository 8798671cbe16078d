package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import android.os.Bundle

/** Arguments of the plan home: named values handed on as strings. */
class DashboardArgs(val values: Map<String, Any?>) {
    fun toBundle(): Bundle = Bundle().apply {
        for ((key, value) in values) putString(key, value?.toString())
    }
}
