/*
 * Fills the add-money amount field with a preset value when a quick-amount button is tapped. The
 * chosen amount is first stored in the fragment's selectedIndex. That number is then written as
 * text into the edt_enter_amount field, which is looked up under the given view.
 */
package com.tormefen.mykia.ui.screens.wallet

import android.text.Editable
import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R

/** Quick-amount buttons of the add-money sheet; [kind] picks 100, 200 or 500. */
class WalletAmountClickListener(
    @JvmField val fragment: WalletFragment,
    @JvmField val view: View,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(clicked: View) {
        when (kind) {
            0 -> {
                fragment.selectedIndex = 100
                // The text is built from the fragment field that was just set, so the stored
                // amount and the shown text stay equal. For example, kind 0 stores 100 and shows
                // "100".
                view.findViewById<EditText>(R.id.edt_enter_amount).setText(Editable.Factory.getInstance().newEditable(fragment.selectedIndex.toString()))
                return
            }
            1 -> {
                fragment.selectedIndex = 200
                view.findViewById<EditText>(R.id.edt_enter_amount).setText(Editable.Factory.getInstance().newEditable(fragment.selectedIndex.toString()))
                return
            }
            else -> {
                // Any kind other than 0 or 1 falls through to 500.
                fragment.selectedIndex = 500
                view.findViewById<EditText>(R.id.edt_enter_amount).setText(Editable.Factory.getInstance().newEditable(fragment.selectedIndex.toString()))
                return
            }
        }
    }
}
