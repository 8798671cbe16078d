/*
 * Shows the ic_person drawable as a circle-cropped picture in the toolbar profile image with
 * Glide, switching to the main dispatcher because view updates must run on the main thread.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data Flow class - LoadCustomerProfileLambda class to load the profile pic on the main dispatcher
 */
class LoadCustomerProfileLambda(private val fragment: CustomerProfileFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val dark = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_person)
            // profileBinding!! throws if the binding is null, so this must run only while the
            // fragment's view exists.
            Glide.with(fragment.requireActivity()).load(dark).circleCrop().into(fragment.profileBinding!!.toolbarProfile.imgToolbarProfile)
        }
    }
}
