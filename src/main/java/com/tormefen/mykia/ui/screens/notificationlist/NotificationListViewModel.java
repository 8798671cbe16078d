/*
 * A lifecycle ViewModel for the notification list that receives a NotificationsViewModel when
 * built; it has no fields or methods, so it keeps no state between calls.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.NotificationsViewModel;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class NotificationListViewModel extends ViewModel {

    public NotificationListViewModel(NotificationsViewModel notifications) {
        super();
        // The event instances are created but never kept
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
    }
}
