/*
 * Steps back through the OTP boxes on backspace: a delete press in an empty box clears and focuses
 * the previous box, and the key is consumed.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R

class OtpBackspaceListener(
    val currentPinET: EditText,
    val previousPinET: EditText?
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // The first box, otpET1, is left to the default delete handling.
                if (currentPinET.id == R.id.otpET1) {
                } else {
                    if (currentPinET!!.text.length == 0) {
                        previousPinET?.setText(null)
                        previousPinET?.requestFocus()
                        return true
                    }
                }
            }
        }
        // Returning false lets the EditText delete its own character.
        return false
    }
}
