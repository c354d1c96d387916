/*
 * Gives callers static access to the article endpoints. One ArticleService proxy is built by
 * Retrofit when the class is first loaded. Each method passes any argument unchanged to the
 * service method of the same name, then returns that Observable after composing it with
 * RxTransformers.applySchedulers(). The shared proxy is the only state, so the calls can be made
 * in any order.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.client.RetrofitClient;
import com.prirotix.guardian.client.RxTransformers;
import com.prirotix.guardian.data.http.request.ArticleCommentAddRequest;
import com.prirotix.guardian.data.http.request.GetCommentListRequest;
import com.prirotix.guardian.data.http.request.TopicListRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.ArticleBean;
import com.prirotix.guardian.entity.ArticleDetailBean;
import com.prirotix.guardian.entity.KnowledgeTopic;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ArticleApi {
    /**
     * Retrofit builds this once, from the annotated interface, during class initialisation. If
     * building it throws, the first use of ArticleApi fails with an initialisation error.
     */
    private static final ArticleService service = RetrofitClient.getInstance().createRetrofit().create(ArticleService.class);

    public static Observable<BaseHttpResponse<ArrayList<KnowledgeTopic>>> getKnowledgeTopics() {
        return service.getKnowledgeTopics()
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Takes the same request type as addComment but reaches a different endpoint. The raw response
     * type means no payload is parsed.
     */
    public static Observable<BaseHttpResponse> addLikeCount(ArticleCommentAddRequest request) {
        return service.addLikeCount(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<ArticleBean>>> findArticlesByTopic(TopicListRequest request) {
        return service.findArticlesByTopic(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArticleDetailBean>> findArticle(String articleId) {
        return service.findArticle(articleId)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<ArticleDetailBean.CommentBean>>> findComments(GetCommentListRequest request) {
        return service.findComments(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<String>> addComment(ArticleCommentAddRequest request) {
        return service.addComment(request)
                .compose(RxTransformers.applySchedulers());
    }
}
