/*
 * Holds the state for the password sign-in screen: a StringRepository and a UserRepository
 * supplied at construction, and one-shot events for login success, navigation, errors and the VIN
 * lookup. The class declares no methods of its own.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbypassword;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class LoginByPasswordViewModel extends ViewModel {

    public final StringRepository authRepository;
    public final UserRepository userRepository;
    public final SingleLiveEvent loginSuccess = new SingleLiveEvent<>();
    public final SingleLiveEvent navigateEvent = new SingleLiveEvent<>();
    /**
     * Same object as navigateEvent, not a copy, so observers of either name receive the same
     * emissions.
     */
    public final SingleLiveEvent navigate = navigateEvent;
    public final SingleLiveEvent errorMessage = new SingleLiveEvent<>();
    /** The VIN registered to the signed-in number (Loading, then the result). */
    public final SingleLiveEvent vinByMobile = new SingleLiveEvent<>();

    public LoginByPasswordViewModel(StringRepository authRepository, UserRepository userRepository) {
        this.authRepository = authRepository;
        this.userRepository = userRepository;
    }


}
