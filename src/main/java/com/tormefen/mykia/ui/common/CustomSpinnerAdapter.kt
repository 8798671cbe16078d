package com.tormefen.mykia.ui.common

/** The spinner adapter goes by both names in the code. */
typealias CustomSpinnerAdapter = GenericSpinnerAdapter
