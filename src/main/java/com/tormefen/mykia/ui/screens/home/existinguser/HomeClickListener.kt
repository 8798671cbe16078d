package com.tormefen.mykia.ui.screens.home.existinguser

/**
 * The owner home's click handler under the name HomeFragment uses; the click types (0 workshop
 * dealers, 1 to 5 social pages, 6 and 7 the tips carousel, 8 onwards the cards and toolbar) are
 * ExistingUserClickListener's.
 */
typealias HomeClickListener = ExistingUserClickListener
