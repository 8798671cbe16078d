/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package com.tormefen.mykia.ui.screens.myfeedback;

public interface MyFeedbackMarker {
}
