/*
 * Callback that receives an integer result code and a message string.
 */
package com.tormefen.mykia.ui.common;

public interface ResultListener {
    void onResult(int resultCode, String msg);
}
