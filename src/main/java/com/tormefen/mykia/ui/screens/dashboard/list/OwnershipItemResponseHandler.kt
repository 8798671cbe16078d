/*
 * Runs when the view button of a program row is tapped, taking the row's record and navigating to
 * the ownership details screen. viewType 0 reads the value as EwInfo and sends typ "ew"; any other
 * value reads it as MyConvInfo and sends typ "mc". The details action carries both an EwInfo and a
 * MyConvInfo, so each branch also constructs a fresh instance of the other type. Navigation needs
 * a non-null fragment.ownershipData.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.EwInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.MyConvInfo

class OwnershipItemResponseHandler(
    val fragment: OwnershipDashboardFragment,
    private val viewType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(viewType) {
            0 -> {
                // A null value or a value of another class makes this cast throw.
                val clickedData = value as EwInfo
                clickedData.toString()
                val dummyModel = MyConvInfo(
                    "", 0, "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", ""
                )
                val mydata = fragment.ownershipData!!
                val action = OwnershipDashboardFragmentDirections.navDashboardOwnershipDetailsAction(
                    ewPromInfo= clickedData,
                    myConvInfo = dummyModel,
                    dashboardData = mydata,
                    typ ="ew"
                )

                // This is the same destination guard as on the category tiles, so a repeated tap
                // after leaving the dashboard does not navigate twice.
                if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.nav_dashboard_sales_ownership) {
                    fragment.navController.navigate(action)
                }
            }

            else ->{

                val clickedData = value as MyConvInfo
                val dummyModel = EwInfo(
                    "", 0, "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", ""
                )

                clickedData.toString()

                val mydata = fragment.ownershipData!!
                val action = OwnershipDashboardFragmentDirections.navDashboardOwnershipDetailsAction(
                    ewPromInfo= dummyModel,
                    myConvInfo = clickedData,
                    dashboardData = mydata,
                    typ="mc"
                )

                if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.nav_dashboard_sales_ownership) {
                    fragment.navController.navigate(action)
                }



            }
        }
    }

}
