// Stand-in for the outside maps SDK's place-detail reply: the place's pin, name, address and position.
package com.evtetro.sdk.services.api.placedetail.model;

public class PlaceDetailResponse {
    public String evtetroPin;
    public String placeName;
    public String address;
    public double latitude;
    public double longitude;

    public String getEvtetroPin() {
        return evtetroPin;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
