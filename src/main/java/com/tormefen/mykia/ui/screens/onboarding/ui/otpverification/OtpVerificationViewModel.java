/*
 * Holds the state for the OTP verification screen: two repositories supplied at construction,
 * LiveData for the mobile number and the OTP status, and one-shot events. The events cover
 * sending, verifying and resending the code, errors, navigation, loading and a timer. The class
 * declares no methods of its own. mobileNumber, otpStatus and navigate are second names for
 * mobileNumberData, otpStatusData and navigateEvent, so a value set through either name reaches
 * the observers of both.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class OtpVerificationViewModel extends ViewModel {

    public final StringRepository authRepository;
    public final UserRepository userRepository;
    public final MutableLiveData<String> mobileNumberData = new MutableLiveData<>();
    /**
     * Same object as mobileNumberData, not a copy.
     */
    public final MutableLiveData<String> mobileNumber = mobileNumberData;
    public final MutableLiveData<String> otpStatusData = new MutableLiveData<>();
    /**
     * Same object as otpStatusData, so a status posted through either name is seen by observers of
     * both.
     */
    public final MutableLiveData<String> otpStatus = otpStatusData;
    public final SingleLiveEvent otpSentEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent otpVerifiedEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent resendOtpEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>();
    /** The customer's vehicles, or (signed in without one) the customer's details, fetched once the OTP is confirmed. */
    public final SingleLiveEvent allVehiclesEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent navigateEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent navigate = navigateEvent;
    public final SingleLiveEvent loadingEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent timerEvent = new SingleLiveEvent<>();

    public OtpVerificationViewModel(StringRepository authRepository, UserRepository userRepository) {
        this.authRepository = authRepository;
        this.userRepository = userRepository;
    }


}
