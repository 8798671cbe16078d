/*
 * Builds the action objects the ownership dashboard navigates with. Each function only passes its
 * arguments, in order, to the matching action class, so the parameter order here must follow that
 * class's constructor.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.DataResponseDashboardOwnership
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.EwInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.MyConvInfo

/** The navigation actions that leave the ownership dashboard. */
object OwnershipDashboardFragmentDirections {
    /**
     * The dashboard data and the module may both be null; they are handed on as given, with no
     * check.
     */
    fun navDashboardAccessoriesDetailsAction(
        responseMyDashboardOwnership: DataResponseDashboardOwnership?,
        module: String?
    ): NavDashboardAccessoriesDetailsAction =
        NavDashboardAccessoriesDetailsAction(responseMyDashboardOwnership, module)

    /**
     * Both info objects must be non-null, while the dashboard data and typ may be null.
     */
    fun navDashboardOwnershipDetailsAction(
        ewPromInfo: EwInfo,
        myConvInfo: MyConvInfo,
        dashboardData: DataResponseDashboardOwnership?,
        typ: String?
    ): NavDashboardOwnershipDetailsAction =
        NavDashboardOwnershipDetailsAction(ewPromInfo, myConvInfo, dashboardData, typ)
}
