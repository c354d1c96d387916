/*
 * Loads exercise summaries from GroupRepository and publishes them through the counts LiveData
 * that ExerciseCountActivity observes.
 */
package com.prirotix.guardian.ui.activity.exercise.exerciseHistory;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.data.http.request.ExerciseCountRequest;
import com.prirotix.guardian.entity.ExerciseCountResponse;
import com.prirotix.guardian.api.GroupRepository;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.fenlatra.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 运动 History
 */

public class ExerciseCountViewModel extends BaseViewModel {
    MutableLiveData<ArrayList<ExerciseCountResponse>> counts = new MutableLiveData<>();

    public ExerciseCountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * postValue may be called from any thread, so the result can arrive off the main thread. The
     * subscription is registered with the base class's disposables. Failures go to ErrorConsumer,
     * and counts keeps its previous value.
     */
    public void loadCounts(ExerciseCountRequest request) {
        addCompositeDisposable(
                GroupRepository.findExercises(request)
                        .subscribe(response -> counts.postValue(response.Data), new ErrorConsumer())
        );
    }


}
