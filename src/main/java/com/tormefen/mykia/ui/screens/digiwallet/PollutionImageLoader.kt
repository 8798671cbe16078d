/*
 * Fills the pollution-control grid: saved "pollution_" images, minus nulls, then one "add" item,
 * sent to the fragment's adapter in one submitList call.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto

class PollutionImageLoader(private val fragment: DigiWalletFragment) {

    suspend fun load() {
        // Runs outside the try, so its failures reach the caller; a null result leaves the add
        // item as the only tile.
        val oldImages = fragment.loadImagesSuspend("pollution_")

        try {
            val bitmap = fragment.drawableToBitmap(fragment.context)

            val images = mutableListOf<InternalStoragePhoto>().apply {
                oldImages?.forEach {
                    if (it != null) add(it)
                }

                // Trailing placeholder item that shows the "add" tile
                add(
                    InternalStoragePhoto(
                        "add",
                        bitmap
                    )
                )
            }

            fragment.pollutionControlImageAdapter.submitList(images)
        } catch (e: Exception) {
            e.message
        }
    }

}
