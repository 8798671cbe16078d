/*
 * Holds three Boolean LiveData fields for screen sharing (status, error and event) that outlive
 * configuration changes while observers watch them.
 */
package com.app.vc.screenshare;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ScreenShareViewModel extends ViewModel{

    public final MutableLiveData<Boolean> statusData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> eventData = new MutableLiveData<>();

}
