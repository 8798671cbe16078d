package com.app.vc.screenshare;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

public final class ScreenShareViewModel extends d1{

    /**
     * Status, errors and events live in separate final fields, created once with the model and
     * never reassigned.
     */
    public final j0 statusData = new j0();
    public final j0 errorData = new j0();
    public final j0 eventData = new j0();

}
