/*
 * Declares no methods; OnClickCallback casts its kind-0 target through this type.
 */
package com.app.vc.generated.callback;

public interface CallbackTarget {
}
