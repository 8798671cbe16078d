package com.tormefen.mykia.ui.screens.home

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.windows
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/**
 * Taps, as a user does, this view (a list row, a control found under one), failing where nobody can see it; a text field
 * is touched (down, up) as a finger does: one that takes focus on a touch only takes it there, and hears no click.
 */
fun View.tap() {
    if (!isShown) throw AssertionError("${runCatching { resources.getResourceEntryName(id) }.getOrDefault(toString())} is not shown")
    if (this is EditText) listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, it, width / 2f, height / 2f, 0))
    } else performClick()
    HomeTestUser.settle()
}

/** Taps the control [id] under this view (a list row, a plain dialog's window), failing where nobody can see it. */
fun View.tapIn(id: Int) {
    assertTrue("${resources.getResourceEntryName(id)} is not here", findViewById<View>(id) != null)
    findViewById<View>(id).tap()
}

/** Taps the control [id] of the plain dialog on top (a sheet or alert the screen opens itself, not a dialog fragment). */
fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().window!!.decorView.tapIn(id)

/** Taps the bottom bar's menu (the owner's, else the new user's) and then its [row]. */
fun HomeActivity.tapMenu(row: Int) {
    tap(if (findViewById<View>(R.id.bottom_navi_menu)?.isShown == true) R.id.bottom_navi_menu else R.id.bottom_navi_menu_new_user)
    tap(row)
}

/** Taps, as a user does, the picture-only control under this view that the [word] shown right after it names. */
fun View.tapPicture(word: String) {
    fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
    val label = all().firstOrNull { it is TextView && it.isShown && it.text.toString() == word }
    assertTrue("no \"$word\" shown", label != null)
    (label!!.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(label) - 1) }.tap()
}

/** Taps the picture-only control named by the [word] beside it in the home's top window. */
fun HomeActivity.tapPicture(word: String) = windows().last().tapPicture(word)
