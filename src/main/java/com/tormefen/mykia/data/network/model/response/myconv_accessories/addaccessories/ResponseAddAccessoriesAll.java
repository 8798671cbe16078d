/*
 * Gson target for the envelope of the add accessory reply, with the same status, message and
 * messageList keys as the list envelope but a single ResponseAddAccessories under data instead of
 * a list.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.addaccessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseAddAccessoriesAll {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("messageList")
    @Expose
    private Object messageList;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null until Gson fills it, so a reply without data or with data set to null leaves it null.
     */
    @SerializedName("data")
    @Expose
    private ResponseAddAccessories data;

    public ResponseAddAccessories getData() {
        return data;
    }

    public void setData(ResponseAddAccessories data) {
        this.data = data;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getMessageList() {
        return messageList;
    }

    public void setMessageList(Object messageList) {
        this.messageList = messageList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
