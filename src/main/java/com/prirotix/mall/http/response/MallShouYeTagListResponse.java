/*
 * A titled group with id, style and order that carries a list of products in the shared
 * ProdRecordsBean shape.
 */
package com.prirotix.mall.http.response;

import java.util.ArrayList;

public class MallShouYeTagListResponse {
    private long id;
    private String style;
    /**
     * seq is a String here, unlike the int seq of the banner response.
     */
    private String seq;
    private String title;
    /**
     * Declared as ArrayList rather than List, so setProductDtoList requires an ArrayList; null
     * until set.
     */
    private ArrayList<ProdRecordsBean> productDtoList;

    public long getId() {
        return id;
    }

    public String getStyle() {
        return style;
    }

    public String getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ProdRecordsBean> getProductDtoList() {
        return productDtoList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProductDtoList(ArrayList<ProdRecordsBean> productDtoList) {
        this.productDtoList = productDtoList;
    }


}
