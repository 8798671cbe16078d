package com.tormefen.mykia.data.persisitence

import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper

/** The app's database for code without the application at hand; null DAO before the app starts. */
object LocalRoomDatabase {

    fun vehicleDao(): ViewModelProviderHelper? =
        if (MyKiaApplication.isInitialized()) MyKiaApplication.mApplicationInstance.getAppDatabase().vehicleDao() else null
}
