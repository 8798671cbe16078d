/*
 * Deletes cached data for one profile type: it gets the cached-data DAO and its Room database,
 * then hands both, with the profile type, to a delete callable.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.persisitence.dao.DeleteByIdCallable

class DeleteCachedDataCoroutine(
    val viewModel: HomeViewModel,
    val profileType: Int
) {

    suspend operator fun invoke() {
        val dao = MyKiaApplication().getAppDatabase().cachedDataDao()
        val room = dao.database as androidx.room.RoomDatabase
        androidx.work.impl.model.f.l(room, DeleteByIdCallable(profileType, 0, dao))
    }
}
