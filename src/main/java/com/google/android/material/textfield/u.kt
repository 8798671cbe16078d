package com.google.android.material.textfield

import android.text.method.PasswordTransformationMethod
import android.widget.Checkable
import android.widget.EditText

/** The password-toggle end icon of a text field ([f]); [q] checks [icon] while the text is shown. */
class u(@JvmField val f: EditText?, @JvmField val icon: Checkable?) {
    fun q() {
        icon?.isChecked = f != null && f.transformationMethod !is PasswordTransformationMethod
    }
}
