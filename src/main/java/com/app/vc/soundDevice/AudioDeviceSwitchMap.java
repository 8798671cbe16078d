/*
 * Builds, once at class load, a table from each AudioDevice ordinal to a small case number that
 * switch statements can look up.
 */
package com.app.vc.soundDevice;

import io.antmedia.webrtcandroidframework.apprtc.AppRTCAudioManager;

/** Maps each audio device to its case index for switch statements. */
public abstract class AudioDeviceSwitchMap {

    public static final int[] $SwitchMap$io$antmedia$webrtcandroidframework$apprtc$AppRTCAudioManager$AudioDevice;

    static {
        // Sized to the enum's current constant count; any device not listed below keeps 0, which
        // matches no case.
        int[] indexes = new int[AppRTCAudioManager.AudioDevice.values().length];
        // Each entry is guarded on its own, so a constant missing from the linked enum
        // (NoSuchFieldError) leaves only its slot at 0; for example, SPEAKER_PHONE's ordinal maps
        // to 1.
        try {
            indexes[AppRTCAudioManager.AudioDevice.SPEAKER_PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AppRTCAudioManager.AudioDevice.WIRED_HEADSET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AppRTCAudioManager.AudioDevice.BLUETOOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$antmedia$webrtcandroidframework$apprtc$AppRTCAudioManager$AudioDevice = indexes;
    }

}
