// Stand-in for the media framework's (older API) data-channel observer.
package io.antmedia.webrtcandroidframework;

import org.webrtc.DataChannel;

public interface IDataChannelObserver {
    void onBufferedAmountChange(long previousAmount, String dataChannelLabel);

    void onStateChange(DataChannel.State state, String dataChannelLabel);

    void onMessage(DataChannel.Buffer buffer, String dataChannelLabel);

    void onMessageSent(DataChannel.Buffer buffer, boolean successful);
}
