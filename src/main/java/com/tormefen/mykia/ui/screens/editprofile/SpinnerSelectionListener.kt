/*
 * Copies each spinner choice into the fragment's contact day, time or type fields. The index given
 * at construction picks which pair of name and id fields is written, and every selection
 * overwrites that pair with the chosen item's description and id.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem

/**
 * Stores the picked item of one of the fragment's spinners; [index] chooses
 * which spinner and which pair of fields it fills.
 */
class SpinnerSelectionListener(
    private val fragment: EditContactProfileFragment,
    private val index: Int,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Index 0 fills the contactDay fields and 1 the contactTime fields; any other value, not
        // only 2, fills the contactType fields.
        when (index) {
            0 -> {
                (fragment.binding!!.g as AppCompatSpinner?)?.setSelection(position)
                // The item must be a ResponseGetByGroupNameItem and parent must be non-null;
                // otherwise the cast throws, since null cannot be cast to that non-null type.
                fragment.contactDayName =
                    (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).description.toString()
                fragment.contactDayId =
                    (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).id
            }
            1 -> {
                (fragment.binding!!.e_2 as AppCompatSpinner?)?.setSelection(position)
                fragment.contactTimeName =
                    (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).description.toString()
                fragment.contactTimeId =
                    (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).id
            }
            else -> {
                (fragment.binding!!.f as AppCompatSpinner?)?.setSelection(position)
                fragment.contactTypeName =
                    (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).description.toString()
                fragment.contactTypeId =
                    (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).id
            }
        }
    }

    /**
     * Clearing the selection keeps the name and id stored earlier.
     */
    override fun onNothingSelected(view: AdapterView<*>?) {
    }
}
