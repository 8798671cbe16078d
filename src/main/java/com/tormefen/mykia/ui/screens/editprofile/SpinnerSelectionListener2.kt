/*
 * Stores the choice from one of four spinners on the demographic screen in fragment fields, which
 * DemographicClickListener later checks and sends. spinnerIndex selects the branch, and each
 * branch applies the position to a binding view cast to Spinner and keeps the chosen item's
 * description and id.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.view.View
import android.widget.AdapterView
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem

class SpinnerSelectionListener2(
    private val fragment: EditDemographicProfileFragment,
    private val spinnerIndex: Int
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (spinnerIndex) {
            0 -> {
                (fragment.binding!!.g as android.widget.Spinner?)?.setSelection(position)
                // The item must be a ResponseGetByGroupNameItem, because a null parent or an item
                // of another type makes the cast throw.
                fragment.ageText = (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).description.toString()
                fragment.dateOfBirth = (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).id.toString()
            }
            1 -> {
                (fragment.binding!!.h as android.widget.Spinner?)?.setSelection(position)
                fragment.genderName = (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).description.toString()
                fragment.ageValue = (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).id
            }
            2 -> {
                (fragment.binding!!.i as android.widget.Spinner?)?.setSelection(position)
                fragment.industryName = (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).description.toString()
                fragment.industryCode =  (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).id
            }
            else -> {
                (fragment.binding!!.j as android.widget.Spinner?)?.setSelection(position)
                // Every index above 2 lands here and fills incomeName and genderId.
                fragment.incomeName = (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).description.toString()
                fragment.genderId = (parent?.getItemAtPosition(position) as ResponseGetByGroupNameItem).id
            }
        }
    }

    /**
     * The fragment fields keep their earlier values, so a previous choice still passes validation.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
