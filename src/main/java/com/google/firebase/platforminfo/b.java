/*
 * A single adapter type serves many unrelated callbacks: menu presenter and toolbar events, a
 * Glide asset loader, protobuf field writes, accessibility stubs, an emoji font request and inset
 * or clip builders. Each constructor records a kind code in a_2 and one target object in b. Each
 * method casts b to the type it expects, so a method works only on an instance built with a
 * matching target, and otherwise throws ClassCastException. The methods v and q also branch on a_2
 * to choose between the action-bar path and the toolbar path.
 */
package com.google.firebase.platforminfo;

import android.content.ClipData;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.u0;
import androidx.appcompat.view.menu.b0;
import androidx.appcompat.view.menu.g;
import androidx.appcompat.view.menu.h;
import androidx.appcompat.view.menu.i0;
import androidx.appcompat.view.menu.m;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a1;
import androidx.appcompat.widget.j2;
import androidx.appcompat.widget.n;
import androidx.core.view.accessibility.k;
import androidx.core.view.b2;
import androidx.core.view.c2;
import androidx.core.view.d2;
import androidx.core.view.e2;
import androidx.core.view.m2;
import androidx.datastore.preferences.protobuf.g0;
import androidx.datastore.preferences.protobuf.j;
import androidx.datastore.preferences.protobuf.k1;
import androidx.datastore.preferences.protobuf.q;
import androidx.emoji2.viewsintegration.i;
import androidx.fragment.app.t0;
import androidx.lifecycle.MutableLiveData;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.model.f;

