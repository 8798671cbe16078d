package com.tormefen.mykia.ui.screens.feedbackdialog

/** The feedback dialogs' view model goes by both names in the code. */
internal typealias FeedbackDialogViewModel = FeedbackViewModel
