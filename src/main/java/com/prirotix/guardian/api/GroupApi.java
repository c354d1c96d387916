package com.prirotix.guardian.api;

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

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Group and exercise endpoints, resolved under the Retrofit base URL because no path starts with a
 * slash. Lookups such as findUserGroup and findGroupPupils use POST like the writes, so each
 * annotation keeps its declared verb. Retrofit fills in and URL-encodes path values; the int
 * userId of findConcernGroups is sent as decimal text. Endpoints declared with a raw
 * BaseHttpResponse give the caller no typed payload. GroupPupilRequest is the body for exit,
 * delete, member lookup and join. ExerciseListMembersRequest serves both inviting and removing
 * members, so a field added to either reaches every one of those routes.
 */
public interface GroupApi {

    // /LMService/Health/UserGroup/FindUserGroup/{id}
    @POST("LMService/Health/UserGroup/FindUserGroup/{id}")
    Observable<BaseHttpResponse<ExerciseGroup>> findUserGroup(@Path("id") String id);

    // /LMService/Health/UserGroup/Appply/FindJoinGroup/{userGroupId}
    @POST("LMService/Health/UserGroup/Appply/FindJoinGroup/{userGroupId}")
    Observable<BaseHttpResponse<String>> findJoinGroup(@Path("userGroupId") String id);

    // /LMService/Health/UserGroup/FindConcernMeUserGroup/{userId}
    @POST("LMService/Health/UserGroup/FindConcernMeUserGroup/{userId}")
    Observable<BaseHttpResponse<ExerciseListGroup>> findConcernGroups(@Path("userId") int userId);

    // /LMService/Health/UserGroup/Add
    @POST("LMService/Health/UserGroup/Add")
    Observable<BaseHttpResponse<String>> addGroup(@Body ExerciseListAddRequest addRequest);

    // /LMService/Health/UserGroup/InviteMembers
    @POST("LMService/Health/UserGroup/InviteMembers")
    Observable<BaseHttpResponse> inviteMembers(@Body ExerciseListMembersRequest addRequest);

    // /LMService/Health/UserGroup/FindUserGroupInfo
    @POST("LMService/Health/UserGroup/FindUserGroupInfo")
    Observable<BaseHttpResponse<ExerciseGroup>> findGroupInfo(@Body ExerciseListDetailRequest request);

    // /LMService/Health/movement/Find
    @POST("LMService/Health/movement/Find")
    Observable<BaseHttpResponse<ArrayList<ExerciseCountResponse>>> findExercises(@Body ExerciseCountRequest request);

    // /LMService/Health/UserGroup/FindByNumOrName
    @POST("LMService/Health/UserGroup/FindByNumOrName")
    Observable<BaseHttpResponse<ArrayList<ExerciseGroup>>> searchGroups(@Body GroupSearchRequest request);

    // /LMService/Health/movement/Add
    @POST("LMService/Health/movement/Add")
    Observable<BaseHttpResponse> addExercise(@Body ExerciseData exerciseData);

    // /LMService/Health/UserGroup/Assign
    @POST("LMService/Health/UserGroup/Assign")
    Observable<BaseHttpResponse> assignGroup(@Body GroupAssignRequest request);

    // /LMService/Health/UserGroup/Exit
    @POST("LMService/Health/UserGroup/Exit")
    Observable<BaseHttpResponse> exitGroup(@Body GroupPupilRequest request);

    // /LMService/Health/UserGroup/Delete
    @POST("LMService/Health/UserGroup/Delete")
    Observable<BaseHttpResponse> deleteGroup(@Body GroupPupilRequest request);

    // /LMService/Health/UserGroup/FindGroupPupillus
    @POST("LMService/Health/UserGroup/FindGroupPupillus")
    Observable<BaseHttpResponse<ArrayList<ExerciseInvitePupils>>> findGroupPupils(@Body GroupPupilRequest request);

    // /LMService/Health/movement/FindTotalDistance
    @POST("LMService/Health/movement/FindTotalDistance")
    Observable<BaseHttpResponse<Float>> findTotalDistance(@Body ExerciseCountRequest request);

    // /LMService/Health/UserGroup/ExitMembers
    @POST("LMService/Health/UserGroup/ExitMembers")
    Observable<BaseHttpResponse> exitMembers(@Body ExerciseListMembersRequest addRequest);

    // /LMService/Health/UserGroup/ApplyJoin
    @POST("LMService/Health/UserGroup/ApplyJoin")
    Observable<BaseHttpResponse> applyJoin(@Body GroupPupilRequest request);

}
