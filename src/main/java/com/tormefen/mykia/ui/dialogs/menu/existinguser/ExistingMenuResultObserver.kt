/*
 * A Function1 that reacts to each state of a FAQ group-name request for an ExistingMenuDialog.
 * Loading shows the host HomeActivity's progress bar, while Success and Failure hide it. On
 * Success, the first entry's version decides whether the menuFetchKCode row is shown, or else the
 * server message appears as a snackbar. Failure goes to the CommonUtils error handling.
 */
package com.tormefen.mykia.ui.dialogs.menu.existinguser

import android.view.View
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.ResponseFaqGroupnames
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

class ExistingMenuResultObserver(
    val dialog: ExistingMenuDialog
) : Function1<Resource<ResponseFaqGroupnames>, Unit> {
    /**
     * Requires the dialog to be attached to a HomeActivity, because every branch casts
     * dialog.activity to it.
     */
    override fun invoke(resource: Resource<ResponseFaqGroupnames>) {
        when (resource) {
            is Resource.Success -> {
                (
                    dialog.activity as HomeActivity
                ).setProgressBarVisible(false)
                // Only status "I" counts as a usable result; any other status shows the message,
                // and a null message shows nothing.
                if (resource.data.status == "I") {
                    resource.data.data?.let { data ->
                        if (data.isNotEmpty()) {
                            // Only the first entry is checked: version 1 shows the row and any
                            // other version hides it. A null or empty list leaves visibility
                            // unchanged.
                            if (data[0].version == 1) {
                                dialog.binding!!.menuFetchKCode.visibility = View.VISIBLE
                            } else {
                                dialog.binding!!.menuFetchKCode.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    resource.data.message?.let { message ->
                        CommonUtils.showSnackbar(
                            dialog,
                            message
                        )
                    }
                }
            }
            is Resource.Failure -> {
                (
                    dialog.activity as HomeActivity
                ).setProgressBarVisible(false)
                // with(CommonUtils) brings handleApiError into scope as an extension called on the
                // dialog.
                with(CommonUtils) { dialog.handleApiError(resource) }
            }
            is Resource.Loading -> {
                (
                    dialog.activity as
                    HomeActivity
                ).setProgressBarVisible(true)
            }
        }
    }
}
