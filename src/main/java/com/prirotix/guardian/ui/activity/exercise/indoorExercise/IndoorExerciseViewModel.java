/*
 * Runs the indoor session clock and uploads finished sessions. startTimer runs a one-second RxJava
 * interval on the io scheduler. Each tick updates Duration, Distance, pace and calories in the
 * ExerciseData from ExerciseDataHolder, then posts the formatted duration for the activity to
 * observe. stopTimer disposes that interval, and uploadExercise reports its outcome through
 * uploadSuccess.
 */
package com.prirotix.guardian.ui.activity.exercise.indoorExercise;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GroupRepository;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.ui.activity.exercise.ExerciseDataHolder;
import com.prirotix.guardian.util.DurationFormat;
import com.prirotix.guardian.util.StressCalculator;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class IndoorExerciseViewModel extends BaseViewModel {

    MutableLiveData<String> durationText = new MutableLiveData<>();
    MutableLiveData<Boolean> uploadSuccess = new MutableLiveData<>();
    /**
     * Holds only the latest interval. startTimer overwrites it, so stopTimer must run before
     * another start for the previous interval to be disposed.
     */
    private Disposable timerSubscription;

    public IndoorExerciseViewModel(@NonNull Application application) {
        super(application);
    }

    public void startTimer() {
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    // The first tick arrives immediately with value 0 and adds no second. Duration
                    // therefore counts whole elapsed seconds, and resuming does not add one.
                    if (aLong != 0) {
                        ExerciseDataHolder.getExerciseData().Duration++;
                    }
                    // Distance is recomputed on every tick from the total step count and the
                    // user's height, not accumulated.
                    ExerciseDataHolder.getExerciseData().Distance = StressCalculator.computeScore(ExerciseDataHolder.getExerciseData().StepNum, getUserInfo().getHeight());

                    // Gives seconds per unit of distance, truncated to int: 600 s over 2.0 gives
                    // 300. A distance within 0.000001 of zero gives 0, so the division never runs
                    // on zero.
                    ExerciseDataHolder.getExerciseData().Minkm = Math.abs(ExerciseDataHolder.getExerciseData().Distance) <= 0.000001 ? 0 : (int) (ExerciseDataHolder.getExerciseData().Duration / ExerciseDataHolder.getExerciseData().Distance);

                    // Calories come from the user's weight and the distance, scaled down by 1000.
                    ExerciseDataHolder.getExerciseData().HeatUnit = StressCalculator.weightedValue(getUserInfo().getWeight(), ExerciseDataHolder.getExerciseData().Distance) / 1000f;
                    // postValue is used because this callback runs on an io thread, not the main
                    // thread.
                    durationText.postValue(DurationFormat.formatHms(ExerciseDataHolder.getExerciseData().Duration));

                });

    }

    public void stopTimer() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }


    public void uploadExercise(ExerciseData data) {
        // The subscription joins the base view model's composite disposable. On error, the base
        // ErrorConsumer handling runs first and then false is posted.
        this.addCompositeDisposable(GroupRepository.addExercise(data)
                .subscribe(response -> uploadSuccess.postValue(true), new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        uploadSuccess.postValue(false);
                    }
                }));
    }
}
