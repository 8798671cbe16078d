package com.tormefen.mykia.ui.screens.myservices

/** The navigation actions that leave the my-services screen. */
object MyServicesFragmentDirections {
    fun actionNavMyServicesToNavRepairOrder(roNo: String, dlrNo: String): ActionNavMyServicesToNavRepairOrder =
        ActionNavMyServicesToNavRepairOrder(roNo, dlrNo)
}
