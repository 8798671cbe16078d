/*
 * Invoked with a coroutine scope, it builds a MyKiaApplication, takes that object's app database
 * and asks it for the booking DAO, then returns Unit.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.core.MyKiaApplication
import kotlinx.coroutines.CoroutineScope

class ClearAppDatabase(completion: kotlin.coroutines.Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        externalScope: CoroutineScope,
    ) {
       MyKiaApplication().getAppDatabase().mybookingDao()
    }
}
