/*
 * Full article record holding the summary fields plus content, like state, topic and type, with a
 * nested comment record.
 */
package com.prirotix.guardian.entity;

public class ArticleDetailBean {
    public long AddTime;
    public int CommentCount;
    public boolean Completely;
    public String Content;
    public String CountryCode;
    public String CreatedBy;
    public String Id;
    public int LikeCount;
    public boolean LikeState;
    public String PhotosUrl;
    public int ReadCount;
    public String Title;
    public String TopicId;
    public String TopicName;
    public int Type;
    public String TypeFrom;
    public String UpdatedBy;

    /**
     * One comment on an article, linked to the article by ArticleId and to its author by UserId
     * and Name.
     */
    public static class CommentBean {
        public long AddTime;
        public String ArticleId;
        public String Comment;
        public String Id;
        public String Name;
        public String UserId;
    }
}
