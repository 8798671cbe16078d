package com.app.vc.models

import com.app.vc.utils.KeepModel
import org.webrtc.VideoTrack

/** One person in the call: name, stream/track id, local flag, mic and camera state, video track. */
data class ParticipantsModel(
    var displayName: String,
    var trackId: String,
    val isLocal: Boolean,
    var isMicOn: Boolean,
    var isCameraOn: Boolean,
    @Transient var track: VideoTrack?
) : KeepModel {
    val streamId: String get() = trackId
}
