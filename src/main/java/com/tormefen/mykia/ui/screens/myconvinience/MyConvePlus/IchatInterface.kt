package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

/** Implemented by a host that shows pages in tabs; the plus-plan screen asks it to switch tab. */
interface IchatInterface {
    fun changePageTab(position: Int)
}
