package com.google.android.gms.common.wrappers

/** An asset-pack status check. */
object a {

    /**
     * True when a pack whose stored status is [current] may not take [reported]: a pack that
     * completed (4), failed (5) or was cancelled (6) keeps that status.
     */
    @JvmStatic
    fun j(current: Int, reported: Int): Boolean =
        (current == 4 || current == 5 || current == 6) && reported != current
}
