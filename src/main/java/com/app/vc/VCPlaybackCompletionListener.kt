package com.app.vc

import android.media.MediaPlayer

/** Frees the notification player once its sound has played. */
class VCPlaybackCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.release()
    }
}