import com.app.chat.databinding.MessageFragmentBinding;
import com.app.onclick.message.DialogViewModel;
import com.bumptech.glide.load.model.a0;
import com.bumptech.glide.load.model.u;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public class b implements androidx.appcompat.view.menu.m, j2, b0, a1, androidx.core.graphics.l, androidx.profileinstaller.c, androidx.core.view.accessibility.s, androidx.databinding.e, com.bumptech.glide.util.pool.a, com.bumptech.glide.load.model.v, com.bumptech.glide.load.model.a, com.bumptech.glide.load.model.c {
    /**
     * The one target per instance, for example q for kind 16, ArrayDeque for kind 1, or HashSet
     * for an int constructor kind without its own case.
     */
    public final Object b;
    /**
     * The kind code; v and q treat 2 as the action-bar case and every other value as the toolbar
     * case.
     */
    public final int a_2;

    public b(f workManagerModel) {
        a_2 = 8;
        b = workManagerModel;
    }

    @Override
    public final void t() {
        // Copies the current edit text into the view model's live data; nothing happens if either
        // the view model or its live data is null, and LiveData.setValue must run on the main
        // thread.
        MessageFragmentBinding messageFragmentBinding = (MessageFragmentBinding) this.b;
        String message = ((TextView) messageFragmentBinding.etMessage).getText().toString();
        DialogViewModel dialogViewModel = messageFragmentBinding.mMessage;
        if (dialogViewModel != null) {
            MutableLiveData eventLiveData = dialogViewModel.eventLiveData;
            if (eventLiveData != null) {
                eventLiveData.setValue(message);
            }
        }
    }

    @Override
    public final void v(androidx.appcompat.view.menu.o menu) {
        int i = this.a_2;
        boolean visible = true;
        Object obj = this.b;
        switch (i) {
            case 2:
                u0 actionBar = (u0) obj;
                // visible stays true only if the menu view exists and its presenter's g() returns
                // true.
                ActionMenuView menuView = actionBar.a_2.a_2.a_2;
                if (menuView != null) {
                    androidx.appcompat.widget.n presenter = menuView.S;
                    if (presenter == null || !presenter.g()) {
                        visible = false;
                    }
                } else {
                    visible = false;
                }
                Window.Callback callback = actionBar.b;
                // A true result closes panel 108, while a false one opens it, and onMenuOpened
                // runs only when onPreparePanel accepts the menu.
                if (visible) {
                    callback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (callback.onPreparePanel(0, null, menu)) {
                        callback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            default:
                androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) obj;
                androidx.appcompat.widget.n toolbarPresenter = toolbar.a_2.S;
                if (toolbarPresenter == null || !toolbarPresenter.g()) {
                    visible = false;
                }
                if (!visible) {
                    // Listeners are told about the menu only in the not-visible case; the
                    // copy-on-write list lets them be added or removed while it is iterated.
                    for (androidx.core.view.s listener : (CopyOnWriteArrayList<androidx.core.view.s>) toolbar.i0_2.b) {
                        ((t0) listener).a.s(menu);
                    }
                }
                // In both cases the toolbar's own menu callback, if one is set, gets the event
                // last.
                androidx.appcompat.view.menu.m menuCallback = toolbar.q0_2;
                if (menuCallback != null) {
                    menuCallback.v(menu);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object create() {
        // Builds a new engine object from seven fields of the container, in the order b, c_2, d_2,
        // e_2, f, g, h; each cast fails if the field holds another type.
        com.google.firebase.crashlytics.internal.persistence.c componentContainer = (com.google.firebase.crashlytics.internal.persistence.c) this.b;
        return new com.bumptech.glide.load.engine.v((com.bumptech.glide.load.engine.executor.d) componentContainer.b, (com.bumptech.glide.load.engine.executor.d) componentContainer.c_2, (com.bumptech.glide.load.engine.executor.d) componentContainer.d_2, (com.bumptech.glide.load.engine.executor.d) componentContainer.e_2, (com.bumptech.glide.load.engine.w) componentContainer.f, (com.bumptech.glide.load.engine.y) componentContainer.g, (androidx.core.util.b) componentContainer.h);
    }

    @Override
    public final boolean o(androidx.appcompat.view.menu.o menu) {
        Object obj = this.b;
        // The presenter's root menu c is refused; for any other menu, A.a_2 is recorded in X
        // before the callback e decides, with false when e is null.
        if (menu == ((n) obj).c) {
            return false;
        }
        ((n) obj).X = ((i0) menu).A.a_2;
        b0 callback = ((n) obj).e;
        return callback != null ? callback.o(menu) : false;
    }

    @Override
    public final void j() {
    }

    public final m2 h() {
        return ((e2) this.b).b();
    }

    /**
     * Cancels only the delayed callbacks posted by e with this menu as token.
     */
    @Override
    public final void c(androidx.appcompat.view.menu.o menu, MenuItem menuItem) {
        ((androidx.appcompat.view.menu.i) this.b).g.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void b(androidx.appcompat.view.menu.o menu, boolean menuItem) {
        // A submenu first tells its parent menu k() c(false), then the close is forwarded to the
        // callback, if one is set.
        if (menu instanceof i0) {
            menu.k().c(false);
        }
        b0 callback = ((n) this.b).e;
        if (callback != null) {
            callback.b(menu, menuItem);
        }
    }

    @Override
    public final boolean q(androidx.appcompat.view.menu.o menu, MenuItem menuItem) {
        // Kind 2 never handles the item; other kinds report true only when the toolbar's callback
        // exists and returns true.
        boolean handled = false;
        switch (this.a_2) {
            case 2:
                return false;
            default:
                m menuCallback = ((Toolbar) this.b).q0_2;
                if (menuCallback != null && menuCallback.q(menu, menuItem)) {
                    handled = true;
                }
                return handled;
        }
    }

    @Override
    public final void e(androidx.appcompat.view.menu.o menu, androidx.appcompat.view.menu.q menuItem) {
        androidx.appcompat.view.menu.i popup = (androidx.appcompat.view.menu.i) this.b;
        // A null token removes every pending callback, so at most one delayed action is queued
        // after this call.
        popup.g.removeCallbacksAndMessages(null);
        int size = popup.s.size();
        int i = 0;
        while (true) {
            // This is a linear search over the popup list; when no entry's menu matches, i becomes
            // -1 and nothing is posted.
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((h) popup.s.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        // The entry after the match, or null when the match is the last one; with size 3 and a
        // match at index 2, i2 is 3 and nextInfo is null.
        h nextInfo = i2 < popup.s.size() ? (h) popup.s.get(i2) : null;
        g runnable = new g(this, nextInfo, menuItem, menu, 0);
        // The menu is the token, so a later c() for the same menu, or the next e(), cancels the
        // action before its 200 ms delay ends.
        popup.g.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final boolean d(View view) {
        ViewPager2 pager = (ViewPager2) view;
        androidx.viewpager2.widget.k provider = (androidx.viewpager2.widget.k) this.b;
        // With the pager on item 3 this targets item 2; the move happens only when the provider's
        // pager has Q set, yet true is returned in every case.
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 target = provider.e;
        if (target.Q) {
            target.c(previousItem, true);
        }
        return true;
    }

    @Override
    public void f(int i) {
    }

    @Override
    public void g(int i) {
    }

    @Override
    public final int i(Object dataPointCollector) {
        return ((androidx.core.content.res.g) dataPointCollector).b;
    }

    @Override
    public final boolean l(Object dataPointCollector) {
        return ((androidx.core.content.res.g) dataPointCollector).c;
    }

    @Override
    public final Class a() {
        // ByteBuffer is the data type produced here; n wraps raw bytes into it.
        return ByteBuffer.class;
    }

    @Override
    public final u w(a0 factory) {
        // The factory argument is not consulted; the loader gets the AssetManager held in b and
        // this object as its opener.
        return new com.bumptech.glide.load.model.b((AssetManager) this.b, this);
    }

    @Override
    public final void m(int i, Object dataPointCollector) {
        // The static handler runs first, and then the receiver's result code is set to the same
        // value.
        com.google.firebase.a.b.m(i, dataPointCollector);
        ((ProfileInstallReceiver) this.b).setResultCode(i);
    }

    @Override
    public final Object n(byte[] starter) {
        // ByteBuffer.wrap shares the array rather than copying it, so later changes to starter
        // show through.
        return ByteBuffer.wrap(starter);
    }

    @Override
    public final com.bumptech.glide.load.data.k k(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k(assetManager, path, 0);
    }

    /**
     * Preconditions.checkArgument throws IllegalArgumentException when recyclerView is null.
     */
    public b(RecyclerView recyclerView) {
        int i = 20;
        this.a_2 = i;
        androidx.core.util.Preconditions.checkArgument(recyclerView != null);
        this.b = recyclerView;
    }

    public final void x(int i, boolean anyContainedProvider) throws IOException {
        ((q) this.b).G(i, anyContainedProvider);
    }

    public final void y(int i, j doubles) throws IOException {
        ((q) this.b).I(i, doubles);
    }

    /**
     * The raw bit pattern is written, so NaN payloads survive unchanged.
     */
    public final void z(int reader, double i) throws IOException {
        q writer = (q) this.b;
        writer.getClass();
        writer.M(reader, Double.doubleToRawLongBits(i));
    }

    /**
     * Unlike its siblings, D takes the value first and the field number second.
     */
    public final void D(float i, int reader) throws IOException {
        q writer = (q) this.b;
        writer.getClass();
        writer.K(reader, Float.floatToRawIntBits(i));
    }

    /**
     * Writes a group: a start tag with wire type 3, the message body through the schema into
     * writer.c, and then an end tag with wire type 4 for the same field.
     */
    public final void E(int i, k1 schema, Object reader) throws IOException {
        q writer = (q) this.b;
        androidx.datastore.preferences.protobuf.b message = (androidx.datastore.preferences.protobuf.b) reader;
        writer.U(i, 3);
        schema.i(message, writer.c);
        writer.U(i, 4);
    }

    public final void F(int i, int reader) throws IOException {
        ((q) this.b).O(i, reader);
    }

    public final void G(int i, long reader) throws IOException {
        ((q) this.b).X(i, reader);
    }

    public final void H(int i, k1 schema, Object reader) throws IOException {
        ((q) this.b).Q(i, (androidx.datastore.preferences.protobuf.b) reader, schema);
    }

    public final void I(int i, int reader) throws IOException {
        ((q) this.b).K(i, reader);
    }

    public final void J(int i, long reader) throws IOException {
        ((q) this.b).M(i, reader);
    }

    /**
     * ZigZag encoding maps small magnitudes to small varints: 0 becomes 0, -1 becomes 1, 1 becomes
     * 2, and -2 becomes 3.
     */
    public final void K(int i, int reader) throws IOException {
        ((q) this.b).V(i, (reader << 1) ^ (reader >> 31));
    }

    /**
     * This is the 64-bit ZigZag form; for example, -3 becomes 5.
     */
    public final void L(int i, long reader) throws IOException {
        ((q) this.b).X(i, (reader << 1) ^ (reader >> 63));
    }

    public final void M(int i, int reader) throws IOException {
        ((q) this.b).V(i, reader);
    }

    public final void N(int i, long reader) throws IOException {
        ((q) this.b).X(i, reader);
    }

    public final void A(int i, int reader) throws IOException {
        ((q) this.b).O(i, reader);
    }

    public final void B(int i, int reader) throws IOException {
        ((q) this.b).K(i, reader);
    }

    public final void C(int i, long reader) throws IOException {
        ((q) this.b).M(i, reader);
    }

    /**
     * Shared across threads; volatile makes a write to it visible to readers without locking.
     */
    public static volatile b c;

    public b(TextView textView) {
        this.a_2 = 18;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.b = new i(textView);
    }

    /**
     * Always returns null, as do r, and u with false, unless a subclass overrides them.
     */
    public androidx.core.view.accessibility.i p(int i) {
        return null;
    }

    public androidx.core.view.accessibility.i r(int i) {
        return null;
    }

    /**
     * Each signing certificate becomes a byte array, and the whole list is wrapped as the single
     * certificate set of the request, with the provider's authority and package; errors from the
     * signature lookup propagate.
     */
    public final androidx.appcompat.widget.s s(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((io.sentry.hints.i) this.b).r(packageManager, packageName);
        ArrayList certificates = new ArrayList();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        return new androidx.appcompat.widget.s(Collections.singletonList(certificates), authority, packageName, "emojicompat-emoji-font");
    }

    public boolean u(int i, int action, Bundle arguments) {
        return false;
    }

    /**
     * The int selects the storage: 1 gives an ArrayDeque; 13 gives an insets builder chosen by API
     * level, 30 and up, then 29, then older; 14 gives k bound to this; any other value, for
     * example 5, gives a HashSet.
     */
    public b(int i) {
        this.a_2 = i;
        switch (i) {
            case 1:
                this.b = new ArrayDeque();
                return;
            case 13:
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 30) {
                    this.b = new d2();
                    return;
                } else if (i2 >= 29) {
                    this.b = new c2();
                    return;
                } else {
                    this.b = new b2();
                    return;
                }
            case 14:
                this.b = new k(this);
                return;
            default:
                this.b = new HashSet();
                return;
        }
    }

    public b(Object delegate) {
        this.a_2 = 17;
        // API 28 and above get d; older releases get c.
        this.b = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d() : new androidx.emoji2.text.c();
    }

    /**
     * Takes kind and target directly, for example kind 2 with an action bar for the v method.
     */
    public b(Object delegate, int kind) {
        this.a_2 = kind;
        this.b = delegate;
    }

    public b(q output) {
        this.a_2 = 16;
        Charset charset = g0.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.b = output;
        // The writer's c field points back at this adapter, which is how E's nested schema writes
        // return through these methods.
        output.c = this;
    }

    public b(ClipData clip, int source) {
        this.a_2 = 11;
        if (Build.VERSION.SDK_INT >= 31) {
            // API 31 and above use d; older releases use f.
            this.b = new androidx.core.view.d(clip, source);
        } else {
            this.b = new androidx.core.view.f(clip, source);
        }
    }

    /**
     * Uses the same API thresholds as kind 13 of the int constructor, but the builder starts from
     * the given insets.
     */
    public b(m2 insets) {
        this.a_2 = 13;
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 30) {
            this.b = new d2(insets);
        } else if (i2 >= 29) {
            this.b = new c2(insets);
        } else {
            this.b = new b2(insets);
        }
    }
}
