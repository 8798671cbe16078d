/*
 * Reacts to a chip's checked change in a way chosen by callback. Values 0 and 1 find the toggled
 * hobby or sport by the chip's text, set its isSelected, and add it to or remove it from the
 * fragment's selectedItems. Any other value treats owner as a Chip and passes the change on to
 * chip.s.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem

/**
 * For callbacks 0 and 1, owner must be an EditProfileInterestFragment, and for any other value it
 * must be a Chip. Otherwise the cast throws ClassCastException.
 */
class InterestChipCheckListener( private val owner: Any,private val callback: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(callback) {
            0 -> {
                val fragment: EditProfileInterestFragment = owner as EditProfileInterestFragment
                buttonView.text.toString()
                var res : ResponseGetByGroupNameItem? = null
                // An empty hobbies list leaves both isSelected flags and selectedItems untouched.
                if (fragment.hobbiesList.isNotEmpty()) {
                    // Every hobby whose description matches gets the new state. If several match,
                    // res ends up holding only the last one, and only that one is added or
                    // removed.
                    fragment.hobbiesList.forEach {
                        if (buttonView.text.toString() == it.description) {
                            it.isSelected = isChecked
                            res = it
                        }
                    }
                    res?.let {
                        // Whether to add or remove is decided by buttonView.isChecked at the time
                        // of the call, not by the isChecked argument.
                        if (buttonView.isChecked) {
                            fragment.selectedItems.add(it)
                        } else {
                            // remove drops the first element that equals res. If nothing equals
                            // it, the list is unchanged.
                            fragment.selectedItems.remove(it)
                        }
                    }

                }
            }
            1 -> {
                val fragment: EditProfileInterestFragment = owner as EditProfileInterestFragment
                var res : ResponseGetByGroupNameItem? = null
                // Mirrors branch 0 for sportsList, and it writes into the same selectedItems.
                if (fragment.sportsList.isNotEmpty()) {
                    fragment.sportsList.forEach {
                        if (buttonView.text == it.description) {
                            it.isSelected = isChecked
                            res = it
                        }
                    }
                    res?.let {
                        if (buttonView.isChecked) {
                            fragment.selectedItems.add(it)
                        } else {
                            fragment.selectedItems.remove(it)
                        }
                    }

                }
            }
            else -> {
                val chip = owner as Chip
                // When chip.I is null, only the forwarding to chip.s below runs.
                if (chip.I != null) {
                    if (isChecked) {
                        val chipDrawable = chip.I as com.bumptech.glide.load.model.stream.a
                        val group = chipDrawable.b as com.google.android.material.internal.a
                        if (group.e(chip)) {
                            (chipDrawable.b as com.google.android.material.internal.a).i()
                        }
                    } else {
                        val chipDrawable = chip.I as com.bumptech.glide.load.model.stream.a
                        val group = chipDrawable.b as com.google.android.material.internal.a
                        if (group.j(chip, group.c)) {
                            (chipDrawable.b as com.google.android.material.internal.a).i()
                        }
                    }
                }
                // Any listener found in chip.s gets the same button and state after the handling
                // above.
                if (chip.s != null) {
                    chip.s!!.onCheckedChanged(buttonView, isChecked)
                }
            }
        }

    }

}
