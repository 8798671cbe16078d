/*
 * A marker interface with no methods for DigiConnect screens.
 */
package com.tormefen.mykia.ui.screens.digiconnect;

public interface DigiConnectEvents {
}
