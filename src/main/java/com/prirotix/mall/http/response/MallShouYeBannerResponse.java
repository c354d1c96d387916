/*
 * One banner entry: image URL, a related id, an order value, a type code and the upload time as
 * text.
 */
package com.prirotix.mall.http.response;

public class MallShouYeBannerResponse {
    private String imgUrl;
    private long relation;
    /**
     * seq is an int here, while the tag list response keeps its seq as a String.
     */
    private int seq;
    /**
     * Int code; its values are not defined in this class.
     */
    private int type;
    private String uploadTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public long getRelation() {
        return relation;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRelation(long relation) {
        this.relation = relation;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
