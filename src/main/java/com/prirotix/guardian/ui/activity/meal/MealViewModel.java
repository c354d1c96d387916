/*
 * Sends new meal bills and fetches pages of day-grouped meal records through HealthApi for the
 * signed-in user. Outcomes are reported through LiveData that the scan and record screens observe.
 */
package com.prirotix.guardian.ui.activity.meal;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.HealthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.AddMealRequest;
import com.prirotix.guardian.data.http.request.GetMealsRequest;
import com.prirotix.guardian.entity.CateringDataGroup;
import com.fenlatra.base.BaseViewModel;

import java.util.ArrayList;

public class MealViewModel extends BaseViewModel {
    /**
     * Posted true after a meal is recorded and false after a failure.
     */
    MutableLiveData<Boolean> addMealResult = new MutableLiveData<>();
    MutableLiveData<Boolean> loadMealsResult = new MutableLiveData<>();
    MutableLiveData<ArrayList<CateringDataGroup>> meals = new MutableLiveData<>();

    public MealViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stamps the bill with the current time in whole seconds, e.g. 1,700,000,000,123 ms becomes
     * 1,700,000,000. Success posts true and shows a toast; failure posts false after the
     * ErrorConsumer runs.
     */
    public void addMeal(String number, String name, float price) {
        addCompositeDisposable(HealthApi.addMeal(new AddMealRequest(getUserInfo().getId(),
                (int) (System.currentTimeMillis() / 1000),
                number,
                name,
                price)).subscribe(response -> {
            addMealResult.postValue(true);
            showToastRes(R.string.bill_success);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                addMealResult.postValue(false);
            }
        }));
    }

    /**
     * Posts loadMealsResult before meals on success. On failure only false is posted, and meals
     * keeps its last value.
     */
    public void loadMeals(int pageIndex, long startTime, long endTime) {
        addCompositeDisposable(HealthApi.getMeals(new GetMealsRequest(getUserInfo().getId(), pageIndex, startTime, endTime))
                .subscribe(response -> {
                    loadMealsResult.postValue(true);
                    meals.postValue(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        loadMealsResult.postValue(false);
                    }
                }));
    }
}
