// Stand-in for the media framework's (older API) publishing client: keeps the chosen video source
// and scaling; no camera or screen capture runs.
package io.antmedia.webrtcandroidframework;

import org.webrtc.RendererCommon;

public class WebRTCClient {
    private String videoSource = "CAMERA";
    private RendererCommon.ScalingType scalingType;
    private boolean screenSharePermissionRequired;

    public void changeVideoSource(String source) {
        this.videoSource = source;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public boolean getIsScreenSharePermissionRequired() {
        return screenSharePermissionRequired;
    }

    public void setScreenSharePermissionRequired(boolean required) {
        this.screenSharePermissionRequired = required;
    }

    public void switchVideoScaling(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }
}
