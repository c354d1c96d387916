/*
 * Static facade over the GuardianService Retrofit interface. Each method forwards its arguments
 * unchanged to one service call and returns the resulting RxJava Observable, adding no logic of
 * its own. Most methods pass the result through RxTransformers.applySchedulers(). A subset return
 * the service Observable as is, and fetchFileBytes uses applyDownloadSchedulers instead. All
 * methods share one service proxy, built once when the class is first loaded. Retrofit observables
 * are cold, so nothing is sent until a caller subscribes, and each subscription sends its own
 * request.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.client.RetrofitClient;
import com.prirotix.guardian.client.RxTransformers;
import com.prirotix.guardian.data.http.request.AddBpRequest;
import com.prirotix.guardian.data.http.request.AddPupilRequest;
import com.prirotix.guardian.data.http.request.AddPupilWithHealthCodeRequest;
import com.prirotix.guardian.data.http.request.AlipayWatchOrderRequest;
import com.prirotix.guardian.data.http.request.AllowRequestPupilusRequest;
import com.prirotix.guardian.data.http.request.ChargeOrderRequest;
import com.prirotix.guardian.data.http.request.ChargeSimRequest;
import com.prirotix.guardian.data.http.request.CreateReportRequest;
import com.prirotix.guardian.data.http.request.DeletePupilRequest;
import com.prirotix.guardian.data.http.request.ExtDevRequest;
import com.prirotix.guardian.data.http.request.ForgetVerifyCodeRequest;
import com.prirotix.guardian.data.http.request.GetBloodPressureDayDataRequest;
import com.prirotix.guardian.data.http.request.GetBpDayDataRequest;
import com.prirotix.guardian.data.http.request.GetClinicsRequest;
import com.prirotix.guardian.data.http.request.GetIndoorLocationRequest;
import com.prirotix.guardian.data.http.request.GetOnePupilRequest;
import com.prirotix.guardian.data.http.request.GetPupilInfoRequest;
import com.prirotix.guardian.data.http.request.GetWeekBodyTempRequest;
import com.prirotix.guardian.data.http.request.HomePupilRequest;
import com.prirotix.guardian.data.http.request.ListenPupilRequest;
import com.prirotix.guardian.data.http.request.LoginRequest;
import com.prirotix.guardian.data.http.request.OrderClinicRequest;
import com.prirotix.guardian.data.http.request.RePayOrderRequest;
import com.prirotix.guardian.data.http.request.RegisterCodeRequest;
import com.prirotix.guardian.data.http.request.ReportPageRequest;
import com.prirotix.guardian.data.http.request.TCMTrendRequest;
import com.prirotix.guardian.data.http.request.UpdatePupilInfoRequest;
import com.prirotix.guardian.data.http.request.UpdatePupilRemarkRequest;
import com.prirotix.guardian.data.http.request.UpdateUserDiseaseRequest;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.data.http.request.base.UserPageRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.BloodPressure;
import com.prirotix.guardian.entity.BodyTempWeekRes;
import com.prirotix.guardian.entity.BpAllEntry;
import com.prirotix.guardian.entity.ChargeProductBean;
import com.prirotix.guardian.entity.ClinicResponse;
import com.prirotix.guardian.entity.ExternalDeviceResponse;
import com.prirotix.guardian.entity.HRVResponse;
import com.prirotix.guardian.entity.HealthCodeResponse;
import com.prirotix.guardian.entity.HealthRemark;
import com.prirotix.guardian.entity.HeartAllEntry;
import com.prirotix.guardian.entity.HeartTrendReportDTO;
import com.prirotix.guardian.entity.InDoorDeviceLocation;
import com.prirotix.guardian.entity.InDoorLocation;
import com.prirotix.guardian.entity.KidneyTrendReportDTO;
import com.prirotix.guardian.entity.LiverTrendReportDTO;
import com.prirotix.guardian.entity.MedicalReportBean;
import com.prirotix.guardian.entity.MyGuardianResponse;
import com.prirotix.guardian.entity.NearClinicInfo;
import com.prirotix.guardian.entity.PlanCostBean;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.prirotix.guardian.entity.RechargeRecord;
import com.prirotix.guardian.entity.RegisterCodeResponse;
import com.prirotix.guardian.entity.SignalMessage;
import com.prirotix.guardian.entity.SleepOneDayResult;
import com.prirotix.guardian.entity.SportAllEntry;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.entity.TCMNumResponse;
import com.prirotix.guardian.entity.TCMOrderResponse;
import com.prirotix.guardian.entity.TCMRecordResponse;
import com.prirotix.guardian.entity.TCMTrend;
import com.prirotix.guardian.entity.TempAllEntry;
import com.prirotix.guardian.entity.UpdatePupilAlarmSettingRequest;
import com.prirotix.guardian.entity.UserDevice;
import com.prirotix.guardian.entity.WechatpayOrder;
import com.prirotix.guardian.entity.ecg.ECGRecordDTO;
import com.prirotix.guardian.entity.illnessUpload.UserDiseaseDTO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 包含Rxjava的api类
 */
