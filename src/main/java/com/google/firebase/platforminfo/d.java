/*
 * Acts as a component factory whose g(container) branches on the kind a. Kind 0 builds a
 * LibraryVersion named b, whose value is read from the container's Context as chosen by the
 * selector t.a: target SDK, min SDK, device type, or installer package. Any other kind runs a
 * registration's own factory inside a trace section named b. Nothing is cached, so each call
 * recomputes or re-invokes.
 */
package com.google.firebase.platforminfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.crypto.tink.aead.t;
import com.google.firebase.FirebaseCommonRegistrar;

public final class d
    implements com.google.firebase.components.e {
    /**
     * 0 selects the platform-value path; every other kind selects the traced delegate path.
     */
    public final int a;
    public final String b;
    /**
     * For kind 0 it must be an e that is also a t; for other kinds it must be a components.b.
     */
    public final Object c_2;

  public d(
      String name,
      int kind,
      Object payload
  ) {
      this.a = kind;
    this.b = name;
    this.c_2 = payload;
  }

    @Override
    public final Object g(com.google.firebase.crashlytics.internal.persistence.c container) {
        switch(this.a) {
            case 0:
                e versionSource = (e)this.c_2;
                // The Context is fetched from the container on every call.
                Context context = (Context)container.b(Context.class);
                String val;
                switch (((t)versionSource).a) {

                    case 20:
                        ApplicationInfo info1 = context.getApplicationInfo();
                        // A null ApplicationInfo yields an empty version rather than an exception;
                        // the min-SDK case below does the same.
                        if (info1 != null) {
                            int version = info1.targetSdkVersion;
                            val = String.valueOf(version);
                        } else {
                            val = "";
                        }
                        return LibraryVersion.create(this.b, val);
                    case 21:
                        info1 = context.getApplicationInfo();
                        if (info1 != null) {
                            int version = info1.minSdkVersion;
                            val = String.valueOf(version);
                        } else {
                            val = "";
                        }
                        return LibraryVersion.create(this.b, val);
                    case 22:
                        // Features are checked in a fixed order and the first match wins, so a
                        // device reporting both tv and watch gives "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            val = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            val = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            val = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            val = "embedded";
                        } else {
                            val = "";
                        }
                        return LibraryVersion.create(this.b, val);
                    default:
                        // Any selector value other than 20, 21 or 22 takes this installer path.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        String string = "";
                        if (installerPackageName != null) {
                            // Spaces and slashes become underscores, so the value cannot break the
                            // space-separated "name/version" listing; "a b/c" becomes "a_b_c", and
                            // a null installer gives "".
                            String installerPackageName2 = installerPackageName.replace(' ', '_').replace('/', '_');
                            string = installerPackageName2;
                        }
                        return LibraryVersion.create(this.b, string);
                }
            case 1:
            default:
                com.google.firebase.components.b registration = (com.google.firebase.components.b) this.c_2;
                try {
                    // endSection in finally keeps begin and end balanced on this thread even when
                    // the factory throws.
                    Trace.beginSection(this.b);
                    return registration.f.g(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
