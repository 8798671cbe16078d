package com.tormefen.mykia.ui.screens.evhc

/** The action from the health-check screen to its report goes by both names in the code. */
typealias EVHCNavDirections = ActionNaviEvhcToNaviEvhcReport
