package com.tormefen.mykia.ui.screens.home.existinguser

/** The owner home's navigation arguments (the notification it was opened from, if any). */
typealias HomeFragmentArgs = ExistingUserFragmentArgs

/** The notification the home screen was opened from, or null. */
val ExistingUserFragmentArgs.notification
    get() = feedbackNotification
