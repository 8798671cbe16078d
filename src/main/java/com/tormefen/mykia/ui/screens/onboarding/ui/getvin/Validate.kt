package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import android.widget.EditText

/** Checks of the VIN field, run in order by the get-VIN screen. */
object Validate {
    private const val VIN_LENGTH = 17
    // A VIN uses digits and capital letters except I, O and Q.
    private val vinPattern = Regex("^[A-HJ-NPR-Z0-9]+$")

    fun isValidEmpty(field: EditText): Boolean = field.text.toString().trim().isNotEmpty()

    fun isValidPattern(field: EditText): Boolean = vinPattern.matches(field.text.toString().trim())

    fun isValidSize(field: EditText): Boolean = field.text.toString().trim().length == VIN_LENGTH
}
