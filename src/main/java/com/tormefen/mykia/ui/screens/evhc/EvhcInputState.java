/*
 * Two mutable strings, code and description, each starting as an empty string rather than null.
 */
package com.tormefen.mykia.ui.screens.evhc;

public final class EvhcInputState {

    public String code = "";

    public String description = "";
}
