/*
 * Holds the pagination block of a device search reply as Gson reads it. The JSON keys currentPage,
 * itemCount, totalItems and totalPages fill four nullable Integer fields, so a key missing from
 * the JSON leaves its field null. The getters and setters do no checks, so currentPage is not held
 * within totalPages.
 */
package com.evtetro.sdk.services.api.session.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceSearchPageInfo {
    @SerializedName("currentPage")
    @Expose
    private Integer currentPage;
    @SerializedName("itemCount")
    @Expose
    private Integer itemCount;
    @SerializedName("totalItems")
    @Expose
    private Integer totalItems;
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public Integer getTotalItems() {
        return totalItems;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

}
