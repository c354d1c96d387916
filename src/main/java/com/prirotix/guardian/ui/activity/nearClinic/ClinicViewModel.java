/*
 * Holds the server calls behind the clinic list and form, each keyed by the logged-in user's id.
 * Results come back as LiveData: clinics carries each loaded list, and saved fires after a
 * successful add or update. Delete and reorder end by calling loadClinics again, so the list
 * observer sees the server's new state. Errors go to ErrorConsumer and post nothing.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.fenlatra.base.BaseViewModel;
import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.request.OrderClinicRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.ClinicResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * The current user's clinics for ClinicListActivity and AddClinicActivity: list, order, delete,
 * add and update.
 */
public class ClinicViewModel extends BaseViewModel {

    /**
     * Set with postValue, so a value posted from any thread reaches observers on the main thread.
     */
    MutableLiveData<List<ClinicResponse>> clinics = new MutableLiveData<>();
    MutableLiveData<Boolean> saved = new MutableLiveData<>();

    public ClinicViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadClinics() {
        addCompositeDisposable(GuardianApi3.getClinics(getUserInfo().getId())
                .subscribe(response -> clinics.postValue(response.Data), new ErrorConsumer()));
    }

    /**
     * The toast and the reload run only when the call succeeds.
     */
    public void deleteClinic(ClinicResponse clinic) {
        addCompositeDisposable(GuardianApi3.fetchByKey(clinic.Id)
                .subscribe(response -> {
                    showToastRes(R.string.clinic_deleted);
                    loadClinics();
                }, new ErrorConsumer()));
    }

    /**
     * Sends the order with the clinic at position moved one place up; the first stays where it is.
     */
    public void moveUp(List<ClinicResponse> list, int position) {
        if (position <= 0) {
            return;
        }
        // Builds the full id order, then swaps the two neighbours. For example, ids [A,B,C] with
        // position 2 become [A,C,B]. The whole order is sent, not just the pair.
        String[] ids = new String[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = list.get(i).Id;
        }
        ids[position - 1] = list.get(position).Id;
        ids[position] = list.get(position - 1).Id;
        addCompositeDisposable(GuardianApi3.orderClinic(new OrderClinicRequest(getUserInfo().getId(), ids))
                .subscribe(response -> loadClinics(), new ErrorConsumer()));
    }

    /**
     * A clinic without an id is added, one with an id is updated.
     */
    public void saveClinic(ClinicResponse clinic) {
        // Ties the clinic to the current user before either call.
        clinic.UserId = getUserInfo().getId();
        Observable<BaseHttpResponse> call = clinic.Id == null
                ? GuardianApi3.saveClinic(clinic) : GuardianApi3.updateClinic(clinic);
        addCompositeDisposable(call.subscribe(response -> {
            showToastRes(R.string.clinic_saved);
            saved.postValue(true);
        }, new ErrorConsumer()));
    }
}
