/*
 * Fetches knowledge topics and per-topic article pages from ArticleApi and posts them to LiveData.
 * Requests are subscribed on the io scheduler, and results go out through postValue, which
 * delivers them to observers on the main thread.
 */
package com.prirotix.guardian.ui.activity.knowledge;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.ArticleApi;
import com.prirotix.guardian.data.http.request.TopicListRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.ArticleBean;
import com.prirotix.guardian.entity.KnowledgeTopic;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class KnowledgeViewModel extends BaseViewModel {
    MutableLiveData<ArrayList<KnowledgeTopic>> topics = new MutableLiveData<>();
    MutableLiveData<ArrayList<ArticleBean>> articles = new MutableLiveData<>();
    /**
     * Posted after every article request, true on success and false on failure; topic loads do not
     * touch it.
     */
    MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();

    public KnowledgeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * On failure only ErrorConsumer runs, and topics keeps its previous value.
     */
    public void loadTopics() {
        addCompositeDisposable(ArticleApi.getKnowledgeTopics()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    topics.postValue(response.Data);
                }, new ErrorConsumer()));
    }

    /**
     * type is the topic id and SkipCount the number of articles to skip: 0 for a refresh, the
     * current list size for load-more.
     */
    public void loadArticles(String type, Integer SkipCount) {
        addCompositeDisposable(ArticleApi.findArticlesByTopic(new TopicListRequest(type, SkipCount))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    articles.postValue(response.Data);
                    loadSuccess.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        loadSuccess.postValue(false);
                    }
                }));
    }
}
