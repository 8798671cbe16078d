package com.google.android.material.textfield

import android.view.View
import android.widget.EditText

/** The clear-text end icon of a text field ([i]); [q] shows [icon] only while there is text. */
class d(@JvmField val i: EditText?, @JvmField val icon: View?) {
    fun q() {
        icon?.visibility = if (i?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
