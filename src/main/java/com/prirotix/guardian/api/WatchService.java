/*
 * Declares the watch backend's endpoints for Retrofit, grouped as heartbeat and settings,
 * guardians, forbidden periods, alarm clocks, WiFi, pills, SMS and watch logs, electronic fences,
 * location, and SIM details. Each method maps to one relative path. @Body objects are serialised
 * as the request body, and @Path values fill the braced segment. Results are BaseHttpResponse
 * typed with an entity where one is declared and raw otherwise. Guardians, forbidden periods,
 * alarm clocks, WiFi and address fences are all removed with PupilDeleteRelateRequest, and pills
 * with DeletePillInfoRequest. Changing one shared request class affects several groups at once.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.data.http.request.AddGuardianRequest;
import com.prirotix.guardian.data.http.request.AlarmListRequest;
import com.prirotix.guardian.data.http.request.DeletePillInfoRequest;
import com.prirotix.guardian.data.http.request.GetFootPrintRequest;
import com.prirotix.guardian.data.http.request.GetPupilInfoRequest;
import com.prirotix.guardian.data.http.request.GetWatchLogRequest;
import com.prirotix.guardian.data.http.request.OrderGuardianRequest;
import com.prirotix.guardian.data.http.request.PupilDeleteRelateRequest;
import com.prirotix.guardian.data.http.request.SendCommandToWatchRequest;
import com.prirotix.guardian.data.http.request.UpdateGuardianRequest;
import com.prirotix.guardian.data.http.request.UpdateTimeStopRequest;
import com.prirotix.guardian.data.http.request.base.BaseUserRequest;
import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.AlarmClock;
import com.prirotix.guardian.entity.ChargeInfo;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.entity.DeviceLog;
import com.prirotix.guardian.entity.DeviceStatus;
import com.prirotix.guardian.entity.ElectronicFence;
import com.prirotix.guardian.entity.GuardianBean;
import com.prirotix.guardian.entity.IOTSIMInfo;
import com.prirotix.guardian.entity.LocationGPSRecord;
import com.prirotix.guardian.entity.PillInfo;
import com.prirotix.guardian.entity.SedentaryRemind;
import com.prirotix.guardian.entity.TimeStop;
import com.prirotix.guardian.entity.WifiBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WatchService {

    /**
     * Several calls post the same BaseWatchRequest body: heartbeat, guardian, forbidden-period,
     * WiFi and fence lookups, watch info, bind and unbind. A field added to it is therefore sent
     * to all of them.
     */
    @POST("LMService/Health/watch/heartbeat")
    Observable<BaseHttpResponse<DeviceStatus>> sendHeartbeat(@Body BaseWatchRequest baseWatchRequest);
    //device setting
    @POST("LMService/Health/watch/setting")
    Observable<BaseHttpResponse> setDeviceSettings(@Body DeviceInfo deviceInfo);
    /**
     * Shares OrderGuardianRequest with orderWifi; both post the same body shape to different
     * paths.
     */
    @POST("LMService/Health/watch/ordermonitorlist")
    Observable<BaseHttpResponse> orderGuardianList(@Body OrderGuardianRequest orderGuardianRequest);

    /**
     * Returns a raw BaseHttpResponse, so callers can inspect only the response itself, not a typed
     * command result.
     */
    @POST("LMService/Health/watch/SendCommand")
    Observable<BaseHttpResponse> sendCommand(@Body SendCommandToWatchRequest orderGuardianRequest);


    //guardians
    @POST("LMService/Health/watch/monitorlist")
    Observable<BaseHttpResponse<List<GuardianBean>>> findGuardians(@Body BaseWatchRequest baseWatchRequest);
    /**
     * Guardian add and update each take their own request type. Removal uses the
     * PupilDeleteRelateRequest that other groups share.
     */
    @POST("LMService/Health/watch/addmonitorlist")
    Observable<BaseHttpResponse> addGuardian(@Body AddGuardianRequest addGuardianRequest);
    @POST("LMService/Health/watch/updatemonitorlist")
    Observable<BaseHttpResponse> updateGuardian(@Body UpdateGuardianRequest updateGuardianRequest);
    @POST("LMService/Health/watch/removemonitorlist")
    Observable<BaseHttpResponse> removeGuardian(@Body PupilDeleteRelateRequest pupilDeleteRelateRequest);
    //forbidden periods
    @POST("LMService/Health/watch/FindForbiddenPeriod")
    Observable<BaseHttpResponse<ArrayList<TimeStop>>> findForbiddenPeriods(@Body BaseWatchRequest baseWatchRequest);

    /**
     * Like addWifi and addPillInfo, adding returns a String payload, while the matching update and
     * remove calls return raw responses. The String's content is decided by the server.
     */
    @POST("LMService/Health/watch/AddForbiddenPeriod")
    Observable<BaseHttpResponse<String>> addForbiddenPeriod(@Body TimeStop timeStop);
    /**
     * Posts the whole TimeStop. toggleForbiddenPeriod reaches the separate on/off path with the
     * smaller UpdateTimeStopRequest.
     */
    @POST("LMService/Health/watch/UpdateForbiddenPeriod")
    Observable<BaseHttpResponse> updateForbiddenPeriod(@Body TimeStop timeStop);
    @POST("LMService/Health/watch/RemoveForbiddenPeriod")
    Observable<BaseHttpResponse> removeForbiddenPeriod(@Body PupilDeleteRelateRequest pupilDeleteRelateRequest);

    //alarmclock
    @POST("LMService/Health/watch/FindAlarmClocksWithType")
    Observable<BaseHttpResponse<List<AlarmClock>>> findAlarmClocks(@Body AlarmListRequest alarmListRequest);

    /**
     * Add and edit send the same AlarmClock body to separate paths, so only the path tells the
     * server which operation to perform.
     */
    @POST("LMService/Health/watch/AddAlarmClock")
    Observable<BaseHttpResponse> addAlarmClock(@Body AlarmClock alarmClock);
    @POST("LMService/Health/watch/EidtAlarmClock")
    Observable<BaseHttpResponse> editAlarmClock(@Body AlarmClock alarmClock);
    @POST("LMService/Health/watch/RemoveAlarmClock")
    Observable<BaseHttpResponse> removeAlarmClock(@Body PupilDeleteRelateRequest pupilDeleteRelateRequest);


    //WiFi
    @POST("LMService/Health/watch/FindWifi")
    Observable<BaseHttpResponse<List<WifiBean>>> findWifi(@Body BaseWatchRequest baseWatchRequest);
    @POST("LMService/Health/watch/AddWifi")
    Observable<BaseHttpResponse<String>> addWifi(@Body WifiBean wifiBean);
    @POST("LMService/Health/watch/OrderWifi")
    Observable<BaseHttpResponse> orderWifi(@Body OrderGuardianRequest wifiBean);
    @POST("LMService/Health/watch/UpdateWifi")
    Observable<BaseHttpResponse> updateWifi(@Body WifiBean wifiBean);
    @POST("LMService/Health/watch/RemoveWifi")
    Observable<BaseHttpResponse> removeWifi(@Body PupilDeleteRelateRequest wifiBean);

    //pills
    @POST("LMService/Health/watch/FindPillInfo")
    Observable<BaseHttpResponse<List<PillInfo>>> findPillInfos(@Body BaseUserRequest baseUserRequest);
    /**
     * The pill lookup posts a BaseUserRequest rather than the BaseWatchRequest used by most
     * lookups. Deletion uses DeletePillInfoRequest instead of PupilDeleteRelateRequest.
     */
    @POST("LMService/Health/watch/AddPills")
    Observable<BaseHttpResponse<String>> addPillInfo(@Body PillInfo pillInfo);
    @POST("LMService/Health/watch/UpdatePillInfo")
    Observable<BaseHttpResponse> updatePillInfo(@Body PillInfo pillInfo);
    @POST("LMService/Health/watch/DeletePillInfo")
    Observable<BaseHttpResponse> deletePillInfo(@Body DeletePillInfoRequest deletePillInfoRequest);

    //Sms record
    @POST("LMService/Health/watch/FindSmsRecords")
    Observable<BaseHttpResponse<List<ChargeInfo>>> findSmsRecords(@Body GetWatchLogRequest getWatchLogRequest);

    //watch record
    @POST("LMService/Health/watch/FindTypeWatchLogRecords")
    Observable<BaseHttpResponse<List<DeviceLog>>> findTypeWatchLogs(@Body GetWatchLogRequest getWatchLogRequest);
    /**
     * findSmsRecords and the three watch-log queries all post GetWatchLogRequest and differ only
     * in path and result type. Any filtering or paging their paths name happens on the server.
     */
    @POST("LMService/Health/watch/FindWatchLogRecords")
    Observable<BaseHttpResponse<List<DeviceLog>>> findWatchLogs(@Body GetWatchLogRequest getWatchLogRequest);
    @POST("LMService/Health/watch/FindTimeWatchLogRecordsPage")
    Observable<BaseHttpResponse<List<DeviceLog>>> findTimeWatchLogs(@Body GetWatchLogRequest getWatchLogRequest);
    //Electronic fence -address
    @POST("LMService/Health/watch/FindElectronicFencesAll")
    Observable<BaseHttpResponse<List<ElectronicFence>>> findElectronicFences(@Body BaseWatchRequest baseWatchRequest);

        /**
         * Address and polygon fences post the same ElectronicFence body to different add and edit
         * paths. This interface declares only one removal path, removeElectronicFence.
         */
        @POST("LMService/Health/watch/AddElectronicFence")
    Observable<BaseHttpResponse> addElectronicFence(@Body ElectronicFence electronicFence);
    @POST("LMService/Health/watch/EditElectronicFence")
    Observable<BaseHttpResponse> editElectronicFence(@Body ElectronicFence electronicFence);
    @POST("LMService/Health/watch/RemoveElectronicFence")
    Observable<BaseHttpResponse> removeElectronicFence(@Body PupilDeleteRelateRequest pupilDeleteRelateRequest);
    //Electronic fence -polygon
    @POST("LMService/Health/watch/AddPolygonElectronicFence")
    Observable<BaseHttpResponse> addPolygonFence(@Body ElectronicFence electronicFence);
    @POST("LMService/Health/watch/EditPolygonElectronicFence")
    Observable<BaseHttpResponse> editPolygonFence(@Body ElectronicFence electronicFence);


    //path planning
    @POST("LMService/Health/watch/FindLatestGPSRecord")
    Observable<BaseHttpResponse<LocationGPSRecord>> findLatestLocation(@Body GetPupilInfoRequest getPupilInfoRequest);

    /**
     * The result comes back as a String payload rather than a structured record, so turning it
     * into route data is left to callers.
     */
    @POST("LMService/Health/watch/Pathplanning")
    Observable<BaseHttpResponse<String>> getPathPlanning(@Body GetFootPrintRequest getFootPrintRequest);

    /**
     * Returns the same DeviceInfo type that setDeviceSettings posts, so the read and write sides
     * share one model.
     */
    @POST("LMService/Health/watch/FindWatchInfo")
    Observable<BaseHttpResponse<DeviceInfo>> findWatchInfo(@Body BaseWatchRequest watchInfoFindDTO);
    /**
     * Posts the same BaseWatchRequest as unbindWatch, but to a different path.
     */
    @POST("LMService/Health/watch/BindAfterAutoUnBind")
    Observable<BaseHttpResponse> bindAfterAutoUnbind(@Body BaseWatchRequest baseWatchRequest);
    @POST("LMService/Health/watch/UpdateSedentarySetting")
    Observable<BaseHttpResponse> updateSedentarySetting(@Body SedentaryRemind sedentaryRemind);

    @POST("LMService/Health/watch/OnOrOffForbiddenPeriod")
    Observable<BaseHttpResponse> toggleForbiddenPeriod(@Body UpdateTimeStopRequest updateTimeStopRequest);
    /**
     * A GET with the int user id placed in the URL. The matching update is a POST carrying the
     * whole SedentaryRemind.
     */
    @GET("LMService/Health/watch/SedentarySetting/{userId}")
    Observable<BaseHttpResponse<SedentaryRemind>> getSedentaryRemind(@Path("userId") int userId);
    @POST("LMService/Health/watch/unbind")
    Observable<BaseHttpResponse> unbindWatch(@Body BaseWatchRequest baseWatchRequest);
    /**
     * Unlike getSedentaryRemind, the path id here is a String. Retrofit URL-encodes it into the
     * braced segment.
     */
    @GET("LMService/Health/watch/FindIOTSIMCard/{id}")
    Observable<BaseHttpResponse<IOTSIMInfo>> getIotSimInfo(@Path("id") String id);

}
