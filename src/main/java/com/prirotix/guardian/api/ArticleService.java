/*
 * Declares the article HTTP endpoints for Retrofit. Each annotation gives a path relative to the
 * client's base URL. @Body objects become the request body, and @Path values replace the braced
 * segment. Every call returns an Observable of BaseHttpResponse.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.data.http.request.ArticleCommentAddRequest;
import com.prirotix.guardian.data.http.request.GetCommentListRequest;
import com.prirotix.guardian.data.http.request.TopicListRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.ArticleBean;
import com.prirotix.guardian.entity.ArticleDetailBean;
import com.prirotix.guardian.entity.KnowledgeTopic;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ArticleService {
    @GET("LMService/SaaS/Article/Topic/App/Find")
    Observable<BaseHttpResponse<ArrayList<KnowledgeTopic>>> getKnowledgeTopics();
    /**
     * Declared with a raw BaseHttpResponse, so no payload type is parsed for callers.
     */
    @POST("LMService/SaaS/Article/LikeCount/Add")
    Observable<BaseHttpResponse> addLikeCount(@Body ArticleCommentAddRequest request);
    @POST("LMService/SaaS/Article/FindByTopic")
    Observable<BaseHttpResponse<ArrayList<ArticleBean>>> findArticlesByTopic(@Body TopicListRequest request);
    /**
     * A POST with no body: the article id travels only in the URL, substituted for {articleId} and
     * URL-encoded by Retrofit.
     */
    @POST("LMService/SaaS/Article/FindArticle/{articleId}")
    Observable<BaseHttpResponse<ArticleDetailBean>> findArticle(@Path("articleId") String articleId);
    @POST("LMService/SaaS/Article/Comment/FindByArticleId")
    Observable<BaseHttpResponse<ArrayList<ArticleDetailBean.CommentBean>>> findComments(@Body GetCommentListRequest request);
    @POST("LMService/SaaS/Article/Comment/Add")
    Observable<BaseHttpResponse<String>> addComment(@Body ArticleCommentAddRequest request);
}
