package com.app.vc

/** Helpers kept by the call screen's observers. */
object CommonUtils2 {
    /** The observer of this value only needs the event, not the value. */
    @JvmStatic
    fun requireNull(value: Any?) {
    }
}
