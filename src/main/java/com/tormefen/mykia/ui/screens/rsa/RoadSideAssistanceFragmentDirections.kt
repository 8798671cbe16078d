package com.tormefen.mykia.ui.screens.rsa

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tormefen.mykia.R

/** The navigation actions that leave the road-side assistance screen. */
object RoadSideAssistanceFragmentDirections {
    fun actionNaviMyconviRsaToMyconviDashboard(): ActionNaviMyconviRsaToMyconviDashboard =
        ActionNaviMyconviRsaToMyconviDashboard()

    /** Back to the plans dashboard; isDealerToBeChange tells it whether the dealer is to be changed. */
    class ActionNaviMyconviRsaToMyconviDashboard : NavDirections {
        private var isDealerToBeChange = false

        fun setIsDealerToBeChange(value: Boolean): ActionNaviMyconviRsaToMyconviDashboard {
            isDealerToBeChange = value
            return this
        }

        override val actionId: Int = R.id.action_navi_myconvi_rsa_to_myconvi_dashboard

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isDealerToBeChange", isDealerToBeChange) }
    }
}
