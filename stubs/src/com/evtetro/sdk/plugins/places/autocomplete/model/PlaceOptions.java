// Stand-in for the outside maps SDK's autocomplete options: text-search base URL, history on/off, view mode.
package com.evtetro.sdk.plugins.places.autocomplete.model;

import java.io.Serializable;

public final class PlaceOptions implements Serializable {
    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_CARDS = 2;

    private final String textSearchBaseUrl;
    private final boolean saveHistory;
    private final int viewMode;

    private PlaceOptions(Builder builder, int viewMode) {
        this.textSearchBaseUrl = builder.textSearchBaseUrl;
        this.saveHistory = builder.saveHistory;
        this.viewMode = viewMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Null means the SDK's default host. */
    public String textSearchBaseUrl() {
        return textSearchBaseUrl;
    }

    public boolean saveHistory() {
        return saveHistory;
    }

    public int viewMode() {
        return viewMode;
    }

    public static final class Builder {
        private String textSearchBaseUrl;
        private boolean saveHistory = true;

        public Builder textSearchBaseUrl(String url) {
            this.textSearchBaseUrl = url;
            return this;
        }

        public Builder saveHistory(boolean saveHistory) {
            this.saveHistory = saveHistory;
            return this;
        }

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(this, viewMode);
        }
    }
}
