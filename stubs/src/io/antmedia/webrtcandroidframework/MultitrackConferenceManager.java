// Stand-in for the media framework's (older API) conference manager: no camera, microphone or media
// server. Joining reports the room to the listener; data-channel messages are kept and handed to a
// hook (setOutgoingMessageHandler) so a test or the server stand-in can carry them, and
// deliverMessage() brings messages in.
package io.antmedia.webrtcandroidframework;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.DataChannel;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MultitrackConferenceManager {
    /** Receives each message the call sends on the data channel, as UTF-8 text. */
    public interface OutgoingMessageHandler {
        void onOutgoingMessage(String text);
    }

    private final Context context;
    private final IWebRTCListener webRTCListener;
    private final IDataChannelObserver dataChannelObserver;
    private final String serverUrl;
    private final String roomName;
    private String streamId;
    private final WebRTCClient publishWebRTCClient = new WebRTCClient();
    private final List<String> sentMessages = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OutgoingMessageHandler outgoingMessageHandler;
    private boolean joined;
    private boolean audioOn = true;
    private boolean videoOn = true;
    private boolean frontCamera = true;

    public MultitrackConferenceManager(Context context, IWebRTCListener webRTCListener, Intent intent,
                                       String serverUrl, String roomName, String streamId,
                                       IDataChannelObserver dataChannelObserver) {
        this.context = context;
        this.webRTCListener = webRTCListener;
        this.serverUrl = serverUrl;
        this.roomName = roomName;
        this.streamId = streamId;
        this.dataChannelObserver = dataChannelObserver;
    }

    /**
     * No media server is reached: the listener is told, on the main thread, that the room was
     * joined with an empty stream list and that publishing started, unlike the framework, which
     * connects to the server first.
     */
    public void joinTheConference() {
        if (joined) return;
        joined = true;
        if (streamId == null) streamId = "stream" + System.currentTimeMillis();
        final String id = streamId;
        main.post(() -> {
            webRTCListener.onJoinedTheRoom(id, new String[0]);
            webRTCListener.onPublishStarted(id);
        });
    }

    public void leaveFromConference() {
        if (!joined) return;
        joined = false;
        final String id = streamId;
        main.post(() -> {
            webRTCListener.onPublishFinished(id);
            webRTCListener.onLeftTheRoom(id);
        });
    }

    public boolean isJoined() {
        return joined;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public boolean isPublisherAudioOn() {
        return audioOn;
    }

    public boolean isPublisherVideoOn() {
        return videoOn;
    }

    public void enableAudio() {
        audioOn = true;
    }

    public void disableAudio() {
        audioOn = false;
    }

    public void enableVideo() {
        videoOn = true;
    }

    public void disableVideo() {
        videoOn = false;
    }

    /**
     * Only a flag flips here; no camera is switched, unlike the framework.
     */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** The stand-in has no signalling socket; it counts as connected while joined. */
    public boolean isWebSocketNotConnected() {
        return !joined;
    }

    public WebRTCClient getPublishWebRTCClient() {
        return publishWebRTCClient;
    }

    /** No video is rendered. */
    public void addTrackToRenderer(VideoTrack track, SurfaceViewRenderer renderer) {
    }

    /**
     * The message goes over no data channel here: it is kept, passed to the handler and always
     * reported to the observer as sent, unlike the framework, which sends it over the peer
     * connection.
     */
    public void sendMessageViaDataChannel(DataChannel.Buffer buffer) {
        ByteBuffer data = buffer.data.duplicate();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        sentMessages.add(text);
        if (outgoingMessageHandler != null) outgoingMessageHandler.onOutgoingMessage(text);
        if (dataChannelObserver != null) {
            final DataChannel.Buffer copy = new DataChannel.Buffer(ByteBuffer.wrap(bytes), buffer.binary);
            main.post(() -> dataChannelObserver.onMessageSent(copy, true));
        }
    }

    public List<String> getSentMessages() {
        return sentMessages;
    }

    public void setOutgoingMessageHandler(OutgoingMessageHandler handler) {
        this.outgoingMessageHandler = handler;
    }

    /** Hands a message from another participant to the call, as the data channel would. */
    public void deliverMessage(String text) {
        if (dataChannelObserver == null) return;
        final DataChannel.Buffer buffer = new DataChannel.Buffer(ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8)), false);
        main.post(() -> dataChannelObserver.onMessage(buffer, "dataChannel"));
    }
}
