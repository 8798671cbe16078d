package com.tormefen.mykia.ui.screens.digiconnect

import com.google.android.material.chip.ChipGroup
import android.widget.CompoundButton
import com.google.android.material.chip.Chip

// When a chip is checked, its text is stored and the other two chip groups are cleared.
class ChipCheckedListener(private val fragment: DigiConnectFormFragment, private val chip: Chip, private val kind:Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Only a check acts. The unchecks caused by clearCheck below are ignored, so selectedTime
     * keeps the new chip's text, and unchecking a chip never resets it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Each kind clears two of scrollOne, spinnerOne and spinnerTwo and leaves the third
        // untouched.
        when (kind) {
            0 -> {
                if (isChecked){
                    fragment.selectedTime = chip.text.toString()
                    (fragment.binding.scrollOne as ChipGroup).clearCheck()
                    (fragment.binding.spinnerOne as ChipGroup).clearCheck()
                }
            }
            1 -> {
                if (isChecked){
                    fragment.selectedTime = chip.text.toString()
                    (fragment.binding.spinnerTwo as ChipGroup).clearCheck()
                    (fragment.binding.spinnerOne as ChipGroup).clearCheck()
                }
            }
            else -> {
                if (isChecked){
                    fragment.selectedTime = chip.text.toString()
                    (fragment.binding.scrollOne as ChipGroup).clearCheck()
                    (fragment.binding.spinnerTwo as ChipGroup).clearCheck()
                }
            }
        }
    }


}
