package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

/** The dealer-chooser arguments under the name the dialog uses. */
typealias DialogMyConviChooseDealerArgs = MyConviChooseDealerArgs
