package com.tormefen.mykia.ui.screens.explorekia

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifications

/**
 * Observes the explore screen's promo notifications. A status other than "I" goes to onMessage,
 * a non-empty list to onItems, an empty one to onEmpty, and a failure to onFailure.
 */
class ExplorePromoObserver(
    private val onMessage: (String) -> Unit,
    private val onItems: (ArrayList<DataGetPromoNotificationsList>) -> Unit,
    private val onEmpty: () -> Unit,
    private val onFailure: () -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (value) {
            is Resource.Success<*> -> {
                val response = value.data as ResponseGetPromoNotifications
                if (response.status == "I") {
                    val items = response.data
                    if (items.isNullOrEmpty()) onEmpty() else onItems(ArrayList(items))
                } else {
                    response.message?.let(onMessage)
                }
            }
            is Resource.Failure -> onFailure()
            else -> {}
        }
    }
}
