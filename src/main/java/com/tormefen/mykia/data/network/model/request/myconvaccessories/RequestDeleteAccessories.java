/*
 * Request body that names one accessory to delete by dealer, part number and sequence number,
 * written by Gson under the @SerializedName keys.
 */
package com.tormefen.mykia.data.network.model.request.myconvaccessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDeleteAccessories {

    @SerializedName("dealerId")
    @Expose
    private Integer dealerId;
    @SerializedName("dmsPartNumber")
    @Expose
    private String dmsPartNumber;
    @SerializedName("seqNo")
    @Expose
    private String seqNo;

    /**
     * All three values arrive through the only constructor, so there is no empty instance to fill
     * by setters; a null argument makes default Gson leave that key out.
     */
    public RequestDeleteAccessories(Integer dealerId, String dmsPartNumber, String seqNo) {
        this.dealerId = dealerId;
        this.dmsPartNumber = dmsPartNumber;
        this.seqNo = seqNo;
    }

    public Integer getDealerId() {
        return dealerId;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    public String getDmsPartNumber() {
        return dmsPartNumber;
    }

    public void setDmsPartNumber(String dmsPartNumber) {
        this.dmsPartNumber = dmsPartNumber;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

}
