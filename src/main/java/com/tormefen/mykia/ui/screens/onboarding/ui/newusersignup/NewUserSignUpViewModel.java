/*
 * Screen state holder for new-user sign-up, created with a StringRepository; the class declares no
 * fields or methods of its own.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.newusersignup;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.StringRepository;

public final class NewUserSignUpViewModel extends ViewModel {
    public NewUserSignUpViewModel(StringRepository stringRepository) {
    }
}
