/*
 * Reacts to each state of the FAQ group-name request by toggling the host activity's progress bar,
 * and on success sets the fragment's mLocationUpdatesStarted flag from the first group's version.
 * It works as a LiveData observer or as a plain function, since onChanged only casts and forwards
 * to invoke.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.ResponseFaqGroupnames
import com.tormefen.mykia.ui.screens.home.HomeActivity

internal class FaqGroupsResourceHandler(val fragment: HomeFragment) : Function1<Resource<*>, Unit>,
    androidx.lifecycle.Observer<Any?> {
    /** As a live-data observer: each emitted value must be a Resource. */
    override fun onChanged(value: Any?) = invoke(value as Resource<*>)

    override operator fun invoke(value: Resource<*>) {
        if (value is Resource.Success<*>) {
            val activity: HomeActivity = this.fragment.getActivity() as HomeActivity
            activity.setProgressBarVisible(false)
            val respObj: ResponseFaqGroupnames = value.data as ResponseFaqGroupnames
            // Only status "I" with a non-empty data list touches the flag: version 1 sets it true,
            // any other version such as 2 sets it false, and otherwise it keeps its previous
            // value.
            if (respObj.status == "I") {
                val groupNames = respObj.data
                if (!groupNames.isNullOrEmpty()) {
                    if (groupNames[0].version == 1) {
                        this.fragment.mLocationUpdatesStarted = true
                    } else {
                        this.fragment.mLocationUpdatesStarted = false
                    }
                }
            }
        } else if (value is Resource.Loading) {
            val activity: HomeActivity = this.fragment.getActivity() as HomeActivity
            activity.setProgressBarVisible(true)
        } else if (value is Resource.Failure) {
            val activity: HomeActivity = this.fragment.getActivity() as HomeActivity
            activity.setProgressBarVisible(false)
        }
    }
}
