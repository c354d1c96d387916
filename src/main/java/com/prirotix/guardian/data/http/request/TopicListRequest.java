/*
 * Requests a page of one topic's list, starting at StartIndex.
 */
package com.prirotix.guardian.data.http.request;

public class TopicListRequest {
    public String TopicId;
    public int StartIndex;

    /**
     * The Integer argument is unboxed into an int, so a null startIndex throws
     * NullPointerException.
     */
    public TopicListRequest(String topicId, Integer startIndex) {
        TopicId = topicId;
        StartIndex = startIndex;
    }
}
