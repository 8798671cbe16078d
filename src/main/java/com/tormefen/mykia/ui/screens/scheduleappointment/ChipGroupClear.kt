package com.tormefen.mykia.ui.screens.scheduleappointment

import com.google.android.material.chip.ChipGroup

/** The chip groups' clear-selection call as this screen's listeners write it. */
internal fun ChipGroup.a() = clearCheck()
