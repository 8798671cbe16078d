/*
 * Declares no methods, so any class can implement it as a marker type.
 */
package com.app.onclick.message;

public interface MessageCallback {
}
