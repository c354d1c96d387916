/*
 * Serializable article summary with counts, author, country code, photo address and add time in
 * public fields.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class ArticleBean implements Serializable {
    public long AddTime;
    public int CommentCount;
    public String CountryCode;
    public String CreatedBy;
    public String Id;
    public int LikeCount;
    public String PhotosUrl;
    public int ReadCount;
    public String Title;
}
