// Stand-in for the media framework's (older API) conference listener.
package io.antmedia.webrtcandroidframework;

import org.webrtc.VideoTrack;

import java.util.ArrayList;

public interface IWebRTCListener {
    void onJoinedTheRoom(String streamId, String[] streamIds);

    void onRoomInformation(String[] streamIds);

    void onTrackList(String[] tracks);

    void onBitrateMeasurement(String streamId, int targetBitrate, int videoBitrate, int audioBitrate);

    void onStreamInfoList(String streamId, ArrayList<?> streamInfoList);

    void onPlayStarted(String streamId);

    void onPlayFinished(String streamId);

    void onPublishStarted(String streamId);

    void onPublishFinished(String streamId);

    void onDisconnected(String streamId);

    void onIceConnected(String streamId);

    void onIceDisconnected(String streamId);

    void onMutedFor(String readableStreamId);

    void onUnmutedFor(String readableStreamId);

    void onSatatusUpdateFor(String readableStreamId, boolean isAudioEnabled, boolean isVideoEnabled);

    void onCameraTurnOnFor(String readableStreamId);

    void onCameraTurnOffFor(String readableStreamId);

    void onVideoTrackEnded(VideoTrack track);

    void noStreamExistsToPlay(String streamId);

    void streamIdInUse(String streamId);

    void onError(String error, String streamId);

    void onSignalChannelClosed(de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification code, String streamId);

    void onReconnectionAttempt(String streamId);

    void onNewVideoTrack(VideoTrack track);

    boolean checkAndRequestPermisssions(boolean shouldRequest, PermissionCallback permissionCallback);

    void onLeftTheRoom(String streamId);
}
