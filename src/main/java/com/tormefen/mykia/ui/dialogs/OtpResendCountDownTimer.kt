/*
 * Runs a 90-second countdown that locks an OTP resend control on a host fragment and unlocks it
 * when time runs out. The constructor gives CountDownTimer 90,000 ms in total with a 1,000 ms
 * interval. The host must call start(); onTick then gets the remaining milliseconds, and onFinish
 * runs once at zero unless cancel() comes first. Both callbacks switch on screenType to pick the
 * host class and its binding views, so screenType must match the real class of fragment.
 */
package com.tormefen.mykia.ui.dialogs

import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.customerprofile.VerifyOtpDeleteAccountFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword.ForgotPasswordFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.otpverification.OtpVerificationFragment
import com.tormefen.mykia.utils.CommonUtils

/**
 * Counts down the OTP resend delay and toggles the resend control of the hosting screen.
 * screenType: 0 = VerifyOtpDialog, 1 = VerifyOtpDeleteAccountFragment,
 * 2 = ForgotPasswordFragment, any other value = OtpVerificationFragment.
 */
class OtpResendCountDownTimer(val fragment: Fragment, val screenType: Int) :
    CountDownTimer(1000L * 90, 1000L) {

    /**
     * Turns milliseconds into zero-padded minutes and seconds, flooring to whole seconds; for
     * example l = 89,500 gives s = 89, 89 / 60 = 1 and 89 % 60 = 29, so "01:29". With a 90-second
     * timer the widest value is "01:30", so minutes never need more than two digits.
     */
    private fun formatTime(l: Long): String {
        val s = l / 1000
        return (s / 60).toString().padStart(2, '0') + ":" + (s % 60).toString().padStart(2, '0')
    }

    /**
     * Every branch repeats the same steps for its host: store the formatted time in
     * mTimeInSeconds, show it in the countdown color, put the resend_in string in the label, clear
     * clickable and focusable on the container and pass false to CommonUtils.enable. Any
     * screenType other than 0, 1 or 2, negatives included, takes the OtpVerificationFragment
     * branch.
     */
    override fun onTick(l: Long) {
        when (screenType) {
            // The cast to VerifyOtpDialog smart-casts fragment for the rest of this branch; a host
            // of another class throws ClassCastException, and a null binding makes each !! throw
            // NullPointerException.
            0 -> {
                (fragment as VerifyOtpDialog).mTimeInSeconds = formatTime(l)
                (fragment.binding!!.k as AppCompatTextView).setTextColor(
                    ContextCompat.getColor(
                        (fragment.binding!!.k as AppCompatTextView).context,
                        R.color.kia_live_red_to_white
                    )
                )
                (fragment.binding!!.k as AppCompatTextView).text = fragment.mTimeInSeconds
                (fragment.binding!!.j as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.resend_in)
                (fragment.binding!!.d as ConstraintLayout).isClickable = false
                (fragment.binding!!.d as ConstraintLayout).isFocusable = false
                CommonUtils.enable(fragment.binding!!.d as ConstraintLayout, false)
            }
            // This host's binding fields are used with their own types, so no view casts are
            // needed here.
            1 -> {
                (fragment as VerifyOtpDeleteAccountFragment).mTimeInSeconds =
                    formatTime(l)
                // The color is resolved from the text view's own context, while the string lookups
                // below go through fragment.context?. and pass null as text when the fragment has
                // no context.
                fragment.binding!!.txtResendValue.setTextColor(
                    ContextCompat.getColor(
                        fragment.binding!!.txtResendValue.context,
                        R.color.kia_live_red_to_white
                    )
                )
                // mTimeInSeconds is written first and then read back, so the host's field and the
                // shown text always hold the same string.
                fragment.binding!!.txtResendValue.text = fragment.mTimeInSeconds
                fragment.binding!!.txtResendLabel.text =
                    fragment.context?.resources?.getString(R.string.resend_in)
                // These flags are set again on every tick, so any change to them between ticks is
                // undone within about a second.
                fragment.binding!!.lytResendDeleteAccount.isClickable = false
                fragment.binding!!.lytResendDeleteAccount.isFocusable = false
                CommonUtils.enable(fragment.binding!!.lytResendDeleteAccount, false)
            }
            // The binding fields of this host are cast to AppCompatTextView and ConstraintLayout,
            // so the views behind viewSpecialConsumer, viewExchangeYourCar and lytOnBoardingResend
            // must have those types or the cast throws.
            2 -> {
                (fragment as ForgotPasswordFragment).mTimeInSeconds = formatTime(l)
                (fragment.binding!!.viewSpecialConsumer as AppCompatTextView).setTextColor(
                    ContextCompat.getColor(
                        (fragment.binding!!.viewSpecialConsumer as AppCompatTextView).context,
                        R.color.kia_live_red_to_white
                    )
                )
                (fragment.binding!!.viewSpecialConsumer as AppCompatTextView).text = fragment.mTimeInSeconds
                (fragment.binding!!.viewExchangeYourCar as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.resend_in)
                (fragment.binding!!.lytOnBoardingResend as ConstraintLayout).isClickable = false
                (fragment.binding!!.lytOnBoardingResend as ConstraintLayout).isFocusable = false
                CommonUtils.enable(fragment.binding!!.lytOnBoardingResend as ConstraintLayout, false)
            }
            else -> {
                (fragment as OtpVerificationFragment).mTimeInSeconds = formatTime(l)
                (fragment.binding!!.faceLayoutFive as AppCompatTextView).setTextColor(
                    ContextCompat.getColor((fragment.binding!!.faceLayoutFive as AppCompatTextView).context, R.color.kia_live_red_to_white)
                )
                (fragment.binding!!.faceLayoutFive as AppCompatTextView).text = fragment.mTimeInSeconds
                (fragment.binding!!.resendLabel as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.resend_in)
                (fragment.binding!!.lytOnBoardingResend as ConstraintLayout).isClickable = false
                (fragment.binding!!.lytOnBoardingResend as ConstraintLayout).isFocusable = false
                CommonUtils.enable(fragment.binding!!.lytOnBoardingResend as ConstraintLayout, false)
            }
        }
    }

    /**
     * Runs once after the full 90 seconds. Each branch reverses the tick state: the time view gets
     * the finish color and the otp string, the label gets the resend string, and the container
     * becomes clickable and focusable, with true passed to CommonUtils.enable. mTimeInSeconds is
     * not reset, so it keeps the value from the last tick.
     */
    override fun onFinish() {
        when (screenType) {
            // The first statement's value is discarded; its cast to VerifyOtpDialog smart-casts
            // fragment for the lines after it.
            0 -> {
                (fragment as VerifyOtpDialog).binding!!.k as AppCompatTextView
                (fragment.binding!!.k as AppCompatTextView).setTextColor(
                    ContextCompat.getColor(
                        (fragment.binding!!.k as AppCompatTextView).context,
                        R.color.kia_midnight_black
                    )
                )
                (fragment.binding!!.k as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.otp)
                (fragment.binding!!.j as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.resend)
                (fragment.binding!!.d as ConstraintLayout).isClickable = true
                (fragment.binding!!.d as ConstraintLayout).isFocusable = true
                CommonUtils.enable(fragment.binding!!.d as ConstraintLayout, true)
            }
            // As in branch 0, the leading expression only casts fragment so the following lines
            // can reach this host's binding.
            1 -> {
                (fragment as VerifyOtpDeleteAccountFragment).binding!!.txtResendValue
                fragment.binding!!.txtResendValue.setTextColor(
                    ContextCompat.getColor(
                        fragment.binding!!.txtResendValue.context,
                        R.color.kia_midnight_black
                    )
                )
                fragment.binding!!.txtResendValue.text =
                    fragment.context?.resources?.getString(R.string.otp)
                fragment.binding!!.txtResendLabel.text =
                    fragment.context?.resources?.getString(R.string.resend)
                fragment.binding!!.lytResendDeleteAccount.isClickable = true
                fragment.binding!!.lytResendDeleteAccount.isFocusable = true
                CommonUtils.enable(fragment.binding!!.lytResendDeleteAccount, true)
            }
            // The view casts here must agree with those in onTick, because both callbacks touch
            // the same views.
            2 -> {
                (fragment as ForgotPasswordFragment).binding!!.viewSpecialConsumer as AppCompatTextView
                (fragment.binding!!.viewSpecialConsumer as AppCompatTextView).setTextColor(
                    ContextCompat.getColor(
                        (fragment.binding!!.viewSpecialConsumer as AppCompatTextView).context,
                        R.color.kia_midnight_black
                    )
                )
                (fragment.binding!!.viewSpecialConsumer as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.otp)
                (fragment.binding!!.viewExchangeYourCar as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.resend)
                (fragment.binding!!.lytOnBoardingResend as ConstraintLayout).isClickable = true
                (fragment.binding!!.lytOnBoardingResend as ConstraintLayout).isFocusable = true
                CommonUtils.enable(fragment.binding!!.lytOnBoardingResend as ConstraintLayout, true)
            }
            else -> {
                (fragment as OtpVerificationFragment).binding!!.faceLayoutFive as AppCompatTextView
                (fragment.binding!!.faceLayoutFive as AppCompatTextView).setTextColor(
                    ContextCompat.getColor((fragment.binding!!.faceLayoutFive as AppCompatTextView).context, R.color.kia_midnight_black)
                )
                (fragment.binding!!.faceLayoutFive as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.otp)
                (fragment.binding!!.resendLabel as AppCompatTextView).text =
                    fragment.context?.resources?.getString(R.string.resend)
                (fragment.binding!!.lytOnBoardingResend as ConstraintLayout).isClickable = true
                (fragment.binding!!.lytOnBoardingResend as ConstraintLayout).isFocusable = true
                // This is the last step of the default branch, which serves every screenType other
                // than 0, 1 or 2.
                CommonUtils.enable(fragment.binding!!.lytOnBoardingResend as ConstraintLayout, true)
            }
        }
    }
}
