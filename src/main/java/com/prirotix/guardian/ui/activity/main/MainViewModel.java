/*
 * Loads the signed-in guardian's pupils, unread message count, profile and a device's SIM record,
 * and hands results to the screen through LiveData fields. Pupil loads replace a shared list held
 * in AppPreferences and persist it as JSON through savePupils. Observers of the pupils field get
 * at most the first eight entries, while the full list is cached and saved. removePupil and
 * updatePupil edit that cached list in place, so they change anything only after loadPupils has
 * stored a non-null list.
 */
package com.prirotix.guardian.ui.activity.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.data.http.request.GetUserInfoRequest;
import com.prirotix.guardian.data.http.request.HomePupilRequest;
import com.prirotix.guardian.entity.HomeBannerBean;
import com.prirotix.guardian.entity.IOTSIMInfo;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.service.main.SignalAService;
import com.google.gson.Gson;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MainViewModel extends BaseViewModel {

    /**
     * Display copy capped at eight pupils; the full list lives in AppPreferences.
     */
    MutableLiveData<ArrayList<Pupil>> pupils = new MutableLiveData<>();
    /**
     * Posted true when a pupil load succeeds and false after the ErrorConsumer handles a failure.
     */
    MutableLiveData<Boolean> loadResult = new MutableLiveData<>();
    MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    MutableLiveData<IOTSIMInfo> simInfo = new MutableLiveData<>();
    MutableLiveData<ArrayList<HomeBannerBean>> banners = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes the list to SignalAService and stores its Gson JSON through the user manager, so both
     * hold the same list.
     */
    public void savePupils(List<Pupil> pupils) {
        SignalAService.updatePupils(pupils);
        getUserManager().savePupilsJson(new Gson().toJson(pupils));
    }

    /**
     * Removes only the first cached pupil with a matching id, then posts the capped list and saves
     * the full remainder. If no id matches, the unchanged list is still posted and saved. A null
     * cache makes this a no-op.
     */
    public void removePupil(int pupilId) {
        ArrayList<Pupil> pupils = AppPreferences.getInstance().pupils;
        if (pupils != null) {
            for (int i = 0; i < pupils.size(); i++) {
                if (pupilId == pupils.get(i).getId()) {
                    pupils.remove(i);
                    break;
                }
            }
            // Example: 10 pupils remain after removal, so the first 8 are posted and all 10 are
            // saved.
            ArrayList<Pupil> newPupils = new ArrayList<>();
            for (Pupil p : pupils) {
                if (newPupils.size() < 8) {
                    newPupils.add(p);
                }
            }
            this.pupils.postValue(newPupils);
            savePupils(pupils);
        }
    }

    public void loadPupils() {
        // Runs on an io thread, so every result is delivered with postValue rather than setValue.
        addCompositeDisposable(GuardianApi3.getHomePupils(new HomePupilRequest(getUserInfo().getId())).
                subscribeOn(Schedulers.io()).
                subscribe(response -> {
                    loadResult.postValue(true);
                    ArrayList<Pupil> pupils = response.Data;
                    // Replaces the shared cache, even with null, and removePupil and updatePupil
                    // read that cache.
                    AppPreferences.getInstance().pupils = pupils;
                    ArrayList<Pupil> maxPupils = new ArrayList<>();
                    if (pupils != null) {
                        for (Pupil pupil : pupils) {
                            // Stamps every loaded pupil's avatar update time with the current
                            // time.
                            getUserManager().saveAvatarUpdateTime(pupil.getId(), System.currentTimeMillis());
                            if (maxPupils.size() < 8) {
                                maxPupils.add(pupil);
                            }
                        }
                    }
                    MainViewModel.this.pupils.postValue(maxPupils);
                    // Blocks the io worker for one second between posting the display list and
                    // saving the full one.
                    Thread.sleep(1000);
                    savePupils(pupils);

                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        loadResult.postValue(false);
                    }
                }));
    }

    public void loadUnreadCount() {
        // Counts pending messages for the user id on an io thread and posts the count; errors are
        // only printed.
        addCompositeDisposable(Observable.just(getUserInfo().getId()).subscribeOn(Schedulers.io()).
                flatMap(integer -> Observable.just(getDataManager().countPendingMessages(integer))).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(count -> unreadCount.postValue(count), e -> {
                    e.printStackTrace();
                }));
    }

    public void stopSignalService() {
        // Delegates to SignalAService.connectClient.
        SignalAService.connectClient();
    }


    public void loadUserInfo() {
        // Copies the stored user name and password onto the fetched profile before saving it, so
        // the saved record keeps the locally held credentials. It then stamps the avatar time and
        // posts the user id on the EventBus under the "guardian_info_modified" tag.
        addCompositeDisposable(UserAuthApi.findGuardian(new GetUserInfoRequest(getUserInfo().getId()))
                .subscribe((response) -> {
                    logInfo(tag, response.Data.toString());
                    response.Data.setUserName(getUserInfo().getUserName());
                    response.Data.setUserPwd(getUserInfo().getUserPwd());
                    getUserManager().saveUserInfo(response.Data);
                    getUserManager().saveAvatarUpdateTime(getUserInfo().getId(), System.currentTimeMillis());
                    EventBus.getDefault().post(getUserInfo().getId(), "guardian_info_modified");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Swaps in the pupil at the index of the cached entry with the same id and returns that index.
     * Returns -1 when there is no cache or no match. Nothing is posted or saved.
     */
    public int updatePupil(Pupil pupil) {
        ArrayList<Pupil> pupils = AppPreferences.getInstance().pupils;
        if (pupils != null) {
            for (int i = 0; i < pupils.size(); i++) {
                if (pupil.getId() == pupils.get(i).getId()) {
                    pupils.set(i, pupil);
                    return i;
                }
            }
        }
        return -1;
    }

    public void cachePupil(Pupil pupil) {
        getUserManager().setCurrentPupil(pupil);
    }

    @SuppressLint("CheckResult")
    public void loadSimInfo(String deviceId) {
        // A missing record, or one with an empty id or PUK, shows the no-phone-number toast
        // instead of posting to simInfo.
        GuardianApi.getSimInfo(deviceId).subscribe(response -> {
            if (response.Data == null ||
                    TextUtils.isEmpty(response.Data.getId()) ||
                    TextUtils.isEmpty(response.Data.getPUK())) {
                showLongToastRes(R.string.no_have_phone_number);
            } else {
                simInfo.postValue(response.Data);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        });
    }
}
