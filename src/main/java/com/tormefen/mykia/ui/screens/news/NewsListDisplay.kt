package com.tormefen.mykia.ui.screens.news

import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter
import com.tormefen.mykia.utils.CommonUtils

// The news pages' list display, called as CommonUtils members; kept beside the news pages so that
// CommonUtils itself names no screen class.

/** Shows the top-stories articles in the news list. */
fun CommonUtils.displayTopNewsList(adapter: DashboardListAdapter, list: List<Any>?) {
    adapter.items = list ?: emptyList()
    adapter.notifyDataSetChanged()
}

/** Shows the brand's own news items in the news list. */
fun CommonUtils.displayKiaNewsList(adapter: DashboardListAdapter, list: List<Any>?) {
    adapter.items = list ?: emptyList()
    adapter.notifyDataSetChanged()
}
