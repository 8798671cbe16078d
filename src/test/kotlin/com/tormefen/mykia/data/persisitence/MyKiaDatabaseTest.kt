/*
 * Writes two new-user rows through the application database's newUserDao and reads them back by
 * mobile. The later write is the one found, and a mobile never written finds nothing.
 */
package com.tormefen.mykia.data.persisitence

import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The application's database keeps a new user's details, one row per username. */
@RunWith(RobolectricTestRunner::class)
class MyKiaDatabaseTest {

    @Test
    fun newUserDetailsAreStoredAndReadBackByUsername() = runBlocking {
        val dao = MyKiaApplication.mApplicationInstance.getAppDatabase().newUserDao()
        dao.insertNewUser(EntityNewUserDetails(7, "asha@example.com", "Asha", "1", "MG Road", 4, 9, "Kerala", "Kochi", "9000000002"))
        // Same id and mobile as the row above, with only the name changed, so the reads below show
        // which of the two writes the lookup returns.
        dao.insertNewUser(EntityNewUserDetails(7, "asha@example.com", "Asha K", "1", "MG Road", 4, 9, "Kerala", "Kochi", "9000000002"))

        // The lookup is given the mobile, the constructor's last argument, not the email.
        assertEquals("Asha K", dao.getNewUserByUsername("9000000002")?.name)
        assertEquals("Kochi", dao.getNewUserByUsername("9000000002")?.cityName)
        assertNull(dao.getNewUserByUsername("9000000009"))
    }
}
