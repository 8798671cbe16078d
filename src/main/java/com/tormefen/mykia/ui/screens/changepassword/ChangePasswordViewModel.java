/*
 * Holds the password repository and one SingleLiveEvent created in the constructor. result and
 * changePasswordResponse refer to that same event, and repository refers to passwordRepository. A
 * value posted through any event field therefore reaches observers of every one of them.
 */
package com.tormefen.mykia.ui.screens.changepassword;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ChangePasswordViewModel extends ViewModel {
    public final StringRepository passwordRepository;
    public final SingleLiveEvent mutableResult;
    public final SingleLiveEvent result;
    /** The names the change-password click handler uses: the same event and repository. */
    public final SingleLiveEvent changePasswordResponse;
    public final StringRepository repository;

    public ChangePasswordViewModel(StringRepository passwordRepository) {
        this.passwordRepository = passwordRepository;
        SingleLiveEvent mutableResult = new SingleLiveEvent();
        this.mutableResult = mutableResult;
        this.result = mutableResult;
        this.changePasswordResponse = mutableResult;
        this.repository = passwordRepository;
    }
}
