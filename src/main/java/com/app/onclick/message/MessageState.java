/*
 * Keeps one final reference to the MessageFragment passed at construction.
 */
package com.app.onclick.message;

public final class MessageState {
    public final MessageFragment source;

    public MessageState(final MessageFragment source) {
        this.source = source;
    }
}
