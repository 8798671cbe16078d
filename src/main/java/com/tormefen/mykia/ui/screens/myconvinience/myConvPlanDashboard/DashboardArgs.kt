package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import android.os.Bundle

/** Arguments for the plans home: each entry travels as a string argument. */
class DashboardArgs(val values: Map<String, String>) {
    fun toBundle(): Bundle = Bundle().apply {
        values.forEach { (key, value) -> putString(key, value) }
    }
}
