package com.app.onclick.message;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The visible and confirmed flags start FALSE. A kind-0 click sets confirmed to TRUE.
 */
public final class DialogViewModel extends ViewModel {

    public final MutableLiveData<String> eventLiveData = new MutableLiveData<>();
    public final MutableLiveData visibleLiveData = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData confirmedLiveData = new MutableLiveData(Boolean.FALSE);
    /** The save-chat request: the same flag as visibleLiveData, which the save button sets. */
    public final MutableLiveData saveChat = visibleLiveData;
    /** The close-chat signal: the same flag as confirmedLiveData. */
    public final MutableLiveData closeChat = confirmedLiveData;

}
