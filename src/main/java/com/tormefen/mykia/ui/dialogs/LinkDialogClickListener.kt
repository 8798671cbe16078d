/*
 * Handles a click inside LinkDialog according to the action it was built with. Action 0 closes the
 * dialog through its NavController. Action 1 and every other value each target one app package
 * through CommonUtils: the app is opened when checkInstall finds it, and otherwise
 * openPlayStoreApp is called for that package.
 */
package com.tormefen.mykia.ui.dialogs

import android.view.View

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

class LinkDialogClickListener(private val dialog : LinkDialog,private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
            when(action){
                0-> {
                    with(dialog.navController){
                        // Pops only while nav_link_dialog is the current destination, so a
                        // repeated click cannot pop the screen beneath it.
                        val isAtHome = this.currentDestination?.id == R.id.nav_link_dialog
                        if(isAtHome){
                            dialog.navController.popBackStack()
                        }
                    }

                }
                1->{
                    with(CommonUtils){
                        val uvoPackageName = "com.tormefen.uvo.in.prd"
                        if (checkInstall(dialog.requireActivity() as HomeActivity, uvoPackageName)) {
                            openApp(dialog.requireActivity() as HomeActivity, uvoPackageName)
                        } else {
                            openPlayStoreApp(dialog.activity as HomeActivity, uvoPackageName)
                        }
                    }

                }
                else->{
                    // Reached for any action other than 0 and 1.
                    with(CommonUtils){
                        val ownersPackageName = "com.tormefen.mowners.p"
                        if (checkInstall(dialog.requireActivity() as HomeActivity, ownersPackageName)) {
                            openApp(dialog.requireActivity() as HomeActivity, ownersPackageName)
                        } else {
                            openPlayStoreApp(dialog.activity as HomeActivity, ownersPackageName)
                        }
                    }

                }
            }

    }
}
