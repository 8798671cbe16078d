package com.tormefen.mykia.ui.screens.financeandinsurance

/**
 * One instruction to the finance and insurance screen, as its infoEvent observer reads it: a
 * message to show, a destination to open (with one optional argument), or a pop back to a
 * destination.
 */
class FinanceInfoEvent(
    val showMessage: String? = null,
    val navigateToScreen: NavigateToScreen? = null,
    val closeScreen: CloseScreen? = null
) {
    class NavigateToScreen(val getDest: Int, val getPair: Pair<String, Any?>? = null)

    class CloseScreen(val backPress: Int, val inclusive: Boolean)
}
