/*
 * Sends a click on the customer profile screen to one of five navigation actions. The integer kind
 * picks the action: 0 edits demographics, 1 edits contact details, 2 edits interests, 3 changes
 * the password, and any other value deletes the account. Each branch first checks that the
 * controller still sits on nav_customer_profile. The action ids below start from that destination,
 * so the check stops a second quick tap from navigating after the first one has already moved on.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Bundle
import android.view.View
import com.tormefen.mykia.R
import java.util.HashMap
import unnamed.CommonUtils2

class PersonalDetailsClickListener(private val fragment: PersonalDetailsFragment, private val kind: Int) :
  View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        if (fragment.navController.currentDestination?.id ==
          R.id.nav_customer_profile
        ) {
          // Kinds 0 to 2 pass no arguments to the next destination.
          CommonUtils2.navigateWithBundle(
            fragment.navController,
            R.id.action_nav_customer_profile_to_nav_edit_demographic_profile,
            null,
          )
        }
      }
      1 -> {
        if (fragment.navController.currentDestination?.id ==
          R.id.nav_customer_profile
        ) {
          CommonUtils2.navigateWithBundle(
            fragment.navController,
            R.id.action_nav_customer_profile_to_editContactProfileFragment,
            null,
          )
        }
      }
      2 -> {
        if (fragment.navController.currentDestination?.id ==
          R.id.nav_customer_profile
        ) {
          CommonUtils2.navigateWithBundle(
            fragment.navController,
            R.id.action_nav_customer_profile_to_nav_edit_profile_interest,
            null,
          )
        }
      }
      3 -> {
        if (fragment.navController.currentDestination?.id ==
          R.id.nav_customer_profile
        ) {
          // The fragment's isLoaded value is sent to the change-password screen under the key
          // isPasswordSet. It passes through this map and then into the Bundle.
          val map = HashMap<String, Any?>()
          map["isPasswordSet"] = fragment.isLoaded

          val bundle = Bundle()
          if (map.containsKey("isPasswordSet")) {
            bundle.putBoolean("isPasswordSet", map["isPasswordSet"] as Boolean)
          } else {
            bundle.putBoolean("isPasswordSet", false)
          }

          // Unlike kinds 0 to 2, this call goes straight to NavController.navigate with the built
          // bundle and no NavOptions.
          fragment.navController.navigate(
            R.id.action_nav_customer_profile_to_change_password,
            bundle,
            null,
          )
        }
      }
      else -> {
        if (fragment.navController.currentDestination?.id ==
          R.id.nav_customer_profile
        ) {
          // Delete account gets an empty bundle, so that destination receives no arguments from
          // here.
          val bundle = Bundle()
          fragment.navController.navigate(R.id.action_nav_customer_profile_to_nav_delete_account, bundle, null)
        }
      }
    }

  }
}
