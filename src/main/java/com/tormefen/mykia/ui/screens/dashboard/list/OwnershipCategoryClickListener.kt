/*
 * Handles taps on the ownership dashboard's category tiles, with one listener per tile picked by
 * viewType. Values 0 to 3 navigate to the accessories details screen with the fragment's
 * ownershipData and a category key. Any other value requests the brochure for the stored model
 * code through listViewModel and registers an observer for the reply. ownershipData must already
 * be set before a tile from 0 to 3 is tapped.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.RequestGetBrosure
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class OwnershipCategoryClickListener(
    private val fragment: OwnershipDashboardFragment,
    private val viewType: Int
    ): View.OnClickListener {

    /**
     * Holds the view lifecycle that already has the brochure observer, compared by identity, so
     * repeated taps on one view add no further observers while a recreated view gets a fresh one.
     */
    private var brochureObserverOwner: LifecycleOwner? = null

    override fun onClick(view: View?) {
        when (viewType){
            0 -> {
                // The keys per tile are 0 "acc", 1 "tyre", 2 "battery" and 3 "smartcare". The
                // action is built before the destination check, so a null ownershipData throws
                // even when no navigation would follow.
                val action =
                    OwnershipDashboardFragmentDirections.navDashboardAccessoriesDetailsAction(
                        fragment.ownershipData!!,
                        "acc")
                val data = fragment.ownershipData?.ascInfo.toString()


                // Navigation runs only while the sales ownership dashboard is the current
                // destination, so a second fast tap that arrives after the first has moved on is
                // dropped.
                if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.nav_dashboard_sales_ownership) {
                    fragment.navController.navigate(action)
                }

            }

            1 -> {
                val action = OwnershipDashboardFragmentDirections.navDashboardAccessoriesDetailsAction(
                    fragment.ownershipData!!,
                    "tyre")
                val data = fragment.ownershipData?.tyreInfo.toString()


                if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.nav_dashboard_sales_ownership) {
                    fragment.navController.navigate(action)
                }


            }

            2 -> {
                val action = OwnershipDashboardFragmentDirections.navDashboardAccessoriesDetailsAction(
                    fragment.ownershipData!!,
                    "battery")
                val data = fragment.ownershipData?.batteryInfo.toString()


                if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.nav_dashboard_sales_ownership) {
                    fragment.navController.navigate(action)
                }


            }

            3 -> {
                val action = OwnershipDashboardFragmentDirections.navDashboardAccessoriesDetailsAction(
                    fragment.ownershipData!!,
                    "smartcare"
                    )

                if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.nav_dashboard_sales_ownership) {
                    fragment.navController.navigate(action)
                }

            }

            else ->{
                // The brochure request's model is the string stored in shared preferences under
                // "model_code".
                val request = RequestGetBrosure(model = SharedPreferenceManager.getStringValue("model_code").toString())
                SharedPreferenceManager.getStringValue("model_code")
                val viewModel = fragment.listViewModel
                // The request runs in viewModelScope, so the tap returns at once and the work is
                // tied to the ViewModel, not to the fragment's view.
                viewModel.viewModelScope.launch {
                    viewModel.getBrochure(request)
                }
                // The result arrives through brochureResponse and is handled by
                // DashboardObserver with code 7. Observing with viewLifecycleOwner stops
                // delivery once the view is destroyed. One observer is kept per view lifecycle.
                if (brochureObserverOwner !== fragment.viewLifecycleOwner) {
                    brochureObserverOwner = fragment.viewLifecycleOwner
                    fragment.listViewModel.brochureResponse.observe(
                        fragment.viewLifecycleOwner,
                        DashboardObserver(fragment, 7)
                    )
                }
            }
        }

    }


}
