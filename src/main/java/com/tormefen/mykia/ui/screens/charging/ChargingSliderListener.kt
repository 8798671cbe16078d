/*
 * Slider listener shared by two screens, chosen by mode. Mode 0 casts the fragment to
 * ChargingSessionFragment and sends only user drags to the time, energy or amount update picked by
 * the view model's payment type. Any other mode casts it to FilterBottomSheet and shows and stores
 * the value as whole kilometres.
 */
package com.tormefen.mykia.ui.screens.charging

import androidx.fragment.app.Fragment
import com.google.android.material.slider.Slider
import com.tormefen.mykia.ui.screens.cms.FilterBottomSheet

class ChargingSliderListener(val fragment: Fragment, val mode: Int) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) = when(mode){
        0 -> handleSliderChange(slider, value, fromUser)
        else -> handleSliderChange(slider, value, fromUser)
    }

    fun handleSliderChange(slider:Slider, value:Float, fromUser:Boolean) {
        when (mode) {
            0 -> {
                if (fromUser) {
                    when ((fragment as ChargingSessionFragment).chargingSessionViewModel.paymentType) {
                        "cardTime" -> fragment.updateForTime(value)
                        "cardEnergy" -> fragment.updateForEnergy(value)
                        "cardMoney" -> fragment.updateForAmount(value)
                    }
                }
            }
            else -> {
                (fragment as FilterBottomSheet).binding!!.footerView.text = value.toULong().toString() + " Km"
                // Truncated the same way as the footer text, so a value of 25.9 is shown as "25
                // Km" and stored as "25".
                fragment.selectedRadius = value.toULong().toString()
            }
        }
    }
}
