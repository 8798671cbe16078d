/*
 * Four constants for login and signup variants, with no other members.
 */
package com.tormefen.mykia.utils

public enum class SourceFragmentValue {
    LoginWithOtp,LoginWithPassword,SignupWithVin,SignupWithPhoneNumber
}
