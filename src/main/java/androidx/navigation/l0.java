package androidx.navigation;

import android.os.Bundle;

/**
 * Minified name for {@link NavDirections}, which the generated action classes implement:
 * {@code a} gives the arguments, {@code b} the action id.
 */
public interface l0 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
