/*
 * Fetches the stored carregister_ images from the fragment, drops null entries, and hands them
 * plus a final add tile to the car registration adapter.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto

internal class CarRegisterImageLoader(private val fragment: DigiWalletFragment) {
    suspend fun load() {
        val fileList = fragment.loadImagesSuspend("carregister_")
        try {
            val defaultImage = fragment.drawableToBitmap(fragment.context)
            val resultList = ArrayList<InternalStoragePhoto>()

            fileList?.forEach { file ->
                if (file != null) {
                    resultList.add(file)
                }
            }
            // Added last, so the add tile always follows the stored images; with a null or empty
            // file list it is the only item.
            resultList.add(InternalStoragePhoto("add", defaultImage))
            fragment.carRegisterImageAdapter.submitList(resultList)
        } catch (e: Exception) {
            e.message
        }
    }
}
