package com.app.vc.participants

/** The shared list adapter under the names the participants list and the booking sub-status list use. */
typealias ParticipantsAdapter = ParticipantListener
typealias SubStatusAdapter = ParticipantListener

/** The participants sheet under the name its observer uses. */
typealias ParticipantsFragment = ParticipantsBottomSheet
