/*
 * Holds one AudioDevice value in LiveData so observers see device changes across configuration
 * changes.
 */
package com.app.vc.soundDevice;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SoundDeviceViewModel extends ViewModel {

    public final MutableLiveData<io.antmedia.webrtcandroidframework.apprtc.AppRTCAudioManager.AudioDevice> deviceData = new MutableLiveData<>();
}
