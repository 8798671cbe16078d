/*
 * Declares a callback interface with no methods for implementers.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories;

public interface ReviewOrderAccessoriesCallback {
}
