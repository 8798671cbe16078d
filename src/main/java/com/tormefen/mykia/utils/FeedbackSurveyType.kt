package com.tormefen.mykia.utils

/** Survey numbers of the feedback questionnaires, by the event that triggers them. */
enum class FeedbackSurveyType(val feedbackSurveyCode: String) {
    TESTDRIVE("TD"),
    DELIVERY("DF")
}
