/*
 * Holds one sub-status entry: its description, flag, group name, own id and parent id.
 */
package com.tormefen.mykia.data.network.model.response.otdstatusList

data class SubStatu(
    val description: String,
    val flag: String,
    val groupName: String,
    val id: Int,
    val parentId: Int
)
