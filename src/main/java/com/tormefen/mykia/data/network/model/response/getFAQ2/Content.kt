/*
 * Describes one FAQ entry read from JSON. It holds the question and answer text, a display
 * sequence, an enabled flag, creation and update fields, a version and its section. Each property
 * is bound to the JSON key of the same name.
 */
package com.tormefen.mykia.data.network.model.response.getFAQ2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers need a null check before use. The channel and both
 * effective dates are typed Any, so they hold whatever JSON value is read and need a cast. Nothing
 * here sorts entries by displaySeq.
 */
data class Content(
    @Expose
    @SerializedName("answer")
    val answer: String?,
    @Expose
    @SerializedName("channel")
    val channel: Any?,
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("displaySeq")
    val displaySeq: Int?,
    @Expose
    @SerializedName("effectiveFrom")
    val effectiveFrom: Any?,
    @Expose
    @SerializedName("effectiveTill")
    val effectiveTill: Any?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("question")
    val question: String?,
    @Expose
    @SerializedName("section")
    val section: Section?,
    @Expose
    @SerializedName("sectionId")
    val sectionId: Int?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
)
