/*
 * Turns a latitude fixed at construction and each arriving longitude into a city and state, then
 * hands them to a view model. type decides which fragment class the Fragment is cast to: 0 is
 * ExploreKiaFragment, 1 is HomeFragment, and any other value is NewUserHomeFragment. Each change
 * launches a coroutine in that fragment's lifecycleScope. The coroutine asks
 * Geocoder.getFromLocation on the IO dispatcher for at most one address and uses only the first.
 * Exceptions inside the coroutine are printed and dropped, so in that case no location is set.
 */
package com.tormefen.mykia.ui.screens.explorekia

import android.location.Address
import android.location.Geocoder
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.home.newuser.NewUserHomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The latitude cannot change for an instance, so pairing a new latitude needs a new observer.
 */
class ExploreKiaLocationObserver(
    private val fragment: Fragment,
    private val latitude: Double,
    private val type: Int
) :
    Observer<Any?>
{

    override fun onChanged(data: Any?) {
        if (type == 0) {
            val it = data as Double
            val exploreKiaFragment = fragment as ExploreKiaFragment
            // The Geocoder is built on the calling thread before the coroutine starts. Only the
            // lookup itself moves to the IO dispatcher.
            val geocoder: Geocoder = Geocoder(exploreKiaFragment.requireContext(), Locale.getDefault())
            // lifecycleScope cancels the job when the fragment's lifecycle is destroyed, so a late
            // result is dropped.
            exploreKiaFragment.lifecycleScope.launch {
            val addresses: List<Address>?
            try {
                addresses = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(
                        latitude,
                        it,
                        1
                    )
                }

                // A null result list throws here, and the catch below prints it, so setLocation is
                // skipped.
                if (addresses!!.isNotEmpty()) {
                    // The areas are stored in non-null locals, so a missing sub-admin or admin
                    // area throws and is caught below instead of reaching setLocation.
                    val city: String = addresses[0].subAdminArea
                    val state: String = addresses[0].adminArea
                    val postalCode: String? = addresses[0].postalCode
                    // Send city and state to the ViewModel
                    exploreKiaFragment.mHomeActivityViewModel.setLocation(city, state)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            }
        } else if (type == 1) {
            // This branch builds its Geocoder inside the coroutine and reports to commonViewModel
            // rather than mHomeActivityViewModel.
            val homeFragment = fragment as HomeFragment
            val longitude = data as Double

            homeFragment.lifecycleScope.launch {
                try {
                    val geocoder = Geocoder(homeFragment.requireContext(), Locale.getDefault())
                    val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(latitude, longitude, 1) }
                    // A null or empty result is skipped without throwing.
                    if (!addresses.isNullOrEmpty()) {
                        homeFragment.commonViewModel.setLocation(
                            addresses[0].subAdminArea,
                            addresses[0].adminArea
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // This branch follows the same steps as type 0, reporting through
            // NewUserHomeFragment's mHomeActivityViewModel.
            val newUserHomeFragment = fragment as NewUserHomeFragment
            val it = data as Double
            val geocoder: Geocoder =
                Geocoder(
                    newUserHomeFragment.requireContext(),
                    Locale.getDefault()
                )
            newUserHomeFragment.lifecycleScope.launch {
            val addresses: List<Address>?
            try {
                addresses = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(
                        latitude,
                        it,
                        1
                    )
                }

                if (addresses!!.isNotEmpty()) {
                    val city: String = addresses[0].subAdminArea
                    val state: String = addresses[0].adminArea
                    val postalCode: String? = addresses[0].postalCode
                    // Send city and state to the ViewModel
                    newUserHomeFragment.mHomeActivityViewModel.setLocation(city, state)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            }
        }
    }
}
