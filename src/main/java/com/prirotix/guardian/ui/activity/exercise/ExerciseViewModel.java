/*
 * Fetches the user's total exercise distance from GroupRepository and publishes it through
 * exerciseTotal, which both exercise fragments observe to show the number.
 */
package com.prirotix.guardian.ui.activity.exercise;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GroupRepository;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.ExerciseCountRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ExerciseViewModel extends BaseViewModel {
    /**
     * Holds the latest total; nothing is posted on failure, so observers keep their previous text.
     */
    MutableLiveData<Float> exerciseTotal = new MutableLiveData<>();

    public ExerciseViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadExerciseCount(ExerciseCountRequest request) {
        Disposable disposable = GroupRepository.findTotalDistance(request)
                .subscribe(new Consumer<BaseHttpResponse<Float>>() {
                    @Override
                    public void accept(BaseHttpResponse<Float> response) throws Exception {
                        // postValue accepts calls from any thread; a null Data is passed on
                        // unchanged.
                        exerciseTotal.postValue(response.Data);
                    }
                }, new ErrorConsumer());
        addCompositeDisposable(disposable);
    }
}
