/*
 * Reacts to add-to-cart results on the accessories details screen by toggling the HomeActivity
 * progress bar, passing failures to CommonUtils.handleApiError and, on success, opening the
 * added-to-cart dialog. Both action branches show the bar on Loading and hide it on Success and on
 * Failure. A Success with status "I" navigates only while nav_cov_accessories_details is still the
 * current destination. The dialog receives a screenType code and a title made of a name followed
 * by "\n is added to your cart".
 */
package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails

import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.ResponseAddToCart
import com.tormefen.mykia.data.network.model.response.myconv_accessories.addaccessories.ResponseAddAccessoriesAll
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

/**
 * Implementing Observer<Any?> lets one class observe either result stream. The action passed in is
 * fixed for the instance and chooses which response type Success data is cast to.
 */
class CovCartResultObserver (private val fragment: CovAccessoriesDetailsFragment,private val action : Int):
    Observer<Any?> {

    /**
     * A null value does nothing because of the safe call below. A non-null value that is not a
     * Resource throws ClassCastException at the cast.
     */
    override fun onChanged(it: Any?) {
        when (action) {
            0 -> {
                val resource = it as Resource<*>?
                resource?.let { result ->
                    when (result) {
                        is Resource.Success -> {
                            // The cast throws if the fragment is detached or is hosted by an
                            // activity other than HomeActivity.
                            val activity: HomeActivity = fragment.activity as HomeActivity
                            activity.setProgressBarVisible(false)
                            // Success data that is null or of another type throws here, after the
                            // progress bar has already been hidden.
                            val data = result.data as ResponseAddAccessoriesAll
                            // Only status "I" counts as added. Any other status shows the server
                            // message when one is present.
                            if (data.status == "I") {
                                val navController = fragment.navController
                                val currentDestination = navController.currentDestination
                                // Elvis binds tighter than ==, so a missing destination compares
                                // as -1 and never matches. The check keeps navigate() from running
                                // once another destination is current, where this action would not
                                // resolve.
                                if (currentDestination?.id ?: -1 == R.id.nav_cov_accessories_details) {
                                    val directions =
                                        ActionNavCovAccessoriesDetailsToMyConviAddedDialog().apply {
                                            // This branch always uses screenType "0.00". The other
                                            // branch also sends "0.00" when the args hold a
                                            // response, and otherwise sends "0.01" to "0.03"
                                            // according to the category type.
                                            screenType = "0.00"
                                            selectedYr = fragment.args?.getResponse()?.introTitle + "\n is added to your cart"
                                        }
                                    navController.navigate(directions)
                                }
                            } else {
                                data.message?.let { CommonUtils.showSnackbar(fragment, it) }
                            }
                        }
                        is Resource.Loading -> {
                            val activity: HomeActivity = fragment.activity as HomeActivity
                            activity.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, result)
                            val activity: HomeActivity = fragment.activity as HomeActivity
                            activity.setProgressBarVisible(false)
                        }
                    }
                }

            }
            else -> {
                // Every action other than 0 lands here. Loading and Failure are handled exactly as
                // above, but Success data is cast to ResponseAddToCart.
                val resource =it as Resource<*>?
                resource?.let { result ->
                    when (result) {
                        is Resource.Success -> {
                            val activity: HomeActivity = fragment.activity as HomeActivity
                            activity.setProgressBarVisible(false)
                            val data = result.data as ResponseAddToCart
                            if (data.status == "I") {
                                val navController = fragment.navController
                                val currentDestination = navController.currentDestination
                                if (currentDestination?.id ?: -1 == R.id.nav_cov_accessories_details) {

                                           // When a response is set this navigation is the only
                                           // one, and the type checks below are skipped.
                                           if (fragment.args.getResponse() != null) {
                                               val directions =
                                                   ActionNavCovAccessoriesDetailsToMyConviAddedDialog().apply {
                                                       screenType = "0.00"
                                                       selectedYr =
                                                           fragment.args?.getResponse()?.introTitle + "\n is added to your cart"
                                                   }
                                               navController.navigate(directions)
                                               return
                                           }
                                    // This throws NullPointerException when getResponseCat() is
                                    // null and no response is set.
                                    val range = fragment.args.getResponseCat()!!


                                    // These tests are not chained with else, yet a string begins
                                    // with only one character, so at most one navigate runs. For
                                    // example, type "T100" gives screenType "0.02". A null type,
                                    // or one starting with another letter, navigates nowhere.
                                    if (range.type?.startsWith("B") == true) {
                                        val directions =
                                            ActionNavCovAccessoriesDetailsToMyConviAddedDialog().apply {
                                                screenType = "0.01"
                                                // Here the title comes from the category's itemName,
                                                // not from introTitle as in the response path.
                                                selectedYr =
                                                    fragment.args?.getResponseCat()?.itemName + "\n is added to your cart"
                                            }
                                        navController.navigate(directions)
                                    }

                                    if (range.type?.startsWith("T") == true) {
                                        val directions =
                                            ActionNavCovAccessoriesDetailsToMyConviAddedDialog().apply {
                                                screenType = "0.02"
                                                selectedYr =
                                                    fragment.args?.getResponseCat()?.itemName + "\n is added to your cart"
                                            }
                                        navController.navigate(directions)
                                    }

                                    if (range.type?.startsWith("S") == true) {
                                        val directions =
                                            ActionNavCovAccessoriesDetailsToMyConviAddedDialog().apply {
                                                screenType = "0.03"
                                                selectedYr =
                                                    fragment.args?.getResponseCat()?.itemName + "\n is added to your cart"
                                            }
                                        navController.navigate(directions)
                                    }
                                }
                            } else {
                                // The progress bar was hidden on entry to Success, so a rejected
                                // add leaves the screen idle.
                                data.message?.let { CommonUtils.showSnackbar(fragment, it) }
                            }
                        }
                        is Resource.Loading -> {
                            val activity: HomeActivity = fragment.activity as HomeActivity
                            activity.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, result)
                            val activity: HomeActivity = fragment.activity as HomeActivity
                            activity.setProgressBarVisible(false)
                        }
                    }
                }

            }
        }
    }

}
