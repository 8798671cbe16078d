package com.app.vc.participants

/** The shared list adapter under the name the participants list uses (SubStatusAdapter.kt gives its other name). */
typealias ParticipantsAdapter = ParticipantListener

/** The participants sheet under the name its observer uses. */
typealias ParticipantsFragment = ParticipantsBottomSheet
