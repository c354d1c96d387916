/*
 * One page of product records with the same paging counters as the notice page response, but each
 * record is a ProdRecordsBean.
 */
package com.prirotix.mall.http.response;

import java.util.List;

public class MallXinPinResponse {
    /**
     * The counters are primitives, so any that are never set read as 0.
     */
    private long current;
    private long pages;
    /**
     * Plain boolean, false unless set.
     */
    private boolean searchCount;
    private long size;
    private long total;
    /**
     * Null until set; getRecords returns this list itself, not a copy.
     */
    private List<ProdRecordsBean> records;

    public long getCurrent() {
        return current;
    }

    public long getPages() {
        return pages;
    }

    public List<ProdRecordsBean> getRecords() {
        return records;
    }

    public long getSize() {
        return size;
    }

    public long getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setPages(long pages) {
        this.pages = pages;
    }

    public void setRecords(List<ProdRecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTotal(long total) {
        this.total = total;
    }

}
