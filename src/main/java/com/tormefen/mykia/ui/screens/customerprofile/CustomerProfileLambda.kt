package com.tormefen.mykia.ui.screens.customerprofile

/**
 * Control Flow class - CustomerProfileLambda class that sets the selected vehicle and observes the result
 */
class CustomerProfileLambda(private val fragment: VehicleDetailsFragment) :
    Function2<String, Int, Unit> {
    override fun invoke(vin: String, position: Int) {
        // Each call adds another observer, which immediately receives closeLiveEvent's current
        // value if one is set.
        fragment.mCustomerProfileViewModel.loadIntoS(vin, position)
        fragment.mCustomerProfileViewModel.closeLiveEvent.observe(fragment.viewLifecycleOwner, CustomerProfileObserver(fragment, 7))
    }
}
