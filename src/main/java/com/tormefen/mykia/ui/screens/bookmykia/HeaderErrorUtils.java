package com.tormefen.mykia.ui.screens.bookmykia;

/** The service managers' header-error handling under the name the end-session manager uses. */
public final class HeaderErrorUtils extends ApiErrorUtils {
}
