package com.tormefen.mykia.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that fragments can ask to show or hide its progress indicator without knowing which
 * activity hosts them.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun showProgress(show: Boolean)
}
