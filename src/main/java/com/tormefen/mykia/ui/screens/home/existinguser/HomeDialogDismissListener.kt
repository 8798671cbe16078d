/*
 * Reacts to a home dialog closing: dismissType 0 resumes location and vehicle setup if GPS is now
 * on, and any other type acts only while GPS is still off.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.r0

class HomeDialogDismissListener(val fragment: HomeFragment, val dismissType: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (dismissType) {
            0 -> {
                if (fragment.isGpsEnabled()) {
                    fragment.setupLocationAndVehicle()
                }
            }
            else -> {
                if (!fragment.isGpsEnabled()) {
                    // Posted to the main looper after 500 ms rather than run at once.
                    Handler(Looper.getMainLooper()).postDelayed(r0(fragment, 24), 500L)
                }
            }
        }
    }

}
