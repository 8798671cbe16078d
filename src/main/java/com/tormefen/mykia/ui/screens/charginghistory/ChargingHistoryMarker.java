/*
 * Declares an empty interface with no methods or constants.
 */
package com.tormefen.mykia.ui.screens.charginghistory;

public interface ChargingHistoryMarker {}
