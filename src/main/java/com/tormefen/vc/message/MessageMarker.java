/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package com.tormefen.vc.message;

public interface MessageMarker {}
