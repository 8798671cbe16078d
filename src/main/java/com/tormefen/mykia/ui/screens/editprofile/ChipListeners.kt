package com.tormefen.mykia.ui.screens.editprofile

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

// The two checked-change listeners a Chip keeps for itself (the chip group's, then its own), under
// the short names the chip branch of InterestChipCheckListener reads; Chip has no getter for them.

/** The chip group's internal listener, or null when the chip is in no group. */
internal val Chip.I: Any?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal")
        .apply { isAccessible = true }.get(this)

/** The listener set with setOnCheckedChangeListener, or null. */
internal val Chip.s: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListener")
        .apply { isAccessible = true }.get(this) as CompoundButton.OnCheckedChangeListener?
