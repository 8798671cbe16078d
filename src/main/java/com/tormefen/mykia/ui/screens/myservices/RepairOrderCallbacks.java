/*
 * Three callbacks an implementer receives: onError, onRetry, and onHistoryLoaded with a response
 * that may be null.
 */
package com.tormefen.mykia.ui.screens.myservices;

import androidx.annotation.Nullable;

import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO;

public interface RepairOrderCallbacks {
    void onError();

    void onRetry();

    void onHistoryLoaded(@Nullable ResponseRepairOrderHistoryVO response);
}
