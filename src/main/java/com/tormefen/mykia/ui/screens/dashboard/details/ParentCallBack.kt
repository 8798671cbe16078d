package com.tormefen.mykia.ui.screens.dashboard.details

/** Told which action (by title) was taken on which item of an accessories list. */
interface ParentCallBack {
    fun itemClickCallBack(itemTitle: String, position: Int, item: Any)
}
