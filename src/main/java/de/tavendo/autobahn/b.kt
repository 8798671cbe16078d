package de.tavendo.autobahn

/** Why a signalling web socket closed (the served library's WebSocketCloseNotification). */
typealias b = WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification
