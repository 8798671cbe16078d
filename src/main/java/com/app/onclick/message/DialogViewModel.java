package com.app.onclick.message;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

/**
 * The visible and confirmed flags start FALSE. A kind-0 click sets confirmed to TRUE.
 */
public final class DialogViewModel extends d1 {

    public final j0<String> eventLiveData = new j0<>();
    public final j0 visibleLiveData = new j0(Boolean.FALSE);
    public final j0 confirmedLiveData = new j0(Boolean.FALSE);
    /** The save-chat request: the same flag as visibleLiveData, which the save button sets. */
    public final j0 saveChat = visibleLiveData;
    /** The close-chat signal: the same flag as confirmedLiveData. */
    public final j0 closeChat = confirmedLiveData;

}
