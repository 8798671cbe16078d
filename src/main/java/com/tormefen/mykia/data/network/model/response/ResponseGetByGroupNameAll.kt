/*
 * Typed list of group-name items, so a JSON array can be read straight into one collection; both
 * overrides just hand off to ArrayList.
 */
package com.tormefen.mykia.data.network.model.response

class ResponseGetByGroupNameAll : ArrayList<ResponseGetByGroupNameItem>() {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): ResponseGetByGroupNameItem {
        return super.removeAt(index)
    }
}
