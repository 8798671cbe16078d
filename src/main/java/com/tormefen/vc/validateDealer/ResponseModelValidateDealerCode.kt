/*
 * Dealer code validation response holding error text and a status string, marked KeepModel.
 */
package com.tormefen.vc.validateDealer

import com.app.vc.utils.KeepModel

data class ResponseModelValidateDealerCode(
    val error: String,
    val status: String
):KeepModel
