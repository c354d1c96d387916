/*
 * Runs the network calls behind the article screen and reports results through LiveData fields
 * that the activity observes. Each method subscribes its ArticleApi call on the io scheduler and
 * registers the subscription through addCompositeDisposable. Results are published with postValue
 * because the callbacks run off the main thread. Loading comments, posting a comment and liking
 * each post a value on both success and failure, while loadArticle posts only on success.
 */
package com.prirotix.guardian.ui.activity.knowledge.articleDetail;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.ArticleApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.ArticleCommentAddRequest;
import com.prirotix.guardian.data.http.request.GetCommentListRequest;
import com.prirotix.guardian.entity.ArticleDetailBean;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ArticleDetailViewModel extends BaseViewModel {
    MutableLiveData<ArticleDetailBean> article = new MutableLiveData<>();
    MutableLiveData<ArrayList<ArticleDetailBean.CommentBean>> comments = new MutableLiveData<>();
    MutableLiveData<Boolean> refreshFinished = new MutableLiveData<>();
    MutableLiveData<Boolean> commentAdded = new MutableLiveData<>();
    MutableLiveData<Boolean> liked = new MutableLiveData<>();

    public ArticleDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * skip is how many comments to pass over: 0 for a fresh list, or the current list size for the
     * next page.
     */
    public void loadComments(String articleId, int skip) {
        addCompositeDisposable(ArticleApi.findComments(new GetCommentListRequest(articleId, skip))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // refreshFinished is posted before the page so the loading indicator stops. On
                    // error it gets false and no page is posted, so comments keeps its last value.
                    refreshFinished.postValue(true);
                    comments.postValue(response.Data);
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) {
                        // The base consumer handles the error first; then false is posted so the
                        // screen still finishes loading.
                        super.accept(throwable);
                        refreshFinished.postValue(false);
                    }
                }));
    }

    /**
     * On error only ErrorConsumer runs and nothing is posted, so the activity keeps the article
     * view hidden.
     */
    public void loadArticle(String articleId) {
        addCompositeDisposable(ArticleApi.findArticle(articleId)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    article.postValue(response.Data);
                }, new ErrorConsumer()));
    }

    public void addComment(String articleId, String comment) {
        // The current user's id is sent as a string together with the trimmed comment text.
        addCompositeDisposable(ArticleApi.addComment(new ArticleCommentAddRequest(articleId, String.valueOf(getUserInfo().getId()), comment))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    commentAdded.postValue(true);
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // False tells the activity not to clear the input or reload the comments.
                        commentAdded.postValue(false);
                    }
                }));
    }

    public void likeArticle(String articleId) {
        // Liking reuses the comment request type with an empty comment text.
        addCompositeDisposable(ArticleApi.addLikeCount(new ArticleCommentAddRequest(articleId, String.valueOf(getUserInfo().getId()), ""))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    liked.postValue(true);
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // False leaves the activity's like state and count untouched.
                        liked.postValue(false);
                    }
                }));
    }
}
