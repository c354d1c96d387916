/*
 * Sends fence adds and updates to the server and supplies a starting location for the fence
 * editor. After a successful save it posts true to saveSucceeded, which closes
 * FenceModifyActivity. It also posts an event tagged fence_list_refresh, which makes
 * FenceListActivity reload. loadPupilLocation converts the pupil's last reported position to the
 * map's coordinates and falls back to the app's last known location.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetPupilInfoRequest;
import com.prirotix.guardian.entity.ElectronicFence;
import com.prirotix.guardian.entity.LocationGPSRecord;
import com.prirotix.guardian.util.CoordinateUtil;

import org.simple.eventbus.EventBus;

public class FenceModifyViewModel extends BasePupilViewModel {

    MutableLiveData<Boolean> saveSucceeded = new MutableLiveData<>();
    MutableLiveData<LatLng> locationLiveData = new MutableLiveData<>();

    public FenceModifyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 添加电子围栏
     *
     * @param fence 围栏对象
     */
    public void addFence(ElectronicFence fence) {
        // Both add and update stamp the fence with the current pupil id before sending.
        fence.setUserId(getPupilId());
        addDisposable(GuardianApi.addElectronicFence(fence)
                .subscribe(response -> {
                            showToastRes(R.string.fence_add_succeeded);
                            saveSucceeded.postValue(true);
                            // FenceListActivity subscribes to the tag fence_list_refresh; the
                            // payload is only logged there.
                            EventBus.getDefault().post("", "fence_list_refresh");
                        },
                        new ErrorConsumer()));
    }

    /**
     * 更新电子围栏
     *
     * @param fence 围栏对象
     */
    public void updateFence(ElectronicFence fence) {
        fence.setUserId(getPupilId());
        addDisposable(GuardianApi.saveElectronicFence(fence)
                .subscribe(response -> {
                            showToastRes(R.string.fence_modify_succeeded);
                            saveSucceeded.postValue(true);
                            EventBus.getDefault().post("", "fence_list_refresh");
                        },
                        new ErrorConsumer()));
    }

    /**
     * 获取默认位置坐标(百度坐标系)
     *
     * @return 位置坐标
     */
    public LatLng getDefaultLocation() {
        // getApp and its last location come from the base view model; loadPupilLocation treats a
        // null result as no location.
        return getApp().getLastLocation();
    }

    /**
     * 获取手表位置
     */
    public void loadPupilLocation() {
        addDisposable(GuardianApi.getPupilLocation(new GetPupilInfoRequest(getPupilId()))
                .subscribe(response -> {
                            LocationGPSRecord location = response.Data;
                            // A missing record, or a latitude or longitude within 0.000001 of
                            // zero, counts as no fix. For example, latitude 0.0000005 falls back
                            // to the default location.
                            if (location == null || Math.abs(location.getLatitude()) <= 0.000001 || Math.abs(location.getLongitude()) <= 0.000001) {
                                LatLng lastLocation = getDefaultLocation();
                                // If there is no fallback either, nothing is posted and the map
                                // keeps its current state.
                                if (lastLocation != null) locationLiveData.postValue(lastLocation);
                            } else {
                                LatLng location1 = new LatLng(location.getLatitude(), location.getLongitude());
                                // Converted to the map's coordinates, as FenceModifyActivity does
                                // for stored fences on its edit path.
                                location1 = CoordinateUtil.toBaiduLatLng(location1);
                                locationLiveData.postValue(location1);
                            }
                        },
                        new ErrorConsumer()));
    }
}
