package com.tormefen.mykia.ui.screens.videoconsultation

/** The rating form's submit button is the feedback submit listener. */
typealias RatingSubmitClickListener = FeedbackSubmitClickListener
