/*
 * Receives WebRTC conference events for VCDynamicActivity4 and mirrors them into the activity's
 * view model and views. Stream and track events update shared collections such as roomInformation,
 * trackList, activeStreamIds and videoTracks, along with the activity's streamIdMap and
 * videoTrackMap. Connection events choose between leaving the room, showing the reconnecting state
 * and hiding the reconnection dialog, steered by the view model's isLeaving and isRejoining flags.
 * When publishing starts, the local participant is listed, the new stream id is sent to the server
 * through StreamIdUpdateCallback, and any pending cleanup drops the removed participant's streams.
 */
package com.app.vc

import android.os.Handler
import com.app.vc.models.ParticipantsModel
import com.app.vc.utils.AndroidUtils
import com.app.vc.utils.VCConstants
import com.google.gson.Gson
import de.tavendo.autobahn.WebSocket
import io.antmedia.webrtcandroidframework.IWebRTCListener
import io.antmedia.webrtcandroidframework.PermissionCallback
import kotlin.jvm.internal.Ref
import org.webrtc.RendererCommon
import org.webrtc.VideoTrack

/**
 * Keeps no state of its own beyond the activity, so every callback reads activity.viewModel
 * afresh.
 */
class WebRTCListenerImpl(private val activity: VCDynamicActivity4) : IWebRTCListener {

    override fun onJoinedTheRoom(streamId: String?, streamIds: Array<String>?) {
        activity.viewModel
    }

    /**
     * Replaces instead of appending, so roomInformation holds only the latest list; a null array
     * throws at the !!.
     */
    override fun onRoomInformation(streamIds: Array<String>?) {
        Gson().toJson(streamIds!!)
        val viewModel = activity.viewModel
        viewModel.roomInformation.clear()
        viewModel.roomInformation.addAll(streamIds)
        viewModel.roomInformation.toString()
    }

    /**
     * Unlike roomInformation, trackList is appended to without clearing, so lists from repeated
     * calls accumulate; a null array is skipped.
     */
    override fun onTrackList(tracks: Array<out String>?) {
        val viewModel = activity.viewModel
        Gson().toJson(tracks)
        if (tracks != null) {
            viewModel.trackList.addAll(tracks)
        }
    }

    override fun onBitrateMeasurement(streamId: String?, targetBitrate: Int, videoBitrate: Int, audioBitrate: Int) {
        val viewModel = activity.viewModel
        viewModel.statusText.value = "Bitrate measurement received"
    }

    override fun onStreamInfoList(streamId: String?, streamInfoList: ArrayList<*>?) {
        activity.viewModel
        Gson().toJson(streamInfoList)
    }

    /**
     * activeStreamIds gains the id here and loses it in onPlayFinished, which removes it before
     * calling refreshParticipants.
     */
    override fun onPlayStarted(streamId: String?) {
        val viewModel = activity.viewModel
        streamId?.let { viewModel.activeStreamIds.add(it) }
    }

    override fun onPlayFinished(streamId: String?) {
        val viewModel = activity.viewModel
        streamId?.let { viewModel.activeStreamIds.remove(it) }
        activity.refreshParticipants()
    }

