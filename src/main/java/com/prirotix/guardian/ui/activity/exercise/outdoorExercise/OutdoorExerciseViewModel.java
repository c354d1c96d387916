/*
 * Keeps the workout clock and the derived figures. A one-second RxJava interval updates Duration,
 * Distance, pace and calories in the shared ExerciseDataHolder record and posts the formatted time
 * for the activity to redraw. The activity starts and stops this timer around pauses, and
 * saveExercise uploads the record, reporting success or failure through finishEvent.
 */
package com.prirotix.guardian.ui.activity.exercise.outdoorExercise;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GroupRepository;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.util.StressCalculator;
import com.prirotix.guardian.util.DurationFormat;
import com.prirotix.guardian.ui.activity.exercise.ExerciseDataHolder;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OutdoorExerciseViewModel extends BaseViewModel {
    private Disposable stepTimer;
    MutableLiveData<String> durationText = new MutableLiveData<>();
    MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();


    public OutdoorExerciseViewModel(@NonNull Application application) {
        super(application);
    }

    public void startTimer() {

        // Ticks run on an io thread, which is why the result is published with postValue.
        stepTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    // The first tick is emitted at once and only refreshes the figures; Duration
                    // counts from the second tick, so a resume adds no second.
                    if (aLong != 0)
                        ExerciseDataHolder.getExerciseData().Duration += 1;
                    ExerciseDataHolder.getExerciseData().Distance = StressCalculator.computeScore(ExerciseDataHolder.getExerciseData().StepNum, getUserInfo().getHeight());
                    // Pace is Duration over Distance, cut to an int: 600 and 2.0 give 300. A
                    // distance near zero gives 0 instead of dividing.
                    ExerciseDataHolder.getExerciseData().Minkm = Math.abs(ExerciseDataHolder.getExerciseData().Distance) <= 1e-6 ? 0
                            : (int) (ExerciseDataHolder.getExerciseData().Duration / ExerciseDataHolder.getExerciseData().Distance);//配速
                    ExerciseDataHolder.getExerciseData().HeatUnit = StressCalculator.weightedValue(getUserInfo().getWeight(), ExerciseDataHolder.getExerciseData().Distance) / 1000f;
                    durationText.postValue(DurationFormat.formatHms(ExerciseDataHolder.getExerciseData().Duration));
                });
    }

    public void stopTimer() {
        if (stepTimer != null && !stepTimer.isDisposed())
            stepTimer.dispose();
    }

    /**
     * Both outcomes post to finishEvent, and the activity re-enables its finish button when the
     * value is false.
     */
    public void saveExercise(ExerciseData entry) {
        addCompositeDisposable(GroupRepository.addExercise(entry)
                .subscribe(baseHttpResponse -> finishEvent.postValue(true),
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                finishEvent.postValue(false);
                            }
                        }));
    }
}
