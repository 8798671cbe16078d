package com.bumptech.glide

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.chaos.view.PinView
import com.google.android.material.textfield.TextInputEditText

/**
 * A view binding the minifier shared between layouts of nine child views: [a] says which layout,
 * [b] is its root and [c] to [k] are the children in the order the layout's binder passes them.
 */
class k(
    @JvmField val b: View,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val a: Int
) {
    /** The root view. */
    fun f(): View = b

    /** The root view. */
    fun g(): View = b

    val root: View get() = b

    // Edit demographic profile (a == 4): age, date of birth, gender, income, industry, occupation.
    val ageEditText: TextInputEditText get() = e as TextInputEditText
    val dobEditText: TextInputEditText get() = f as TextInputEditText
    val genderSpinner: AppCompatSpinner get() = g as AppCompatSpinner
    val incomeSpinner: AppCompatSpinner get() = h as AppCompatSpinner
    val industrySpinner: AppCompatSpinner get() = i as AppCompatSpinner
    val occupationSpinner: AppCompatSpinner get() = j as AppCompatSpinner

    // Verify OTP dialog (a == 1): the OTP entry and the mobile number shown.
    val pinView: PinView get() = f as PinView
    val mobileNumberText: TextView get() = h as TextView
}
