package com.app.vc.participants

/** The sub-status list is mode 1 of the shared list adapter. */
typealias SubStatusAdapter = ParticipantListener
