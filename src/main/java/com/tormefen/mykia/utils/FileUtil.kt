package com.tormefen.mykia.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FileUtil {

    /**
     * The file path behind a picked image's uri: a file uri's own path, else the media store's data
     * column for a content uri; null when neither gives one.
     */
    @JvmStatic
    fun getRealPathFromURI(context: Context?, uri: Uri?): String? {
        if (uri == null) return null
        if ("file" == uri.scheme) return uri.path
        if (context == null) return null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (column >= 0 && cursor.moveToFirst()) return cursor.getString(column)
        }
        return null
    }
}
