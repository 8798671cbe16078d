// Stand-in for the media framework's (older API) permission-result callback.
package io.antmedia.webrtcandroidframework;

public interface PermissionCallback {
    void onPermissionResult();
}
