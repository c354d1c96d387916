/*
 * Exposes each GroupApi route as a static method that forwards its argument unchanged to one
 * shared proxy and returns the resulting observable. Request objects go straight to GroupApi, and
 * typed results come back inside BaseHttpResponse with no unwrapping or status check. The only
 * shared state is the proxy built when the class loads.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.client.RetrofitClient;
import com.prirotix.guardian.client.RxTransformers;
import com.prirotix.guardian.data.http.request.ExerciseCountRequest;
import com.prirotix.guardian.data.http.request.ExerciseListAddRequest;
import com.prirotix.guardian.data.http.request.ExerciseListMembersRequest;
import com.prirotix.guardian.data.http.request.ExerciseListDetailRequest;
import com.prirotix.guardian.data.http.request.GroupAssignRequest;
import com.prirotix.guardian.data.http.request.GroupPupilRequest;
import com.prirotix.guardian.data.http.request.GroupSearchRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.ExerciseCountResponse;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.entity.ExerciseInvitePupils;
import com.prirotix.guardian.entity.ExerciseListGroup;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Thin wrappers over GroupApi. Every call applies RxTransformers.applySchedulers() and nothing else, so
 * results and errors pass through unchanged. Retrofit sends the request only on subscription, and
 * each new subscription sends it again.
 */
public class GroupRepository {

    /**
     * Built once in the static initializer from the RetrofitClient singleton. If building it
     * throws, class initialization fails, and every later use of GroupRepository fails with it.
     */
    private static final GroupApi api = RetrofitClient.getInstance().createRetrofit().create(GroupApi.class);

    /**
     * The ExerciseData entity itself is the body, so what is sent is whatever the converter
     * produces from that entity's fields.
     */
    public static Observable<BaseHttpResponse> addExercise(ExerciseData data) {
        return api.addExercise(data)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Takes the same ExerciseCountRequest as findExercises, so one request object can ask for both
     * the total distance and the record list.
     */
    public static Observable<BaseHttpResponse<Float>> findTotalDistance(ExerciseCountRequest request) {
        return api.findTotalDistance(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Each call is independent and nothing here orders two requests. A caller that needs
     * findGroupPupils to see the result of a delete must chain the observables, for example with
     * flatMap, rather than subscribe to both at once.
     */
    public static Observable<BaseHttpResponse> deleteGroup(GroupPupilRequest request) {
        return api.deleteGroup(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<ExerciseInvitePupils>>> findGroupPupils(GroupPupilRequest request) {
        return api.findGroupPupils(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<String>> addGroup(ExerciseListAddRequest addRequest) {
        return api.addGroup(addRequest)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<ExerciseCountResponse>>> findExercises(ExerciseCountRequest request) {
        return api.findExercises(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * exitMembers and inviteMembers share ExerciseListMembersRequest; only the route differs.
     */
    public static Observable<BaseHttpResponse> exitMembers(ExerciseListMembersRequest request) {
        return api.exitMembers(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Looks up a group by an id in the path, whereas findGroupInfo reaches the same ExerciseGroup
     * type through a request body.
     */
    public static Observable<BaseHttpResponse<ExerciseGroup>> findUserGroup(String id) {
        return api.findUserGroup(id)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ExerciseListGroup>> findConcernGroups(int userId) {
        return api.findConcernGroups(userId)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> applyJoin(GroupPupilRequest request) {
        return api.applyJoin(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> inviteMembers(ExerciseListMembersRequest addRequest) {
        return api.inviteMembers(addRequest)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<String>> findJoinGroup(String id) {
        return api.findJoinGroup(id)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> assignGroup(GroupAssignRequest request) {
        return api.assignGroup(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ExerciseGroup>> findGroupInfo(ExerciseListDetailRequest request) {
        return api.findGroupInfo(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * The list stays inside the response wrapper, so an empty or missing list is left for the
     * caller to handle.
     */
    public static Observable<BaseHttpResponse<ArrayList<ExerciseGroup>>> searchGroups(GroupSearchRequest request) {
        return api.searchGroups(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> exitGroup(GroupPupilRequest request) {
        return api.exitGroup(request)
                .compose(RxTransformers.applySchedulers());
    }

}
