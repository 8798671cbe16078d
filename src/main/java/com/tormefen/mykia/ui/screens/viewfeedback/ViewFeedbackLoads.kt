package com.tormefen.mykia.ui.screens.viewfeedback

// The complaint-details loads, under the names the fragment calls.

/** Customer details for the stored VIN, onto complaintDetails. */
suspend fun ViewFeedbackViewModel.getCustomerDetails() = VinStatusLoader(this).load()

/** The vehicles of the stored phone number, onto submitStatus. */
suspend fun ViewFeedbackViewModel.getPhoneNumber() = PhoneNumberLoader(this).load()
