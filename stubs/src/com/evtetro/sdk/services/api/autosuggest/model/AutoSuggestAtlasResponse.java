// Stand-in for the outside maps SDK's search reply: the suggested places.
package com.evtetro.sdk.services.api.autosuggest.model;

import java.util.ArrayList;

public class AutoSuggestAtlasResponse {
    public ArrayList<ELocation> suggestedLocations;

    public ArrayList<ELocation> getSuggestedLocations() {
        return suggestedLocations;
    }
}
