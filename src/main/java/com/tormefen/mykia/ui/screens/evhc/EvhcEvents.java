/*
 * A marker interface with no methods for EVHC screens.
 */
package com.tormefen.mykia.ui.screens.evhc;

public interface EvhcEvents {
}
