/*
 * Exposes the watch backend's HTTP operations as static methods that each forward one request
 * object, entity or id to a single Retrofit-built WatchService and return the resulting RxJava
 * Observable. The caller builds a request or entity, the matching service method turns it into a
 * call, and the Observable emits the server's BaseHttpResponse wrapper to whoever subscribes. The
 * only shared state is the static service instance, so no method has to be called before another.
 * Methods named get carry a typed payload, while most writes come back with the raw wrapper.
 */
package com.prirotix.guardian.api;

import static com.prirotix.guardian.client.RxTransformers.applySchedulers;

import com.prirotix.guardian.client.RetrofitClient;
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

/**
 * Static facade over WatchService. Every method returns the service's Observable after applying
 * the same applySchedulers() transformer, so callers get one threading behaviour. A new method should
 * compose it too. Nothing is sent until the returned Observable is subscribed, and each
 * subscription sends the request again.
 */
public class GuardianApi {

    /**
     * This is built once during class initialization and shared by every method. Because it is a
     * static initializer, an exception thrown while creating the Retrofit instance surfaces as
     * ExceptionInInitializerError on the first use of GuardianApi, and later uses fail with
     * NoClassDefFoundError instead of retrying.
     */
    private static final WatchService service =
            RetrofitClient.getInstance().createRetrofit().create(WatchService.class);

    public static Observable<BaseHttpResponse<List<GuardianBean>>>
    getGuardianList(BaseWatchRequest request) {
        return service
                .findGuardians(request)
                .compose(applySchedulers());
    }

    /**
     * Returns a single LocationGPSRecord from the service's latest-location call rather than a
     * track; a path comes back separately as a String from getFootPrint.
     */
    public static Observable<BaseHttpResponse<LocationGPSRecord>>
    getPupilLocation(GetPupilInfoRequest request) {
        return service
                .findLatestLocation(request)
                .compose(applySchedulers());
    }

