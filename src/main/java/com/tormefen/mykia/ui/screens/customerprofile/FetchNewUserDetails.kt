package com.tormefen.mykia.ui.screens.customerprofile

/** Fetches the signed-in customer's details into updateResult (see LoadPhoneFromPrefs). */
suspend fun CustomerProfileViewModel.fetchNewUserDetails() = LoadPhoneFromPrefs(this).run()
