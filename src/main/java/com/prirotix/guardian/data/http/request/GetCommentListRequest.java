/*
 * Pairs an article id with a start index, and because the Integer argument is unboxed, passing
 * null throws NullPointerException.
 */
package com.prirotix.guardian.data.http.request;

public class GetCommentListRequest {
    public String ArticleId;
    public int StartIndex;

    public GetCommentListRequest(String articleId, Integer startIndex) {
        ArticleId = articleId;
        StartIndex = startIndex;
    }
}
