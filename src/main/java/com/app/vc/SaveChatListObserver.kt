/*
 * Sends a non-null chat list to the save endpoint with the stored base URL and estimate token,
 * then sets chatListSaved back to null. A null list does nothing.
 */
package com.app.vc

import com.app.onclick.message.ChatModelItem
import com.app.vc.utils.PreferenceManager

/**
 * Saves the chat list
 */
class SaveChatListObserver(private val activity: VCDynamicActivity4) : (ArrayList<ChatModelItem>?) -> Unit {
    override fun invoke(list: ArrayList<ChatModelItem>?) {
        if (list != null) {
            val viewModel = activity.viewModel
            viewModel.getApi(PreferenceManager.getBaseUrl()!!)
                .saveChatListNew(PreferenceManager.getEstimateToken()!!, list)
                .enqueue(DeleteAccessoriesCoroutine(viewModel, 4))
            activity.viewModel.chatListSaved.value = null
        }
    }
}
