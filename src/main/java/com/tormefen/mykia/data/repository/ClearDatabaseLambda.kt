package com.tormefen.mykia.data.repository

import com.tormefen.mykia.core.MyKiaApplication

/**
 * No dispatcher switch here; clearing runs in the caller's coroutine context.
 */
suspend fun clearDatabase() {
    MyKiaApplication().getAppDatabase().clearAllTables()
}

/**
 * clearDatabase as the block callers hand to withContext; completion is the frame they pass
 * along and is not used.
 */
class ClearDatabaseLambda(completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = clearDatabase()
}
