/*
 * Fetches the stored other_ images from the fragment, keeps the non-null ones, and submits them
 * with a closing add tile to the adapter for other documents.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto

internal class OthersImageLoader(private val fragment: DigiWalletFragment) {
    suspend fun load() {
        val fileList = fragment.loadImagesSuspend("other_")
        try {
            val defaultImage = fragment.drawableToBitmap(fragment.context)
            val resultList = ArrayList<InternalStoragePhoto>()

            fileList?.forEach { file ->
                if (file != null) {
                    resultList.add(file)
                }
            }
            // Added after the stored images, so the add tile ends the list and stays present even
            // when no files are found.
            resultList.add(InternalStoragePhoto("add", defaultImage))
            fragment.othersImageAdapter.submitList(resultList)
        } catch (e: Exception) {
            e.message
        }
    }
}
