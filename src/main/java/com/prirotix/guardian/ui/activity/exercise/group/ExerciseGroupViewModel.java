/*
 * Runs the exercise-group network requests and publishes their results through LiveData fields
 * that the screens observe. Each method subscribes to one GroupRepository call, registers the
 * Disposable with the base class, and on success posts either the response Data or a true flag.
 * Every method except loadGroupList, loadGroupDetail, loadInvitePupils, loadRank and searchGroups
 * also posts requestDone on both success and failure. Create, delete, exit, remove, assign and
 * invite also broadcast a tag on the default EventBus, so open screens reload or close. The five
 * plain loads post nothing on failure beyond what ErrorConsumer itself does.
 */
package com.prirotix.guardian.ui.activity.exercise.group;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GroupRepository;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.ExerciseListAddRequest;
import com.prirotix.guardian.data.http.request.ExerciseListMembersRequest;
import com.prirotix.guardian.data.http.request.ExerciseListDetailRequest;
import com.prirotix.guardian.data.http.request.GroupAssignRequest;
import com.prirotix.guardian.data.http.request.GroupPupilRequest;
import com.prirotix.guardian.data.http.request.GroupSearchRequest;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.entity.ExerciseInvitePupils;
import com.prirotix.guardian.entity.ExerciseListGroup;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class ExerciseGroupViewModel extends BaseViewModel {

    /**
     * Posted true when a request ends either way, by the eight methods that use it. Nothing here
     * posts false.
     */
    public MutableLiveData<Boolean> requestDone;

    /**
     * Filled by loadGroupList and observed by ExerciseGroupHomeActivity.
     */
    public MutableLiveData<ExerciseListGroup> groupListData;

    public MutableLiveData<ArrayList<ExerciseInvitePupils>> invitePupilsData;

    /**
     * This flag and assignedFlag, deletedFlag, exitedFlag, invitedFlag, removedFlag and
     * appliedFlag are only ever posted true, each by its matching method on success.
     */
    public MutableLiveData<Boolean> createdFlag;

    /**
     * Filled by loadRank and observed by ExerciseGroupRankActivity, which ignores null.
     */
    public MutableLiveData<ExerciseGroup> rankData;

    public MutableLiveData<ExerciseGroup> groupDetailData;

    public MutableLiveData<Boolean> assignedFlag;

    public MutableLiveData<Boolean> deletedFlag;

    public MutableLiveData<Boolean> exitedFlag;

    public MutableLiveData<Boolean> invitedFlag;

    public MutableLiveData<Boolean> removedFlag;

    public MutableLiveData<ArrayList<ExerciseGroup>> searchResultData;

    public MutableLiveData<String> groupNameData;

    public MutableLiveData<Boolean> appliedFlag;

    /**
     * Every field starts empty, so an observer added before any request sees no value until the
     * first post.
     */
    public ExerciseGroupViewModel(@NonNull Application application) {
        super(application);
        requestDone = new MutableLiveData<>();
        groupListData = new MutableLiveData<>();
        invitePupilsData = new MutableLiveData<>();
        createdFlag = new MutableLiveData<>();
        rankData = new MutableLiveData<>();
        groupDetailData = new MutableLiveData<>();
        deletedFlag = new MutableLiveData<>();
        assignedFlag = new MutableLiveData<>();
        exitedFlag = new MutableLiveData<>();
        invitedFlag = new MutableLiveData<>();
        removedFlag = new MutableLiveData<>();
        searchResultData = new MutableLiveData<>();
        groupNameData = new MutableLiveData<>();
        appliedFlag = new MutableLiveData<>();
    }

    /**
     * On success this posts requestDone before createdFlag, then sends exercise_group_created,
     * which reloads ExerciseGroupHomeActivity's list. postValue can be called from any thread and
     * delivers on the main thread. If several posts to the same field land before that happens,
     * only the last is delivered.
     */
    public void createGroup(ExerciseListAddRequest request) {
        Disposable disposable = GroupRepository.addGroup(request)
                .subscribe(response -> {
                    showToastRes(R.string.msg_created_success);
                    requestDone.postValue(true);
                    createdFlag.postValue(true);
                    EventBus.getDefault().post("", "exercise_group_created");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        requestDone.postValue(true);
                    }
                });
        // Registered with the base class's addDisposable, as in every method here.
        addDisposable(disposable);
    }

    /**
     * Sends the group id together with the current user's Id. On success, exercise_group_deleted
     * makes the home screen reload and any open rank screen finish.
     */
    public void deleteGroup(String groupId) {
        Disposable disposable = GroupRepository.deleteGroup(new GroupPupilRequest(groupId, getUserInfo().Id))
                .subscribe(response -> {
                    showToastRes(R.string.msg_has_deleted);
                    deletedFlag.postValue(true);
                    requestDone.postValue(true);
                    EventBus.getDefault().post("", "exercise_group_deleted");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        requestDone.postValue(true);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Asks for the current user's groups by Id. A failure leaves groupListData at its last value.
     */
    public void loadGroupList() {
        Disposable disposable = GroupRepository.findConcernGroups(getUserInfo().Id)
                .subscribe(response -> {
                    groupListData.postValue(response.Data);
                }, new ErrorConsumer());
        addDisposable(disposable);
    }

    /**
     * exercise_group_exit has the same effect on the other screens as a delete.
     */
    public void exitGroup(String groupId) {
        Disposable disposable = GroupRepository.exitGroup(new GroupPupilRequest(groupId, getUserInfo().Id))
                .subscribe(response -> {
                    showToastRes(R.string.msg_has_exited);
                    exitedFlag.postValue(true);
                    requestDone.postValue(true);
                    EventBus.getDefault().post("", "exercise_group_exit");
                },  new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        requestDone.postValue(true);
                    }
                });
        addDisposable(disposable);
    }

    public void loadGroupDetail(String groupId) {
        Disposable disposable = GroupRepository.findUserGroup(groupId)
                .subscribe(response -> {
                    groupDetailData.postValue(response.Data);
                }, new ErrorConsumer());
        addDisposable(disposable);
    }

    /**
     * The only request here with subscribeOn(Schedulers.io()), so its subscription starts on the
     * IO scheduler. postValue still brings the result to the main thread.
     */
    public void loadInvitePupils(String groupId) {
        Disposable disposable = GroupRepository.findGroupPupils(new GroupPupilRequest(groupId, getUserInfo().Id))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    invitePupilsData.postValue(response.Data);
                }, new ErrorConsumer());
        addDisposable(disposable);
    }


    /**
     * Looks up a group by share code. On success requestDone is posted after groupNameData, and on
     * failure it is posted alone.
     */
    public void loadGroupName(String shareCode) {
        Disposable disposable = GroupRepository.findJoinGroup(shareCode)
                .subscribe(response -> {
                    groupNameData.postValue(response.Data);
                    requestDone.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        requestDone.postValue(true);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * time is in seconds as ExerciseGroupRankActivity passes it, and id is the group id. Both are
     * sent with the current user's Id.
     */
    public void loadRank(long time, String id) {
        Disposable disposable = GroupRepository.findGroupInfo(new ExerciseListDetailRequest(time, id, getUserInfo().Id))
                .subscribe(response -> {
                    rankData.postValue(response.Data);
                }, new ErrorConsumer());
        addDisposable(disposable);
    }

    public void searchGroups(String name) {
        Disposable disposable = GroupRepository.searchGroups(new GroupSearchRequest(name))
                .subscribe(response -> {
                    searchResultData.postValue(response.Data);
                }, new ErrorConsumer());
        addDisposable(disposable);
    }

    /**
     * exercise_group_remove_member makes any open rank screen reload.
     */
    public void removeMember(ExerciseListMembersRequest request) {
        Disposable disposable = GroupRepository.exitMembers(request)
                .subscribe(response -> {
                    showToastRes(R.string.msg_removed);
                    removedFlag.postValue(true);
                    requestDone.postValue(true);
                    EventBus.getDefault().post("", "exercise_group_remove_member");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        requestDone.postValue(true);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Puts the code where the other calls pass a group id in GroupPupilRequest. The toast uses
     * fixed text rather than a string resource, and unlike the other changes this posts no bus
     * event.
     */
    public void applyToJoin(String code) {
        Disposable disposable = GroupRepository.applyJoin(new GroupPupilRequest(code,getUserInfo().Id))
                .subscribe(response -> {
                    showToast("申请已提交");
                    appliedFlag.postValue(true);
                    requestDone.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        requestDone.postValue(true);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * exercise_group_assign reloads both the home list and any open rank screen.
     */
    public void assignGroup(GroupAssignRequest request) {
        Disposable disposable = GroupRepository.assignGroup(request)
                .subscribe(response -> {
                    showToastRes(R.string.group_assigned_success);
                    assignedFlag.postValue(true);
                    requestDone.postValue(true);
                    EventBus.getDefault().post("","exercise_group_assign");
                }, new ErrorConsumer()  {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        requestDone.postValue(true);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * exercise_group_invited_member reloads any open rank screen. The home screen does not
     * subscribe to this tag.
     */
    public void inviteMember(ExerciseListMembersRequest request) {
        Disposable disposable = GroupRepository.inviteMembers(request)
                .subscribe(response -> {
                    showToastRes(R.string.msg_invited_success);
                    invitedFlag.postValue(true);
                    requestDone.postValue(true);
                    EventBus.getDefault().post("","exercise_group_invited_member");
                }, new ErrorConsumer()  {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        requestDone.postValue(true);
                    }
                });
        addDisposable(disposable);
    }
}
