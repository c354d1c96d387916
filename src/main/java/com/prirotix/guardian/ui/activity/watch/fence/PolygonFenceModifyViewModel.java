/*
 * Backs the polygon fence screen: it sends created or edited fences through GuardianApi and
 * supplies a starting map position for a new fence. Both save calls stamp the current pupil id. On
 * success they post true to saveSucceeded and broadcast a fence_list_refresh event on EventBus so
 * fence lists reload. Every request is registered through addDisposable, and failures go to
 * ErrorConsumer.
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

/**
 * 说明：多边形围栏修改视图模型
 */

public class PolygonFenceModifyViewModel extends BasePupilViewModel {

    //保存成功
    MutableLiveData<Boolean> saveSucceeded =new MutableLiveData<>();
    //当前位置
    MutableLiveData<LatLng> currentLocation=new MutableLiveData<>();

    public PolygonFenceModifyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the fence on the server; the activity observes saveSucceeded to close itself.
     */
    public void addFence(ElectronicFence fence) {
        fence.setUserId(getPupilId());
        addDisposable(GuardianApi.addPolygonFence(fence).subscribe(response -> {
            showToastRes(R.string.add_success);
            saveSucceeded.postValue(true);
            //发送事件
            EventBus.getDefault().post("","fence_list_refresh");
        }, new ErrorConsumer()));
    }

    /**
     * Uses the id copied from the loaded fence to update it in place.
     */
    public void updateFence(ElectronicFence fence) {
        fence.setUserId(getPupilId());
        addDisposable(GuardianApi.savePolygonFence(fence).subscribe(response -> {
            showToastRes(R.string.save_success);
            saveSucceeded.postValue(true);
            //发送事件
            EventBus.getDefault().post("","fence_list_refresh");
        }, new ErrorConsumer()));
    }

    /**
     * Fallback starting point: the application's last known location, which may be null.
     */
    public LatLng getDefaultLocation() {
        return getApp().getLastLocation();
    }


    public void loadPupilLocation() {
        addDisposable(GuardianApi.getPupilLocation(new GetPupilInfoRequest(getPupilId())).subscribe(response -> {
                //定位记录
            final LocationGPSRecord gpsRecord = (LocationGPSRecord) response.Data;
                // A coordinate within 1e-6 of zero on either axis counts as no fix, so the app's
                // last location is used instead. If that is null too, nothing is posted and the
                // map stays where it is.
                if (gpsRecord != null && Math.abs(gpsRecord.getLatitude())>1e-6 && Math.abs(gpsRecord.getLongitude())>1e-6 ) {
                    LatLng latLng = new LatLng(gpsRecord.getLatitude(),gpsRecord.getLongitude());
                    // The record's coordinates are converted to Baidu map coordinates before
                    // posting.
                    currentLocation.postValue(CoordinateUtil.toBaiduLatLng(latLng));
                } else {
                    LatLng latLng = getDefaultLocation();
                    if (latLng!=null) {
                        currentLocation.postValue(latLng);
                    }
                }
        }, new ErrorConsumer()));
    }
}
