// Stand-in for the outside maps SDK's place suggestion: pin, name, address, alternate name.
package com.evtetro.sdk.services.api.autosuggest.model;

import java.io.Serializable;

public class ELocation implements Serializable {
    public String evtetroPin;
    public String placeName;
    public String placeAddress;
    public String alternateName;

    public String getEvtetroPin() {
        return evtetroPin;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public String getAlternateName() {
        return alternateName;
    }
}
