/*
 * Holds the logout dialog's repository and a logout event; logoutResult is the same instance as
 * logoutEvent, so anything posted through one is seen by observers of the other.
 */
package com.tormefen.mykia.ui.dialogs.logout;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class LogoutViewModel extends ViewModel
{

    public final StringRepository repository;

    public final SingleLiveEvent logoutEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent logoutResult = logoutEvent;

    public LogoutViewModel(StringRepository repository) {

        this.repository = repository;
    }
}
