package com.app.vc.screenshare;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

public final class ScreenShareViewModel extends d1{

    /**
     * Status, errors and events live in separate final fields, created once with the model and
     * never reassigned.
     */
    public final j0<Boolean> statusData = new j0<>();
    public final j0<Boolean> errorData = new j0<>();
    public final j0<Boolean> eventData = new j0<>();

}
