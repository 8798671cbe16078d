/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.tormefen.mykia.ui.screens.videoconsultation;

public interface VideoConsultationMarker {
}
