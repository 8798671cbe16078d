/*
 * Holds shared function values: a no-op consumer, identity and null-check helpers, a failure
 * handler that maps any Throwable to null, a success logger, and view setup steps. Each layout
 * step assigns a fresh wrap-content RelativeLayout.LayoutParams, replacing any earlier params
 * along with their margins and rules, so these steps suit views placed in a RelativeLayout.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tormefen.mykia.utils.AppLogger
import nl.bryanderidder.themedtogglebuttongroup.e

internal val newUserIdConsumer: (String) -> Unit = { _ -> }

/**
 * Passes tag taskSuccess and an empty message to AppLogger.errorLogs; the argument is ignored.
 */
internal val newUserLogSuccess: (Void?) -> Unit = {
    AppLogger.errorLogs("taskSuccess", "")
}

internal val newUserIsNull: (Any?) -> Boolean = { it == null }

internal val newUserLineIdentity: (String) -> String = { line -> line }

internal val newUserPassThrough: (Any?) -> Any? = { it }

/**
 * A caller receiving null here cannot tell a swallowed failure apart from a genuine null result.
 */
internal val newUserSwallowException: (Throwable) -> Any? = { null }

internal val newUserImageScaleTypeInitializer: (ImageView) -> Unit = {
    it.scaleType = ImageView.ScaleType.FIT_CENTER
}

internal val newUserImageWrapContent: (ImageView) -> Unit = {
    it.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
}

internal val newUserImageAdjustBounds: (ImageView) -> Unit = {
    it.adjustViewBounds = true
}

internal val newUserTextWrapContent: (TextView) -> Unit = {
    it.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
}

internal val newUserToggleWrapContent: (e) -> Unit = {
    it.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
}