    override fun onPublishStarted(streamId: String?) {
        val viewModel = activity.viewModel
        // titleView is hidden first, so the "Publishing" text set next stays invisible until the
        // view is shown again.
        activity.binding.titleView.visibility = android.view.View.GONE
        activity.binding.titleView.text = "Publishing"
        // Apply scaling to publishing video
        activity.conferenceManager?.publishWebRTCClient?.switchVideoScaling(RendererCommon.ScalingType.SCALE_ASPECT_FIT)

        // Everything that needs the new stream id runs only when one is supplied; the pending
        // cleanup further down runs either way.
        streamId?.let { newStreamId ->
            viewModel.streamId = newStreamId
            viewModel.activeStreamIds.add(newStreamId)

            // Add local participant to the list
            val localParticipants = activity.conferenceManager?.let { conferenceManager ->
                ParticipantsModel(
                    "",
                    conferenceManager.streamId ?: "publish",
                    true,
                    conferenceManager.isPublisherAudioOn,
                    activity.conferenceManager!!.isPublisherVideoOn,
                    null
                )
            }
            localParticipants?.apply {
                displayName = viewModel.displayName ?: "Local"
                viewModel.participants.add(this)
            }

            Gson().toJson(viewModel.participants)
            // Update participants count text
            viewModel.participantsCountText.value = " ${viewModel.participants.size} "
            viewModel.isParticipantsVisible.value = true

            // participantDialog must be non-null here; it is keyed to the new stream id with no
            // video track yet, and the periodic updateRunnable is then scheduled after
            // updateDelay.
            activity.streamIdMap[activity.participantDialog!!] = newStreamId
            activity.videoTrackMap[activity.participantDialog!!] = null
            activity.handler.postDelayed(activity.updateRunnable, activity.updateDelay)
            activity.hideReconnectionDialog()

            val streamIdToCheck =
                activity.conferenceManager?.streamId;
            val isReconnection =
                newStreamId.equals(streamIdToCheck, ignoreCase = true);

            // Report the new stream id to the server
            val userName = viewModel.displayName ?: viewModel.userType
            val clientId = viewModel.streamId ?: ""
            val roomId = viewModel.roomId ?: ""
            val userType = viewModel.userType
            // The counter starts at 0 and is given to StreamIdUpdateCallback together with the
            // call object itself.
            val retryCount = Ref.IntRef()

            val call = viewModel.apiService.updateStreamIdInServer(
                userName,
                clientId,
                roomId,
                userType,
                "v_4.1"
            )
            call.enqueue(StreamIdUpdateCallback(retryCount, viewModel, roomId, clientId, call))
            // Shows empty text when displayName is null, while the user name above falls back to
            // userType.
            activity.participantDialog!!.streamName.text = viewModel.displayName ?: ""
        }

        if (viewModel.pendingCleanup) {
            activity.binding.actionsLayout.childCount
            activity.binding.footerLayout.childCount
            viewModel.roomInformation.size
            viewModel.videoTracks.size
            activity.streamIdMap.size
            val unwantedStreams = viewModel.unwantedStreams;

            val videoTrackEntries = activity.videoTrackMap.entries
            val streamIdEntries = activity.streamIdMap.entries

            // removedStreamId must be non-null whenever pendingCleanup is set, or this throws.
            val removedStreamId = viewModel.removedStreamId!!

            // Drop every stream of the removed participant together with its video track
            val iterator = streamIdEntries.iterator()
            while (iterator.hasNext()) {
                val streamEntry = iterator.next();
                // Matching is a case-sensitive substring test, e.g. removedStreamId "p1" matches
                // the values "p1" and "p1_screen"; a video entry then matches only when its track
                // id equals the whole stream value.
                if (streamEntry.value.toString().contains(removedStreamId, ignoreCase = false)) {
                    val videoIterator = videoTrackEntries.iterator()
                    while (videoIterator.hasNext()) {
                        val videoEntry = videoIterator.next()
                        videoEntry.value?.id()
                        if (streamEntry.value.toString() == videoEntry.value?.id()) {

                            // The track leaves videoTracks at once, while both map entries are
                            // removed later on the UI thread through the captured iterators.
                            viewModel.videoTracks.remove(videoEntry.value)

                            // Update UI to reflect changes
                            activity.runOnUiThread {
                                iterator.remove()
                                videoIterator.remove()
                            }
                        }
                    }
                }
            }

            unwantedStreams.toString()

            // Reset cleanup flag
            viewModel.pendingCleanup = false

            Handler().postDelayed({
            }, 10000)
        }
    }

    override fun onPublishFinished(streamId: String?) {
        val viewModel = activity.viewModel
        activity.binding.titleView.visibility = android.view.View.GONE

        // Only attempt to leave room if we're not already rejoining
        if (streamId != null && activity.conferenceManager != null && !viewModel.isRejoining && !viewModel.isLeaving) {
            if (activity.conferenceManager?.streamId == streamId) {
                activity.leaveRoom()
            }
        }
    }

    /**
     * Three outcomes: when already leaving, nothing happens. When joined and the stream is this
     * client's own, the remote view is cleared and the room is left, or the reconnecting state is
     * shown during a rejoin. When not yet joined, any open join dialog is dismissed and the room
     * is left, whichever stream disconnected.
     */
    override fun onDisconnected(streamId: String?) {
        val viewModel = activity.viewModel
        val statusText = "Disconnected"

        // Don't proceed if we're already leaving
        if (viewModel.isLeaving) {
            return
        }

        activity.conferenceManager?.let { conferenceManager ->
            // Only handle disconnection for our own stream
            if (conferenceManager.isJoined) {
                if (conferenceManager.streamId == streamId) {
                    activity.clearRemoteView()
                    activity.binding.titleView.text = statusText
                    // Only attempt to leave room if we're not already rejoining
                    if (!viewModel.isRejoining) {
                        activity.leaveRoom()
                    } else {
                        activity.setReconnecting(true)
                    }
                }
            } else {
                try {
                    if (activity.joinVCDialog.isShowing) {
                        activity.joinVCDialog.dismiss()
                    }
                } catch (e: Exception) {
                    // The dialog may not be initialised yet
                }
                activity.leaveRoom()
            }
        }
    }

