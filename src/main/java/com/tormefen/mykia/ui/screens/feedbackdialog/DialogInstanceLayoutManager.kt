/*
 * The same horizontal, non-reversed LinearLayoutManager as the survey dialog's, with vertical
 * scrolling turned off for the instant-feedback pager.
 */
package com.tormefen.mykia.ui.screens.feedbackdialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class DialogInstanceLayoutManager(context: Context): LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
    override fun canScrollVertically(): Boolean {
        return false
    }

}
