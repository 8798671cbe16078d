package androidx.fragment.app

/** Minified name for [DialogFragment]: the menu dialogs pass themselves under this name. */
typealias t = DialogFragment
