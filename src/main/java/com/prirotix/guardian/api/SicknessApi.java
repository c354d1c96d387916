/*
 * Retrofit endpoints for sickness lookups by department or body part, plus meal records and an app
 * version check. The listing calls use GET with no arguments. Detail and per-department lookups
 * take an int id in the path, while body-part sickness, meals and the version check post a request
 * object. Every call yields a BaseHttpResponse, typed except for addMeal.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.data.http.request.AddMealRequest;
import com.prirotix.guardian.data.http.request.AppVersionRequest;
import com.prirotix.guardian.data.http.request.FindByBodyIdDTO;
import com.prirotix.guardian.data.http.request.GetMealsRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.AppVersionBean;
import com.prirotix.guardian.entity.CateringDataGroup;
import com.prirotix.guardian.entity.sickness.BodypartsClassify;
import com.prirotix.guardian.entity.sickness.DepartmentDTO;
import com.prirotix.guardian.entity.sickness.SicknessDetailDTO;
import com.prirotix.guardian.entity.sickness.SicknessResp;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths have no leading slash, so they resolve under the base URL of the Retrofit instance that
 * builds the proxy. The path-id lookups use POST but declare no body. The int is written as
 * decimal text, so findBodySicknessDetails(7) targets
 * LMService/SaaS/Sickness/Body/FindBodySicknessDetails/7.
 */
public interface SicknessApi {

    // /LMService/SaaS/Sickness/Department/FindAllDepartment
    @GET("LMService/SaaS/Sickness/Department/FindAllDepartment")
    Observable<BaseHttpResponse<ArrayList<DepartmentDTO>>> findAllDepartments();

    // /LMService/SaaS/Sickness/Department/FindDepartmentSicknessDetails/{id}
    @POST("LMService/SaaS/Sickness/Department/FindDepartmentSicknessDetails/{id}")
    Observable<BaseHttpResponse<SicknessDetailDTO>> findDepartmentSicknessDetails(@Path("id") int id);

    // /LMService/SaaS/Sickness/Department/FindDepartmentSickness/{departmentId}
    @POST("LMService/SaaS/Sickness/Department/FindDepartmentSickness/{departmentId}")
    Observable<BaseHttpResponse<ArrayList<SicknessResp>>> findDepartmentSickness(@Path("departmentId") int id);

    // /LMService/SaaS/Sickness/Body/FindAllBodyParts
    @GET("LMService/SaaS/Sickness/Body/FindAllBodyParts")
    Observable<BaseHttpResponse<ArrayList<BodypartsClassify>>> findAllBodyParts();

    // /LMService/SaaS/Sickness/Body/FindAllSickness
    @GET("LMService/SaaS/Sickness/Body/FindAllSickness")
    Observable<BaseHttpResponse<ArrayList<SicknessResp>>> findAllSickness();

    // /LMService/SaaS/Sickness/Body/FindBodySicknessDetails/{id}
    @POST("LMService/SaaS/Sickness/Body/FindBodySicknessDetails/{id}")
    Observable<BaseHttpResponse<SicknessDetailDTO>> findBodySicknessDetails(@Path("id") int id);

    // /LMService/SaaS/Sickness/Body/FindBodySickness
    // FindByBodyIdDTO
    @POST("LMService/SaaS/Sickness/Body/FindBodySickness")
    Observable<BaseHttpResponse<ArrayList<SicknessResp>>> findBodySickness(@Body FindByBodyIdDTO request);

    // /LMService/Health/Catering/Find
    @POST("LMService/Health/Catering/Find")
    Observable<BaseHttpResponse<ArrayList<CateringDataGroup>>> findMeals(@Body GetMealsRequest request);

    // /LMService/Health/Catering/Add
    @POST("LMService/Health/Catering/Add")
    Observable<BaseHttpResponse> addMeal(@Body AddMealRequest request);

    // /LMService/Health/file/checkapp
    @POST("LMService/Health/file/checkapp")
    Observable<BaseHttpResponse<AppVersionBean>> checkAppVersion(@Body AppVersionRequest request);

}
