/*
 * Gives static access to the health, catalogue and meal endpoints declared in SicknessApi. One
 * Retrofit proxy is created when the class is first loaded. Each method passes its argument
 * straight to one service call and composes the resulting Observable with
 * RxTransformers.applySchedulers(). Several public names differ from the service methods they
 * call, for example getAppVersion forwards to checkAppVersion and getMeals to findMeals. Searching
 * by the public name alone can therefore miss the endpoint behind a method. No state is kept
 * besides the proxy.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.client.RetrofitClient;
import com.prirotix.guardian.client.RxTransformers;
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

public class HealthApi {
    /**
     * Created once during class initialisation and shared by every method here. If building it
     * fails, the first use of HealthApi fails too.
     */
    private static final SicknessApi service = RetrofitClient.getInstance().createRetrofit().create(SicknessApi.class);

    public static Observable<BaseHttpResponse<AppVersionBean>> getAppVersion(AppVersionRequest request) {
        return service.checkAppVersion(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<DepartmentDTO>>> getDepartments() {
        return service.findAllDepartments()
                .compose(RxTransformers.applySchedulers());
    }
    public static Observable<BaseHttpResponse<ArrayList<SicknessResp>>> getSicknessList() {
        return service.findAllSickness()
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Declared with a raw BaseHttpResponse, so callers get the response but no typed payload.
     */
    public static Observable<BaseHttpResponse> addMeal(AddMealRequest request) {
        return service.addMeal(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Takes the same kind of int id and returns the same SicknessDetailDTO as
     * getSicknessDetailByCode. The two differ only in the service method they call: this one calls
     * findBodySicknessDetails, the other findDepartmentSicknessDetails.
     */
    public static Observable<BaseHttpResponse<SicknessDetailDTO>> getSicknessDetail(int id) {
        return service.findBodySicknessDetails(id)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<SicknessDetailDTO>> getSicknessDetailByCode(int id) {
        return service.findDepartmentSicknessDetails(id)
                .compose(RxTransformers.applySchedulers());
    }
    public static Observable<BaseHttpResponse<ArrayList<CateringDataGroup>>> getMeals(GetMealsRequest request) {
        return service.findMeals(request)
                .compose(RxTransformers.applySchedulers());
    }
    public static Observable<BaseHttpResponse<ArrayList<BodypartsClassify>>> getBodyparts() {
        return service.findAllBodyParts()
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Unlike getSicknessByDepartment, which sends a bare int, this lookup posts a FindByBodyIdDTO.
     * Both return the same SicknessResp list type.
     */
    public static Observable<BaseHttpResponse<ArrayList<SicknessResp>>> findSicknessByBodyId(FindByBodyIdDTO dto) {
        return service.findBodySickness(dto)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<SicknessResp>>> getSicknessByDepartment(int departmentId){
        return service.findDepartmentSickness(departmentId)
                .compose(RxTransformers.applySchedulers());
    }
}
