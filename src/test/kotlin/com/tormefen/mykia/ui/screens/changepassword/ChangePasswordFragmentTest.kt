package com.tormefen.mykia.ui.screens.changepassword

import android.widget.EditText
import androidx.core.os.bundleOf
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change password from the profile: a wrong current password is refused, the right one changes it. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {
    @Test
    fun wrongCurrentPasswordIsRefusedThenRightOneChangesIt() {
        val mobile = "9070000001"
        HomeTestUser.signIn(mobile, password = "Old@Pass1")
        val home = HomeTestUser.open()
        home.open(R.id.nav_customer_profile)
        val screen = home.open(R.id.action_nav_customer_profile_to_change_password, bundleOf("isPasswordSet" to true))
        val v = screen.requireView()
        fun submit(current: String) {
            v.findViewById<EditText>(R.id.edt_current_password).setText(current)
            v.findViewById<EditText>(R.id.edt_new_password).setText("New@Pass2")
            v.findViewById<EditText>(R.id.edt_re_enter_password).setText("New@Pass2")
            v.findViewById<android.view.View>(R.id.btn_change_password).performClick()
        }
        submit("Wrong@Pass3")
        assertTrue(home.shows("Current password is incorrect"))
        assertEquals("Old@Pass1", HomeTestUser.store.customer(mobile).get("password").asString)

        submit("Old@Pass1")
        assertTrue(HomeTestUser.idleUntil { HomeTestUser.store.customer(mobile).get("password").asString == "New@Pass2" })
    }
}
