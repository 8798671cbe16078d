/*
 * Holds the repository for the login-by-OTP screen and a single SingleLiveEvent reachable as both
 * navigation and mutableNavigation; the class defines no methods and never posts to that event
 * itself.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class LoginByOtpViewModel extends ViewModel {
	public final StringRepository repository;
	public final SingleLiveEvent navigation;
	/** The same event as navigation: the OTP request's result. */
	public final SingleLiveEvent mutableNavigation;

	public LoginByOtpViewModel(StringRepository repository) {
		super();
		this.repository = repository;
		this.navigation = new SingleLiveEvent<>();
		this.mutableNavigation = this.navigation;
	}
}
