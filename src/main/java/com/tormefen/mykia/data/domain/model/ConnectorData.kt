/*
 * Immutable connector record; name, power, teriff and status may be null.
 */
package com.tormefen.mykia.data.domain.model

data class ConnectorData(
    val connectorName: String?,
    val power: String?,
    val teriff: String?,
    val status: String?
)
