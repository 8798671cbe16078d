package com.tormefen.mykia.utils

object AppLogger {

    /**
     * Constant true; none of the methods below read it.
     */
    val islogger: Boolean = true

    // Logging calls produce no output in this build.
    fun debugLogs(text: String, textValue: String) {
    }

    fun errorLogs(text: String, textValue: String) {
    }

    fun errorLogs(flag: Boolean, text: String, textValue: String) {
    }

}
