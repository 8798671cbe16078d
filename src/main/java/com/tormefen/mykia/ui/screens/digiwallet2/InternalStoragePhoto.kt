/*
 * Name and bitmap for one grid tile; "add" marks the add tile.
 */
package com.tormefen.mykia.ui.screens.digiwallet2

import android.graphics.Bitmap

data class InternalStoragePhoto(val name: String, val bmp: Bitmap)
