/*
 * Gson target for the envelope of the accessory list reply: status, message, a free-form
 * messageList and the items under data.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseMyConvAccessoriesAll {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a map or
     * list.
     */
    @SerializedName("messageList")
    @Expose
    private Object messageList;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Starts as an empty list, so a reply with no data key leaves an empty list; an explicit JSON
     * null still sets it to null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<ResponseMyConvAccessoriesData> data = new ArrayList<>();


    public ArrayList<ResponseMyConvAccessoriesData> getData() {
        return data;
    }

    public void setData(ArrayList<ResponseMyConvAccessoriesData> data) {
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
