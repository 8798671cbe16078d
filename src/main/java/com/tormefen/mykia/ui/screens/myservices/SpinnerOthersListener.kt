/*
 * Listens to a spinner's selections and toggles a text-entry layout depending on whether the
 * chosen item is "Others".
 */
package com.tormefen.mykia.ui.screens.myservices

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner

// Shows the free-text layout only while "Others" is selected
class SpinnerOthersListener(
    private val spinner: Spinner,
    private val editText: EditText,
    private val layout: LinearLayout,
    private val mode: Int
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Compares the item's toString to the exact text "Others". Each time Others is selected,
        // the text is cleared, so earlier input is lost.
        if (spinner.selectedItem.toString() == "Others") {
            editText.setText("")
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * The layout keeps whatever visibility it had last.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
