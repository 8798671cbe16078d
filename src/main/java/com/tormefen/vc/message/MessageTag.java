/*
 * Member-less interface; implementing types gain only the type itself.
 */
package com.tormefen.vc.message;

public interface MessageTag {}
