package com.tormefen.mykia.ui.screens.customerprofile

/**
 * Control Flow class - CustomerProfileLambda class that sets the selected vehicle and observes the result
 */
class CustomerProfileLambda(private val fragment: VehicleDetailsFragment) :
    Function2<String, Int, Unit> {
    private var observedOwner: Any? = null

    override fun invoke(vin: String, position: Int) {
        // One observer is added per view lifecycle, which immediately receives closeLiveEvent's current
        // value if one is set.
        fragment.mCustomerProfileViewModel.loadIntoS(vin, position)
        val owner = fragment.viewLifecycleOwner
        if (observedOwner !== owner) {
            observedOwner = owner
            fragment.mCustomerProfileViewModel.closeLiveEvent.observe(owner, CustomerProfileObserver(fragment, 7))
        }
    }
}
