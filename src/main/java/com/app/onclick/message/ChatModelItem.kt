package com.app.onclick.message

import com.app.vc.utils.KeepModel

/** One chat line as the save-chat request sends it. */
data class ChatModelItem(
    val message: String,
    val senderId: String,
    val receiverId: String,
    val messageType: String,
    val sessionId: String
) : KeepModel
