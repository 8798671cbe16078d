/*
 * Gson model of a device search reply: the JSON key "pagination" fills the page info and
 * "response" fills the device list. The accessors are named after the JSON keys, not the fields,
 * and either value is null when its key is absent.
 */
package com.evtetro.sdk.services.api.session.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceSearchResponse {
    @SerializedName("pagination")
    @Expose
    private DeviceSearchPageInfo pageInfo;
    @SerializedName("response")
    @Expose
    private List<EvtetroDevice> devices;

    public DeviceSearchPageInfo getPagination() {
        return this.pageInfo;
    }

    public List<EvtetroDevice> getResponse() {
        return this.devices;
    }

    public void setPagination(DeviceSearchPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setResponse(List<EvtetroDevice> list) {
        this.devices = list;
    }

}
