/*
 * Fetches and acts on the current user's signal messages for MessageCenterActivity and reports
 * each outcome through MutableLiveData fields that the activity observes. loadMessages calls the
 * remote API on the io scheduler, prepares each message's display text, then posts the list and a
 * loaded flag. Guardian and join requests are answered through the same allowPupilRequest call
 * with a decision code, and each reports to its own LiveData so the activity can react
 * differently. clearMessages deletes messages through the data manager. Subscriptions are handed
 * to the base class through addDisposable and addCompositeDisposable.
 */
package com.prirotix.guardian.ui.activity.message;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.request.AllowRequestPupilusRequest;
import com.prirotix.guardian.data.http.request.base.UserPageRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.SignalMessage;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MessageCenterViewModel extends BaseViewModel {
    MutableLiveData<Boolean> listLoaded = new MutableLiveData<>();
    MutableLiveData<List<SignalMessage>> messages = new MutableLiveData<>();
    MutableLiveData<Boolean> clearSuccess = new MutableLiveData<>();
    MutableLiveData<Boolean> acceptSuccess = new MutableLiveData<>();
    MutableLiveData<Boolean> acceptJoinSuccess = new MutableLiveData<>();
    MutableLiveData<Boolean> rejectSuccess = new MutableLiveData<>();
    /**
     * Read once in the constructor, so every request from this ViewModel uses the user who was
     * signed in when it was created.
     */
    private int userId = 0;

    public MessageCenterViewModel(@NonNull Application application) {
        super(application);

        userId = getUserInfo().getId();
    }

    public void loadMessages(int page) {
        // The page argument goes unchanged into UserPageRequest together with the stored user id.
        addCompositeDisposable(GuardianApi3.getSignalMessages(new UserPageRequest(userId, page))
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    // The read-marking event is posted for every successful response, even an
                    // empty one, before the list is built.
                    EventBus.getDefault().post("", "new_alarm_message_as_read");
                    List<SignalMessage> alarms = new ArrayList<>();
                    // A null result or an empty Data list yields an empty list, which the activity
                    // treats as an empty refresh or as no more data.
                    if (result != null && !result.Data.isEmpty()) {
                        for (SignalMessage signalMessage : result.Data) {
                            // initMsg builds each message's display text from its remark name and
                            // the context; the messages are copied into a new list, and the
                            // response's Data list is then cleared.
                            signalMessage.initMsg(signalMessage.getRemarkName(), getContext());
                            alarms.add(signalMessage);
                        }
                        result.Data.clear();
                    }
                    return alarms;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // messages is posted before listLoaded, so the activity updates its rows
                    // before finishing the loading indicator.
                    messages.postValue(result);
                    listLoaded.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The base ErrorConsumer handles the error first; false then lets the
                        // activity stop its loading indicator.
                        super.accept(throwable);
                        listLoaded.postValue(false);
                    }
                }));
    }

    public void acceptRequest(String requestId) {
        // Sends decision code 1 with the request id; success and failure both land on
        // acceptSuccess, so the activity always hides its loading indicator.
        addDisposable(GuardianApi3.allowPupilRequest(new AllowRequestPupilusRequest(requestId, 1))
                .subscribe(result -> {
                    acceptSuccess.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        acceptSuccess.postValue(false);
                    }
                }));
    }

    public void rejectRequest(String requestId) {
        // Same call as acceptRequest but with decision code 2; the activity uses it to reject
        // join-group requests.
        addDisposable(GuardianApi3.allowPupilRequest(new AllowRequestPupilusRequest(requestId, 2))
                .subscribe(result -> {
                    rejectSuccess.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        rejectSuccess.postValue(false);
                    }
                }));
    }

    public void clearMessages() {
        // The user id is wrapped in an Observable only so that deleteMessage runs on the io
        // scheduler; the toast and clearSuccess follow on the main thread.
        addCompositeDisposable(Observable.just(userId)
                .subscribeOn(Schedulers.io())
                .flatMap((it) -> {
                    getDataManager().deleteMessage(it);
                    return Observable.just(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((it) -> {
                    showToastRes(R.string.delete_success);
                    clearSuccess.postValue(true);
                }, (it) -> {
                    // On failure clearSuccess is not posted, so the list on screen stays as it
                    // was.
                    showLongToastRes(R.string.delete_fail);
                    it.printStackTrace();
                }));
    }

    public void acceptJoinRequest(String requestId) {
        // Same call and code as acceptRequest, but reported on acceptJoinSuccess, so the activity
        // refreshes without posting the add_pupil event.
        addDisposable(GuardianApi3.allowPupilRequest(new AllowRequestPupilusRequest(requestId, 1))
                .subscribe(result -> {
                    acceptJoinSuccess.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        acceptJoinSuccess.postValue(false);
                    }
                }));
    }
}
