package com.tormefen.mykia.ui.screens.cmsdetails

/** The station-details arguments under the name the details screen uses. */
typealias CMSDetailsFragmentArgs = CmsDetailsFragmentArgs
