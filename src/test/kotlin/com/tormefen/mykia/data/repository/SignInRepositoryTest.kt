/*
 * Runs a guest sign-up and then an OTP sign-in against the shared back-end server. Each uses a
 * code generated for the mobile just before and read back from the server's store, and the test
 * checks that the returned session token maps to that mobile.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.data.network.model.request.RequestLoginWithOtp
import com.tormefen.mykia.data.network.model.request.RequestSignupWithMobile
import com.tormefen.mykia.data.network.model.response.ResponseLogin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up and sign-in calls go through the app's ApiService to the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInRepositoryTest {

    @Test
    fun signUpThenSignInWithOtpGivesTheSessionTheServerIssued() = runBlocking {
        val mobile = "9000000002"
        val api = k2.e(Unit)
        // The server's store only has the code that otpFor reads once it has been generated, so a
        // new one is requested before each call.
        api.generateOtp(mobile)
        val signup = guestSignup(
            RequestSignupWithMobile(mobile, "Asha", server.store().otpFor(mobile), "APP", "N", null, 1, "asha@example.com")
        )
        assertEquals("I", signup.status)

        api.generateOtp(mobile)
        val login = LoginWithOtpRequest(
            RequestLoginWithOtp(mobile, "APP", 1, null, "Y", server.store().otpFor(mobile))
        )() as ResponseLogin

        assertEquals("I", login.status)
        // login.data carries the token, and the store resolves it back to the mobile it was issued
        // for.
        assertEquals(mobile, server.store().mobileForToken(login.data))
    }

    private val server = StandIn.server
}