    /**
     * When not leaving and joined, only this client's own stream (compared case-sensitively) hides
     * the reconnection dialog; connecting before joining makes the activity leave; while leaving,
     * the dialog is hidden whatever the stream.
     */
    override fun onIceConnected(streamId: String?) {
        val viewModel = activity.viewModel
        // Only hide reconnection dialog if ICE connection is successfully established for this stream
        activity.conferenceManager?.let { conferenceManager ->
            if (!viewModel.isLeaving) {
                if (conferenceManager.isJoined) {
                    if (streamId.equals(
                            conferenceManager.streamId,
                            ignoreCase = false
                        )
                    ) {
                        try {
                            if (activity.reconnectionVCDialog.isShowing) {
                                activity.hideReconnectionDialog()
                            }
                        } catch (e: Exception) {
                            // The dialog may not be initialised yet
                        }
                    }
                } else {
                    activity.leaveRoom()
                }
            } else {
                if (activity.reconnectionVCDialog.isShowing) {
                    activity.hideReconnectionDialog()
                }
            }
        }
    }

    override fun onIceDisconnected(streamId: String?) {
        activity.viewModel
    }

    override fun onMutedFor(readableStreamId: String?) {
    }

    override fun onUnmutedFor(readableStreamId: String?) {
    }

    override fun onSatatusUpdateFor(
        readableStreamId: String?,
        isAudioEnabled: Boolean,
        isVideoEnabled: Boolean
    ) {
    }

    override fun onCameraTurnOnFor(readableStreamId: String?) {
    }

    override fun onCameraTurnOffFor(readableStreamId: String?) {
    }

    override fun onVideoTrackEnded(track: VideoTrack?) {
        val viewModel = activity.viewModel
        track?.id()
        // The track is removed on the calling thread, while the view change runs in TrackRunnable
        // on the UI thread; this uses the (activity, track) constructor, whereas onNewVideoTrack
        // passes (track, activity).
        viewModel.videoTracks.remove(track)
        Gson().toJson(track)
        activity.runOnUiThread(TrackRunnable(activity, track));
    }

    override fun noStreamExistsToPlay(streamId: String?) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the dialog is always shown from the UI thread.
        activity.runOnUiThread(Runnable { activity.showRestoreRoomDialog() })
    }

    override fun streamIdInUse(streamId: String?) {
        val viewModel = activity.viewModel
        // The id reported as in use replaces the stored stream id, so later readers of
        // viewModel.streamId get this value.
        viewModel.streamId = streamId
    }

    override fun onError(error: String?, streamId: String?) {
        activity.viewModel
    }

    override fun onSignalChannelClosed(code: WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification?, streamId: String?) {
        val viewModel = activity.viewModel
        // A null code or stream id appears as "null" in the status text.
        val statusText = "Signal channel closed for $streamId : $code"
        viewModel.statusText.value = statusText
        code.toString()
    }

    override fun onReconnectionAttempt(streamId: String?) {
        val viewModel = activity.viewModel
        // Each attempt overwrites statusText, so only the most recent attempt stays visible.
        viewModel.statusText.value = "Reconnection attempt for $streamId"
    }

    override fun onNewVideoTrack(track: VideoTrack?) {
        track?.id()
        val viewModel = activity.viewModel
        Gson().toJson(viewModel.videoTracks)
        // A null track throws here, and conferenceManager must be non-null; the view update itself
        // happens in TrackRunnable on the UI thread.
        track!!.id()
        Gson().toJson(track)
        activity.conferenceManager!!.streamId
        track.id()
        activity.runOnUiThread(TrackRunnable(track, activity))
    }

    override fun checkAndRequestPermisssions(shouldRequest: Boolean, permissionCallback: PermissionCallback?): Boolean {
        // Returns true whatever hasPermissions reports, and permissionCallback is never called.
        AndroidUtils.hasPermissions(activity.applicationContext, VCConstants.PERMISSIONS)
        return true
    }

    override fun onLeftTheRoom(streamId: String?) {
    }
}
