package com.app.onclick.message

import com.app.vc.utils.KeepModel
import com.tormefen.vc.message.Labour
import com.tormefen.vc.message.Part

/** An estimate of parts and labour sent in the chat; "Y"/"N" in estimationApprovalStatus once answered. */
data class ResponseModelEstimateData(
    val deferred_job_list: List<Any>?,
    var estimationApprovalStatus: String?,
    val labour_list: MutableList<Labour>,
    val part_list: MutableList<Part>,
    val totalEstimate: String?,
    val totalLabourEstimate: String?,
    val totalPartsEstimate: String?,
    var selectedItemsTotal: Double?
) : KeepModel {
    /** True when every labour line and every part is approved. */
    var areAllItemsSelected: Boolean = false
}
