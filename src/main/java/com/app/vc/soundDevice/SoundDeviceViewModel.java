package com.app.vc.soundDevice;

import androidx.lifecycle.d1;
import androidx.lifecycle.MutableLiveData;

public final class SoundDeviceViewModel extends d1 {

    /**
     * Final and created with the model, so this reference is never replaced.
     */
    public final MutableLiveData<io.antmedia.webrtcandroidframework.apprtc.AppRTCAudioManager.AudioDevice> deviceData = new MutableLiveData<>();
}
