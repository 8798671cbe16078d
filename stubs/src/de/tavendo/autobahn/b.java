// Stand-in for the signalling websocket library's close notification (outside code, not served): why the channel closed.
package de.tavendo.autobahn;

/** Why the signalling channel closed, as the call listener is told. */
public enum b {
    NORMAL,
    CANNOT_CONNECT,
    CONNECTION_LOST,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    SERVER_ERROR,
    RECONNECT
}
