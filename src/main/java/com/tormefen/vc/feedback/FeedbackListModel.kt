/*
 * Holds one feedback entry as three strings, rating included, so numeric use needs parsing. As a
 * data class, its equality covers all three fields.
 */
package com.tormefen.vc.feedback

import com.app.vc.utils.KeepModel

data class FeedbackListModel(
    val comments: String,
    val rating: String,
    val cmm_code: String
) : KeepModel
