/*
 * Deletes the locally stored vehicle whose id is vinId, suspending until done.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.core.MyKiaApplication

suspend fun deleteLocalVin(vinId: Int){
    MyKiaApplication().appDatabase.vinDao().deleteById(vinId)
}
