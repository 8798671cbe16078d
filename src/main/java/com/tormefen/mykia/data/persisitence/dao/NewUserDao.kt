/*
 * Reads and writes new-user details through MyKiaDatabase's row methods, run on Dispatchers.IO.
 */
package com.tormefen.mykia.data.persisitence.dao

import com.tormefen.mykia.data.persisitence.MyKiaDatabase
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The new-user table (users without a vehicle), one row per username. */
class NewUserDao(private val database: MyKiaDatabase) {

    /**
     * A user with an already stored username replaces that row.
     */
    suspend fun insertNewUser(user: EntityNewUserDetails) = withContext(Dispatchers.IO) {
        database.insertRows(MyKiaDatabase.NEW_USER, listOf(user))
    }

    /**
     * username is the key, so at most one row matches; a null username gives null.
     */
    suspend fun getNewUserByUsername(username: String?): EntityNewUserDetails? = withContext(Dispatchers.IO) {
        database.queryRows<EntityNewUserDetails>(MyKiaDatabase.NEW_USER, "username = ?", username).firstOrNull()
    }
}
