/*
 * Request model carrying one required string, cpoName, without serialization annotations.
 */
package com.tormefen.mykia.data.network.model.request.registeruser

data class RequestRegisterUser(val cpoName:String)
