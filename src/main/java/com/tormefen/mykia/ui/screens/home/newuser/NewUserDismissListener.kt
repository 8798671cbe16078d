/*
 * Reacts to a dialog closing with an action chosen by the constructor index. Index 0 rechecks
 * location settings on the home fragment when GPS is on, and any other index sets the target's f
 * property to null.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import android.content.DialogInterface
import com.permissionx.guolindev.request.e

class NewUserDismissListener(
    private val target: Any,
    private val callbackIndex: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (callbackIndex) {
            0 -> {
                // target must match the index: a NewUserHomeFragment for 0 and an instance of e
                // otherwise, or the cast throws ClassCastException.
                val fragment = target as NewUserHomeFragment
                if (fragment.isGpsEnabled()) {
                    fragment.checkLocationSettings4()
                }
            }

            else -> {
                val request = target as e
                request.f = null
            }
        }
    }
}
