/*
 * Builds a YouTube thumbnail URL of the form /vi/<id>/0.jpg. For youtu.be links the ID is the last
 * path segment; for other links it is found with a regex.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.Pattern

class VideoThumbnailHelper(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{

        @JvmStatic
        fun get_thumbnail_url(videoUrl: String):String{
            var video_url = videoUrl.replace("&feature=youtu.be", "", false)
            var videoId: String?;

            if (video_url.lowercase().contains("youtu.be", false)) {
                // For youtu.be short URL format
                var pos: Int = video_url.lastIndexOf("/")
                videoId = video_url.substring(pos + 1)
            } else {
                // For regular YouTube URL format
                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                val matcher = pattern.matcher(video_url)
                videoId = if (matcher.find()) {
                    matcher.group()
                } else null
            }

            // A null videoId is concatenated as the text "null".
            return "http://img.youtube.com/vi/" + videoId + "/0.jpg"
        }
    }
}
