/*
 * A click handler that passes one news item to one of the adapter's two callbacks, host or extra.
 * The callback is chosen by the action code fixed at construction.
 */
package com.tormefen.mykia.ui.screens.news

import android.view.View
import com.tormefen.mykia.data.network.model.response.news.DataGetAllNews
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter

class NewsClickListener(callbacks: DashboardListAdapter, allNewslist: DataGetAllNews, action: Int) :
    View.OnClickListener {
    val callbacks = callbacks
    val allNewslist = allNewslist
    val action = action

    override fun onClick(view: View) {
        // action selects which of the adapter's callbacks receives the clicked item
        when (action) {
            // Only 0 reaches host. Every other value, including negatives, goes to extra.
            0 -> callbacks.host.invoke(allNewslist)
            else -> callbacks.extra.invoke(allNewslist)
        }

    }
}
