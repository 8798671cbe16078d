package com.app.vc.soundDevice;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

public final class SoundDeviceViewModel extends d1 {

    /**
     * Final and created with the model, so this reference is never replaced.
     */
    public final j0<io.antmedia.webrtcandroidframework.apprtc.AppRTCAudioManager.AudioDevice> deviceData = new j0<>();
}
