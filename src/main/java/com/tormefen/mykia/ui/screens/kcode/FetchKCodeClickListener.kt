/*
 * Handles clicks on the K-Code screen, with the action number chosen at construction deciding what
 * a click does: 0 pops navigation back to the root, 1 asks the view model to fetch a K-Code, and
 * any other value opens the terms dialog. The fragment must have run onCreateView before a click
 * arrives, because the listener reads its nav controller and view model, which are set there.
 */
package com.tormefen.mykia.ui.screens.kcode

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.NavDestination

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestVinKCode
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

import java.util.HashMap

class FetchKCodeClickListener(
    private val fragment: FetchKCodeFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                CommonUtils.popToRoot(fragment.navController)
            }

            // The VIN is read from the pref_vin preference at click time, so a VIN saved after
            // this listener was built is still the one sent.
            1 -> {
                fragment.fetchKcodeViewModel.postFetchKCode(
                    RequestVinKCode(SharedPreferenceManager.getStringValue("pref_vin"))
                )
            }

            else -> {
                // Opens the terms dialog only while this fragment is the current destination
                if(SharedPreferenceManager.getBooleanValue("NightMode")){


                    // The NightMode preference picks the dark variant of the terms page when true
                    // and the standard page otherwise; both branches otherwise follow the same
                    // steps.
                    try {
                        val destination: NavDestination? = BookMyKiaUtils.getCurrentDestination(view!!, view)

                        if (destination != null)
                            // The navigation action is defined from this fragment's destination,
                            // so the id check keeps navigate from running when another destination
                            // is current.
                            if (destination.id == R.id.nav_fetchKCodefragemnt
                            ) {

                            val args = HashMap<String, String?>()
                            // The dialog receives the page address under the str_url argument key.
                            args["str_url"] =  "https://portal.example/portal/#/user/terms-and-conditions-kcode-darkscreen"
                                // The map is spread into bundleOf as key and value pairs, giving a
                                // Bundle with the single str_url entry.
                                fragment.navController.navigate(
                                    R.id.action_nav_fetchKCodefragemnt_to_nav_terms_and_con_dialog, bundleOf(
                                        *args.map { Pair(it.key, it.value) }.toTypedArray())
                                )
                           }

                    } catch (e: IllegalArgumentException) {
                        // NavController.navigate throws IllegalArgumentException when it cannot
                        // resolve the action or destination, so a retry message is shown instead
                        // of a crash.
                        e.printStackTrace()
                        CommonUtils.showSnackbar(
                            fragment,
                           "Please Try Again Later"
                        )
                    }



                }
                else {

                    try {
                        val destination: NavDestination? = BookMyKiaUtils.getCurrentDestination(view!!, view)

                        if (destination != null)
                            if (destination.id == R.id.nav_fetchKCodefragemnt
                            ) {

                                val args = HashMap<String, String?>()
                                args["str_url"] =  "https://portal.example/portal/#/user/terms-and-conditions-kcode"
                                fragment.navController.navigate(
                                    R.id.action_nav_fetchKCodefragemnt_to_nav_terms_and_con_dialog, bundleOf(
                                        *args.map { Pair(it.key, it.value) }.toTypedArray())
                                )
                            }

                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        CommonUtils.showSnackbar(
                            fragment,
                            "Please Try Again Later"
                        )
                    }


                }
            }
        }
    }
}
