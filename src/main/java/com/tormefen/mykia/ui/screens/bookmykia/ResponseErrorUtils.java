package com.tormefen.mykia.ui.screens.bookmykia;

/** The service managers' header-error handling under the name the route-summary manager uses. */
public final class ResponseErrorUtils extends ApiErrorUtils {
}
