/*
 * Diff rules for photo lists: the name identifies an item, and an item counts as unchanged only
 * when its bitmap also matches pixel for pixel.
 */
package com.tormefen.mykia.ui.screens.digiwallet2

import androidx.recyclerview.widget.DiffUtil

class PhotoDiffCallback : DiffUtil.ItemCallback<InternalStoragePhoto>() {
    override fun areItemsTheSame(
        oldItem: InternalStoragePhoto,
        newItem: InternalStoragePhoto
    ): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(
        oldItem: InternalStoragePhoto,
        newItem: InternalStoragePhoto
    ): Boolean {
        return oldItem.name == newItem.name && oldItem.bmp.sameAs(newItem.bmp)
    }
}
