/*
 * Holds the tv_name TextView of an item_spinner2 row for GenericSpinnerAdapter's type-0 path.
 */
package com.tormefen.mykia.ui.common

import android.view.View
import android.widget.TextView

import com.tormefen.mykia.R

class SpinnerItemHolderAlt(view: View) {
    val nameText: TextView = view.findViewById(R.id.tv_name)
}
