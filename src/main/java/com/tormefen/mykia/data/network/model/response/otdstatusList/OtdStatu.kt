/*
 * Describes one OTD status: its id, parentId, group name, description, sub-statuses and counts of
 * completed and total sub-statuses.
 */
package com.tormefen.mykia.data.network.model.response.otdstatusList

data class OtdStatu(
    val description: String,
    val groupName: String,
    val id: Int,
    val parentId: Int,
    val subStatus: List<SubStatu>,
    val substatusCompleteCount: Int,
    val substatusTotalCount: Int
)
