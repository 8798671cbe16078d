package unnamed

/** The view helpers of CommonUtils2 under the name the chat screens use. */
typealias UiUtils = CommonUtils2
