// Stand-in for the outside maps SDK's map view: a plain view holding one EvtetroMap (markers and
// camera are kept, the map is not drawn); lifecycle calls are accepted.
package com.evtetro.sdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    public interface OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }

    private final EvtetroMap map = new EvtetroMap(this);
    private final List<OnDidFinishLoadingStyleListener> styleListeners = new ArrayList<>();
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (!created) {
            created = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (OnDidFinishLoadingStyleListener listener : new ArrayList<>(styleListeners)) {
                    listener.onDidFinishLoadingStyle();
                }
            });
        }
    }

    /** The map is handed over on the main thread, after the current message. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        styleListeners.add(listener);
    }

    public void removeOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        styleListeners.remove(listener);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        styleListeners.clear();
    }
}
