package com.tormefen.mykia.core

/** The running application, for code that has no context of its own. */
object ApplicationHolder {

    private var instance: MyKiaApplication? = null

    /** Takes the application instance stored by MyKiaApplication.onCreate. */
    @JvmStatic
    fun initialize() {
        instance = MyKiaApplication.mApplicationInstance
    }

    @JvmStatic
    fun getInstance(): MyKiaApplication {
        return instance ?: MyKiaApplication.mApplicationInstance.also { instance = it }
    }
}
