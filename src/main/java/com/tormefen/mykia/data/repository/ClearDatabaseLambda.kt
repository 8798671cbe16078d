package com.tormefen.mykia.data.repository

import com.tormefen.mykia.core.MyKiaApplication

/**
 * No dispatcher switch here; clearing runs in the caller's coroutine context.
 */
suspend fun clearDatabase() {
    MyKiaApplication().getAppDatabase().clearAllTables()
}