public class GuardianApi3 {

    /**
     * Single proxy shared by every method, created during static initialization. An exception from
     * RetrofitClient or create here surfaces as a class-initialization failure on first use of
     * GuardianApi3, and every later use of the class then fails with NoClassDefFoundError rather
     * than retrying.
     */
    private static final GuardianService guardianService =
        RetrofitClient.getInstance().createRetrofit().create(GuardianService.class);

    /**
     * Returned without the applySchedulers transformer, so any choice of threads is left to the
     * caller.
     */
    public static Observable<BaseHttpResponse<ArrayList<Pupil>>> getHomePupils(HomePupilRequest request) {
        return guardianService.getPupilList(request);
    }

    /**
     * Goes to the service's addPupilWithSms call. submitPupil below takes the same AddPupilRequest
     * type but calls addPupil, so the two methods are not interchangeable.
     */
    public static Observable<BaseHttpResponse> addPupil(AddPupilRequest request) {
        return guardianService.addPupilWithSms(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Takes no argument, so the request carries no pupil identity of its own. Per-pupil changes go
     * through updatePupilAlarmSetting instead.
     */
    public static Observable<BaseHttpResponse<Pupil.AlarmSetting>> getAlarmSetting() {
        return guardianService.getAlarmSettingDefault()
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Paged alarm-log query using the shared UserPageRequest type; no scheduler transformer is
     * applied.
     */
    public static Observable<BaseHttpResponse<List<SignalMessage>>> getSignalMessages(UserPageRequest request) {
        return guardianService.findPupilAlarmLog(request);
    }

    /**
     * Same UserPageRequest shape as getSignalMessages, but mapped to the service's findOrders call
     * and passed through applySchedulers.
     */
    public static Observable<BaseHttpResponse<List<RechargeRecord>>> getRechargeRecords(UserPageRequest request) {
        return guardianService.findOrders(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Like the other health-data downloads in this class (sport, temperature, sleep,
     * blood-pressure day), left without a scheduler transformer; the subscriber must choose
     * threads.
     */
    public static Observable<BaseHttpResponse<HeartAllEntry>> getHeartAllData(UserHealthDataRequest request) {
        return guardianService.downloadHeartRate(request);
    }

    public static Observable<BaseHttpResponse<List<SportAllEntry>>> getSportAllData(UserHealthDataRequest request) {
        return guardianService.downloadSportDays(request);
    }


    /**
     * Sends the listen request and returns an untyped BaseHttpResponse, with no scheduler
     * transformer.
     */
    public static Observable<BaseHttpResponse> listenPupil(ListenPupilRequest request) {
        return guardianService.startListenPupilData(request);
    }

    public static Observable<BaseHttpResponse<List<HealthRemark>>> getHealthRemarks(UserPageRequest request) {
        return guardianService.findHealthRemarkRecords(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<TempAllEntry>> getTempAllData(UserHealthDataRequest request) {
        return guardianService.downloadTempData(request);
    }

    /**
     * The phone number goes straight to queryPhoneCharge as a single String argument. How it is
     * placed in the request is decided by that service declaration.
     */
    public static Observable<BaseHttpResponse<PlanCostBean>> getPlanCost(String phoneNumber) {
        return guardianService.queryPhoneCharge(phoneNumber)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<HRVResponse>>> getHrvData(UserHealthDataRequest request) {
        return guardianService.downloadHrv(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Uses the service's addPupil endpoint, unlike addPupil in this class, which sends the same
     * request type to addPupilWithSms.
     */
    public static Observable<BaseHttpResponse> submitPupil(AddPupilRequest request) {
        return guardianService.addPupil(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Takes a GetPupilInfoRequest, the same type getPupilInfoWithHealthCode uses, but returns the
     * pupil's device list.
     */
    public static Observable<BaseHttpResponse<List<UserDevice>>> getUserDevices(GetPupilInfoRequest request) {
        return guardianService.findUserDevices(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * getMedicalReports and getReportPage both yield ArrayList<MedicalReportBean>. They call
     * different service methods (findTcmReport versus findTcmReports) with different request
     * types.
     */
    public static Observable<BaseHttpResponse<ArrayList<MedicalReportBean>>> getMedicalReports(UserPageRequest request) {
        return guardianService.findTcmReport(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * TCMTrendRequest is shared by getTcmTrends, getLiverTrend, getKidneyTrend and getHeartTrend;
     * only the service call and result type differ.
     */
    public static Observable<BaseHttpResponse<ArrayList<TCMTrend>>> getTcmTrends(TCMTrendRequest request) {
        return guardianService.findTcmReportTrends(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Looks a pupil up from a bare health-code string. getPupilInfoWithHealthCode returns the same
     * response type from a GetPupilInfoRequest instead.
     */
    public static Observable<BaseHttpResponse<PupilInfoWithHealthCodeResponse>> getPupilWithHealthCode(String healthCode) {
        return guardianService.findUserByHealthCode(healthCode)
                 .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> deletePupil(DeletePupilRequest request) {
        return  guardianService.removePupil(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<SleepOneDayResult>> getSleepDay(UserHealthDataRequest request) {
        return guardianService.findSleepDetails(request);
    }

    public static Observable<BaseHttpResponse<LiverTrendReportDTO>> getLiverTrend(TCMTrendRequest request) {
        return guardianService.getLiverTrendReport(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * The int argument is forwarded to getUsedReportLatestSum as given. getTcmNum is the
     * argument-free call that returns a TCMNumResponse.
     */
    public static Observable<BaseHttpResponse<TCMRecordResponse>> getTcmRecord(int guardianId) {
        return guardianService.getUsedReportLatestSum(guardianId)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Read side of the disease record; updateUserDisease writes one and returns the same
     * UserDiseaseDTO type.
     */
    public static Observable<BaseHttpResponse<UserDiseaseDTO>> getUserDisease(int pupilId) {
        return guardianService.getUserDisease(pupilId)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> updatePupilRemark(UpdatePupilRemarkRequest request) {
        return guardianService.updatePupilRemark(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Creates a WeChat Pay order for the charge request. createOrder below takes the same
     * ChargeOrderRequest but calls the Alipay endpoint and returns a String payload.
     */
    public static Observable<BaseHttpResponse<WechatpayOrder>> createChargeOrder(ChargeOrderRequest request) {
        return guardianService.createWechatPhoneChargeOrder(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Returns the raw ResponseBody with no scheduler transformer. An OkHttp ResponseBody holds its
     * connection until the subscriber reads it fully or closes it.
     */
    public static Observable<ResponseBody> fetchRawResponse(String url) {
        return guardianService.downloadTcmFile(url);
    }

    public static Observable<BaseHttpResponse<ArrayList<StatePoint>>> getStatePoints(UserHealthDataRequest request) {
        return guardianService.getStepMoveState(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<Pupil>> getPupil(GetOnePupilRequest request) {
        return guardianService.getOnePupil(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<KidneyTrendReportDTO>> getKidneyTrend(TCMTrendRequest request) {
        return guardianService.getKidneyTrendReport(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<MyGuardianResponse>>> getMyGuardians(int pupilId) {
        return guardianService.findGuardiansByPupilId(pupilId)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> updatePupilAlarmSetting(UpdatePupilAlarmSettingRequest request) {
        return guardianService.updatePupilAlarmSetting(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Re-pays an existing order over WeChat Pay; repayOrder is the Alipay counterpart taking the
     * same RePayOrderRequest.
     */
    public static Observable<BaseHttpResponse<WechatpayOrder>> repayWechatOrder(RePayOrderRequest request) {
        return guardianService.repayWechatOrder(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<PupilInfoWithHealthCodeResponse>> getPupilInfoWithHealthCode(GetPupilInfoRequest request) {
        return guardianService.findUserWithHealthCode(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * The GuardianId argument is forwarded unchanged to getClinicsByUserId.
     */
    public static Observable<BaseHttpResponse<List<ClinicResponse>>> getClinics(int GuardianId) {
        return guardianService.getClinicsByUserId(GuardianId)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Forwards the AddBpRequest to the service's addHealthRemark call, not to an endpoint named
     * for blood pressure; trace that service method when following this request.
     */
    public static Observable<BaseHttpResponse> addBloodPressure(AddBpRequest request) {
        return guardianService.addHealthRemark(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * updateClinic and saveClinic both take a full ClinicResponse; saveClinic goes to the
     * service's addClinic call.
     */
    public static Observable<BaseHttpResponse> updateClinic(ClinicResponse request) {
        return guardianService.updateClinic(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Maps to the service's updateUserInfo call.
     */
    public static Observable<BaseHttpResponse> updatePupilInfo(UpdatePupilInfoRequest request) {
        return guardianService.updateUserInfo(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<TCMNumResponse>> getTcmNum() {
        return guardianService.getTcmReportLatestSum()
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Left without a scheduler transformer, like the other day-level health downloads here.
     */
    public static Observable<BaseHttpResponse<BpAllEntry>> getBpDayData(GetBpDayDataRequest request) {
        return guardianService.findBpOneDayByHour(request);
    }

    /**
     * The only method here using applyDownloadSchedulers rather than applySchedulers.
     * fetchRawResponse returns the same ResponseBody type from downloadTcmFile with no transformer
     * at all.
     */
    public static Observable<ResponseBody> fetchFileBytes(String url) {
        return guardianService.downloadEcgFile(url)
                .compose(RxTransformers.applyDownloadSchedulers());
    }

    public static Observable<BaseHttpResponse<List<BloodPressure>>> getBloodPressureDay(GetBloodPressureDayDataRequest request) {
        return guardianService.downloadBloodPressureDay(request);
    }

    /**
     * Returns a list of SleepOneDayResult, where getSleepDay returns a single one, from a
     * different service call taking the same UserHealthDataRequest.
     */
    public static Observable<BaseHttpResponse<List<SleepOneDayResult>>> getSleepDayList(UserHealthDataRequest request) {
        return guardianService.findSleepWithAnalysis(request);
    }

    public static Observable<BaseHttpResponse<BodyTempWeekRes>> getWeekBodyTemp(GetWeekBodyTempRequest request) {
        return guardianService.downloadBodyTempWeekStats(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<List<InDoorLocation>>> getIndoorLocations(GetIndoorLocationRequest request) {
        return guardianService.findIndoorPoints(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<InDoorDeviceLocation>> getIndoorDeviceLocation() {
        return guardianService.getIndoorDeviceLocation()
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ChargeProductBean>> getChargeProduct(ChargeSimRequest request) {
        return guardianService.findPhoneChargeProducts(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * The String payload from the Alipay order call is passed through unparsed.
     */
    public static Observable<BaseHttpResponse<String>> createOrder(ChargeOrderRequest request) {
        return guardianService.createAlipayPhoneChargeOrder(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<String>> repayOrder(RePayOrderRequest request) {
        return guardianService.repayAlipayPhoneChargeOrder(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<NearClinicInfo>> getNearClinic(GetClinicsRequest request) {
        return guardianService.findNearClinics(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<MedicalReportBean>>> getReportPage(ReportPageRequest request) {
        return guardianService.findTcmReports(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<HeartTrendReportDTO>> getHeartTrend(TCMTrendRequest request) {
        return guardianService.getHeartTrendReport(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> createReport(CreateReportRequest request) {
        return guardianService.createTcmReport(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Both ids are forwarded in this order to downloadTcmJsonReport, and the String payload is
     * returned unparsed.
     */
    public static Observable<BaseHttpResponse<String>> queryByTwoKeys(String reportInstanceId, String workflowInstanceId) {
        return guardianService.downloadTcmJsonReport(reportInstanceId, workflowInstanceId)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<String>> createAlipayWatchOrder(AlipayWatchOrderRequest request) {
        return guardianService.createAlipayWatchOrder(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<HealthCodeResponse>> addPupilWithHealthCode(AddPupilWithHealthCodeRequest request) {
        return guardianService.addPupilWithHealthCode(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * registerCode, loginWithHealthCode and verifyForgetCode each map to a differently named
     * service call. loginWithHealthCode uses addPupilWithPassword and verifyForgetCode uses
     * addPupilWithMobSms. The last two return HealthCodeResponse, like addPupilWithHealthCode.
     */
    public static Observable<BaseHttpResponse<RegisterCodeResponse>> registerCode(RegisterCodeRequest request) {
        return guardianService.registerWithSmsCode(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<HealthCodeResponse>> loginWithHealthCode(LoginRequest request) {
        return guardianService.addPupilWithPassword(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<HealthCodeResponse>> verifyForgetCode(ForgetVerifyCodeRequest request) {
        return guardianService.addPupilWithMobSms(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<ArrayList<ExternalDeviceResponse>>> getExternalDevices(ExtDevRequest request) {
        return guardianService.findExternalDeviceData(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * The clinic id is forwarded to the service's findFirstClinicRecommend call.
     */
    public static Observable<BaseHttpResponse<ClinicResponse>> getClinic(int clinicId) {
        return guardianService.findFirstClinicRecommend(clinicId)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Subscribing triggers the service's deleteClinic call with this single string.
     */
    public static Observable<BaseHttpResponse> fetchByKey(String guardianPupilIds) {
        return guardianService.deleteClinic(guardianPupilIds)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> orderClinic(OrderClinicRequest request) {
        return guardianService.changeClinicOrder(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> saveClinic(ClinicResponse s) {
        return guardianService.addClinic(s)
                .compose(RxTransformers.applySchedulers());
    }


    /**
     * Forwards the request to the service's changeAlarmLogState call.
     */
    public static Observable<BaseHttpResponse> allowPupilRequest(AllowRequestPupilusRequest request) {
        return guardianService.changeAlarmLogState(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Page index and size are passed through untouched. Whether paging starts at 0 or 1 is up to
     * the server, since nothing here checks or shifts them.
     */
    public static Observable<BaseHttpResponse<ArrayList<TCMOrderResponse>>> getTcmOrders(int pageIndex, int pageSize) {
        return guardianService.getReportOrderRecords(pageIndex, pageSize)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<UserDiseaseDTO>> updateUserDisease(UpdateUserDiseaseRequest request) {
        return guardianService.updateUserDisease(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Paged with the same UserPageRequest type as getSignalMessages and getHealthRemarks.
     */
    public static Observable<BaseHttpResponse<ArrayList<ECGRecordDTO>>> getEcgRecords(UserPageRequest request) {
        return guardianService.downloadEcgRecords(request)
                .compose(RxTransformers.applySchedulers());
    }

}
