package com.tormefen.mykia.ui.screens.evhc;

/**
 * Declares no methods or constants, so implementing it adds nothing to a class.
 */
public interface EvhcActions {
}