    /**
     * Status is read through the service's sendHeartbeat call, the only read here that is not
     * routed to a find or get service method.
     */
    public static Observable<BaseHttpResponse<DeviceStatus>>
    getDeviceStatus(BaseWatchRequest request) {
        return service
                .sendHeartbeat(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<DeviceInfo>>
    getDeviceInfo(BaseWatchRequest request) {
        return service
                .findWatchInfo(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<List<ElectronicFence>>>
    getElectronicFenceList(BaseWatchRequest request) {
        return service
                .findElectronicFences(request)
                .compose(applySchedulers());
    }

    /**
     * This is declared as ArrayList rather than List, unlike the other list reads, so callers
     * compile against the concrete type and widening it changes the signature they see.
     */
    public static Observable<BaseHttpResponse<ArrayList<TimeStop>>>
    getTimeStopList(BaseWatchRequest request) {
        return service
                .findForbiddenPeriods(request)
                .compose(applySchedulers());
    }

    /**
     * This is one of three device-log reads that take GetWatchLogRequest and return DeviceLog
     * lists. Each maps to a different service call: findTimeWatchLogs here, findTypeWatchLogs for
     * getDeviceLogPage and findWatchLogs for getDeviceLogHistory. Picking the wrong one still
     * compiles and runs a different log query.
     */
    public static Observable<BaseHttpResponse<List<DeviceLog>>>
    getDeviceLogs(GetWatchLogRequest request) {
        return service
                .findTimeWatchLogs(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<List<AlarmClock>>>
    getAlarmClockList(AlarmListRequest request) {
        return service
                .findAlarmClocks(request)
                .compose(applySchedulers());
    }

    /**
     * Takes the watch id as an int and passes it straight through, whereas getSimInfo takes its
     * watch id as a String, so callers holding one form must convert.
     */
    public static Observable<BaseHttpResponse<SedentaryRemind>>
    getSedentaryRemind(int watchId) {
        return service
                .getSedentaryRemind(watchId)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<List<WifiBean>>>
    getWifiList(BaseWatchRequest request) {
        return service
                .findWifi(request)
                .compose(applySchedulers());
    }

    /**
     * The payload is a plain String from the service's path-planning call, not a typed entity, so
     * any parsing is left to the caller.
     */
    public static Observable<BaseHttpResponse<String>>
    getFootPrint(GetFootPrintRequest request) {
        return service
                .getPathPlanning(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<List<PillInfo>>>
    getPillInfoList(BaseUserRequest request) {
        return service
                .findPillInfos(request)
                .compose(applySchedulers());
    }

    /**
     * Charge records come from the service's findSmsRecords call, reusing the same
     * GetWatchLogRequest as the log reads, with elements typed as ChargeInfo.
     */
    public static Observable<BaseHttpResponse<List<ChargeInfo>>>
    getChargeInfoList(GetWatchLogRequest request) {
        return service
                .findSmsRecords(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<IOTSIMInfo>>
    getSimInfo(String watchId) {
        return service
                .getIotSimInfo(watchId)
                .compose(applySchedulers());
    }

    /**
     * Along with addTimeStop and addPillInfo, this is one of three writes typed as
     * BaseHttpResponse<String> rather than the raw wrapper, so its body reads as a String without
     * a cast.
     */
    public static Observable<BaseHttpResponse<String>>
    addWifi(WifiBean route) {
        return service
                .addWifi(route)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<List<DeviceLog>>>
    getDeviceLogPage(GetWatchLogRequest request) {
        return service
                .findTypeWatchLogs(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<String>>
    addTimeStop(TimeStop timeStop) {
        return service
                .addForbiddenPeriod(timeStop)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<String>>
    addPillInfo(PillInfo pillInfo) {
        return service
                .addPillInfo(pillInfo)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse<List<DeviceLog>>>
    getDeviceLogHistory(GetWatchLogRequest request) {
        return service
                .findWatchLogs(request)
                .compose(applySchedulers());
    }

    /**
     * Writes return a raw BaseHttpResponse, so any body they carry is untyped to the caller.
     * "Save" here maps to the service's edit call.
     */
    public static Observable<BaseHttpResponse>
    saveElectronicFence(ElectronicFence electronicFence) {
        return service
                .editElectronicFence(electronicFence)
                .compose(applySchedulers());
    }

    /**
     * Removals of alarm clocks, guardians, Wi-Fi entries, fences and time stops all take
     * PupilDeleteRelateRequest. Only the chosen service method decides what is deleted, so the
     * request type gives no check against calling the wrong remover.
     */
    public static Observable<BaseHttpResponse>
    removeAlarmClock(PupilDeleteRelateRequest request) {
        return service
                .removeAlarmClock(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    addElectronicFence(ElectronicFence electronicFence) {
        return service
                .addElectronicFence(electronicFence)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    updateTimeStop(TimeStop timeStop) {
        return service
                .updateForbiddenPeriod(timeStop)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    updatePillInfo(PillInfo pillInfo) {
        return service
                .updatePillInfo(pillInfo)
                .compose(applySchedulers());
    }

    /**
     * Pill info is deleted with its own DeletePillInfoRequest, not the PupilDeleteRelateRequest
     * that the other removals share.
     */
    public static Observable<BaseHttpResponse>
    deletePillInfo(DeletePillInfoRequest request) {
        return service
                .deletePillInfo(request)
                .compose(applySchedulers());
    }

    /**
     * Sends the whole AlarmClock to editAlarmClock; new alarms go through addAlarmClock, which
     * calls a different service method with the same entity type.
     */
    public static Observable<BaseHttpResponse>
    saveAlarmClock(AlarmClock alarmClock
    ) {
        return service
                .editAlarmClock(alarmClock)
                .compose(applySchedulers());
    }

    /**
     * Save maps to the service's updateWifi call. New entries go through addWifi, which returns a
     * String-typed body, while this returns the raw wrapper.
     */
    public static Observable<BaseHttpResponse>
    saveWifi(WifiBean wifi) {
        return service
                .updateWifi(wifi)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    updateGuardian(UpdateGuardianRequest request) {
        return service
                .updateGuardian(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    removeGuardian(PupilDeleteRelateRequest request) {
        return service
                .removeGuardian(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    removeWifi(PupilDeleteRelateRequest request) {
        return service
                .removeWifi(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    removeElectronicFence(PupilDeleteRelateRequest request) {
        return service
                .removeElectronicFence(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    setDeviceSettings(DeviceInfo deviceInfo) {
        return service
                .setDeviceSettings(deviceInfo)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    unbindWatch(BaseWatchRequest request) {
        return service
                .unbindWatch(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    bindAfterAutoUnbind(BaseWatchRequest request) {
        return service
                .bindAfterAutoUnbind(request)
                .compose(applySchedulers());
    }

    /**
     * Routes an UpdateTimeStopRequest to toggleForbiddenPeriod. This is separate from
     * updateTimeStop, which sends a whole TimeStop to updateForbiddenPeriod.
     */
    public static Observable<BaseHttpResponse>
    adjustTimeStop(UpdateTimeStopRequest request) {
        return service
                .toggleForbiddenPeriod(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    removeTimeStop(PupilDeleteRelateRequest request) {
        return service
                .removeForbiddenPeriod(request)
                .compose(applySchedulers());
    }

    /**
     * Passes the SendCommandToWatchRequest through unchanged. The reply is the raw wrapper, so any
     * result of the command is not typed here.
     */
    public static Observable<BaseHttpResponse>
    sendWatchCommand(SendCommandToWatchRequest request) {
        return service
                .sendCommand(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    addAlarmClock(AlarmClock alarmClock) {
        return service
                .addAlarmClock(alarmClock)
                .compose(applySchedulers());
    }

    /**
     * Save maps to updateSedentarySetting with the whole SedentaryRemind, while the matching read,
     * getSedentaryRemind, takes only an int watch id.
     */
    public static Observable<BaseHttpResponse>
    saveSedentaryRemind(SedentaryRemind sedentaryRemind) {
        return service
                .updateSedentarySetting(sedentaryRemind)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    orderGuardian(OrderGuardianRequest request) {
        return service
                .orderGuardianList(request)
                .compose(applySchedulers());
    }

    /**
     * Wi-Fi ordering reuses OrderGuardianRequest, the same request type as orderGuardian, but goes
     * to the service's orderWifi call.
     */
    public static Observable<BaseHttpResponse>
    orderWifi(OrderGuardianRequest request) {
        return service
                .orderWifi(request)
                .compose(applySchedulers());
    }

    public static Observable<BaseHttpResponse>
    addGuardian(AddGuardianRequest request) {
        return service
                .addGuardian(request)
                .compose(applySchedulers());
    }

    /**
     * Polygon fences go through their own add and edit calls, not addElectronicFence or
     * saveElectronicFence, though all of them take ElectronicFence.
     */
    public static Observable<BaseHttpResponse>
    addPolygonFence(ElectronicFence electronicFence) {
        return service
                .addPolygonFence(electronicFence)
                .compose(applySchedulers());
    }

    /**
     * Edits go to editPolygonFence. Because plain and polygon fences share ElectronicFence, only
     * the caller's choice of method decides which service call receives it.
     */
    public static Observable<BaseHttpResponse>
    savePolygonFence(ElectronicFence electronicFence) {
        return service
                .editPolygonFence(electronicFence)
                .compose(applySchedulers());
    }
}
