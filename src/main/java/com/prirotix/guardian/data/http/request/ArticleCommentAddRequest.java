/*
 * Holds an article id, a user id and comment text, all strings set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class ArticleCommentAddRequest {
    public String ArticleId;
    public String UserId;
    public String Comment;

    public ArticleCommentAddRequest(String articleId, String userId, String comment) {
        ArticleId = articleId;
        UserId = userId;
        Comment = comment;
    }
}
