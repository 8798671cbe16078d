/*
 * Scans the app's internal files directory and decodes every readable .jpg file whose name starts
 * with the given prefix. Each match becomes an InternalStoragePhoto named after its file.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import android.graphics.BitmapFactory
import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto
import java.io.File

internal class ImageFileLoader(
    private val fragment: DigiWalletFragment,
    private val filterString: String,
) {
    suspend fun load(): List<InternalStoragePhoto> {
        val fileList = mutableListOf<File>()
        val mActivity = fragment.requireActivity()
        // listFiles returns null when the directory cannot be listed, and the elvis operator then
        // yields an empty list.
        return mActivity.filesDir.listFiles()?.run {
            // Names starting with mykia_profile are skipped even when they match the prefix, for
            // example when the filter is "mykia_".
            forEach { file ->
                if (file.canRead() && file.isFile && file.name.startsWith(filterString) && !file.name.startsWith("mykia_profile") && file.name.endsWith(
                        ".jpg"
                    )
                ) {
                    fileList.add(file)
                }
            }
            // Each matched file is read fully into memory before decoding. BitmapFactory returns
            // null for bytes it cannot decode, so a photo may carry a null bitmap.
            val response = fileList.map { file ->
                val bytes = file.readBytes()
                // Decode into a Bitmap object
                val myBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                InternalStoragePhoto(file.name, myBitmap)
            }

            response
        } ?: listOf()
    }
}
