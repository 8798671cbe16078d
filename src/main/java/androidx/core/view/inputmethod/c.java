package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

/** Minified content-info view (content uri, description, link uri, permission calls), as DaoHelper implements it. */
public interface c {
    ClipDescription b();

    Uri h();

    Object i();

    void m();

    Uri o();
}
