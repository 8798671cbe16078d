package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.response.getdashboarddetails.DataGetDashboardDetails

/** The navigation actions that leave the sales dashboard list. */
object DashboardListSalesFragmentDirections {
    fun actionNavDashboardSalesOwnershipToSalesOrderDetailsFragment(
        selectedDashboardDetails: DataGetDashboardDetails
    ): SalesOrderDetailsAction = SalesOrderDetailsAction(selectedDashboardDetails)
}
