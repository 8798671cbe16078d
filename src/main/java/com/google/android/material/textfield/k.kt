package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

/** The drop-down end icon of an exposed drop-down menu ([view]); [u] opens or closes its list. */
class k(@JvmField val view: AutoCompleteTextView?) {
    fun u() {
        val v = view ?: return
        if (v.isPopupShowing) v.dismissDropDown() else v.showDropDown()
    }
}
