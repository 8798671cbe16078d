package com.tormefen.mykia.ui.dialogs

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner

// The select-your-location dialog's views under the names its observer reads; the dialog's
// binding holds them by position (card, cancel, ok, city spinner, state spinner, ...).
internal val android.support.v4.media.b.root: View get() = b as View
internal val android.support.v4.media.b.citySpinner: AppCompatSpinner get() = e as AppCompatSpinner
internal val android.support.v4.media.b.stateSpinner: AppCompatSpinner get() = f_2 as AppCompatSpinner
