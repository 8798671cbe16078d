package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

/** An OTP check's outcome as the verification screen reads it: per entry, a code (0 verified) and its text. */
data class OtpStatusResult(val result: List<OtpStatusEntry>)

data class OtpStatusEntry(val errorCode: String, val errorDesc: String)
