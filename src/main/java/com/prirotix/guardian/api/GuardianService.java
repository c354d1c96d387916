/*
 * Declares the HTTP contract for the health backend. It covers guardians managing the people they
 * watch, downloads of vital-sign and activity data, clinics and TCM reports, and phone-charge and
 * watch-function payment orders. Retrofit turns each annotated method into one request against a
 * relative endpoint. Arguments go into the URL path, the query string or the request body. Every
 * method returns an RxJava Observable whose payload is wrapped in BaseHttpResponse, except two
 * file downloads that yield the raw ResponseBody.
 */
package com.prirotix.guardian.api;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GuardianService {

    /**
     * This is a POST with no parameters, so Retrofit sends an empty request body. The payload is
     * the nested Pupil.AlarmSetting type. Settings are written back through
     * updatePupilAlarmSetting, which takes a separate request type.
     */
    @POST("LMService/Health/guardian/GetPupillusSettingDefault")
    Observable<BaseHttpResponse<Pupil.AlarmSetting>> getAlarmSettingDefault();

    //获得用户的所有诊所记录
    @POST("LMService/Health/Medical/FindClinicsByUserId/{userId}")
    Observable<BaseHttpResponse<List<ClinicResponse>>> getClinicsByUserId(
            @Path("userId") int id);

    //获得中医报告预约记录
    @GET("LMService/Health/Medical/PupillusReportOrderRecord/{userId}/{startIndex}")
    Observable<BaseHttpResponse<ArrayList<TCMOrderResponse>>> getReportOrderRecords(
            @Path("userId") int id, @Path("startIndex") int startIndex);

    /**
     * The body type is AddBpRequest even though the endpoint stores a health remark. The raw
     * BaseHttpResponse gives callers the envelope only, with no typed payload. Stored remarks are
     * read back page by page through findHealthRemarkRecords.
     */
    @POST("LMService/Health/guardian/AddHealthRemarkRecord")
    Observable<BaseHttpResponse> addHealthRemark(
            @Body AddBpRequest request
    );

    //手机号验证码自动添加用户
    @POST("LMService/Health/guardian/addpupilluswithsms")
    Observable<BaseHttpResponse> addPupilWithSms(@Body AddPupilRequest request);

    //根据健康码添加被监护人
    @POST("LMService/Health/guardian/addpupilluswithhealthcode")
    Observable<BaseHttpResponse<HealthCodeResponse>> addPupilWithHealthCode(
            @Body AddPupilWithHealthCodeRequest request);

    /**
     * The Alipay order endpoints here return their payload as a plain String. The WeChat endpoints
     * return a structured WechatpayOrder instead.
     */
    @POST("LMService/Health/PayMent/aliwatchfunctionorder")
    Observable<BaseHttpResponse<String>> createAlipayWatchOrder(
            @Body AlipayWatchOrderRequest request
    );

    /**
     * The alarm-log state change is sent as an AllowRequestPupilusRequest body, and only the
     * untyped envelope comes back.
     */
    @POST("LMService/Health/guardian/ChangeRequestPupillusAlarmLogState")
    Observable<BaseHttpResponse> changeAlarmLogState(@Body AllowRequestPupilusRequest request);

    /**
     * This shares ChargeOrderRequest with createWechatPhoneChargeOrder. The same body goes to a
     * different endpoint and is answered with a different payload type.
     */
    @POST("LMService/Health/PayMent/aliphonechargeorder")
    Observable<BaseHttpResponse<String>> createAlipayPhoneChargeOrder(@Body ChargeOrderRequest request);

    /**
     * Charge products are looked up by a ChargeSimRequest body. The ICCID-based balance query uses
     * a GET path instead.
     */
    @POST("LMService/Health/PayMent/FindPhoneChargeProducts")
    Observable<BaseHttpResponse<ChargeProductBean>> findPhoneChargeProducts(@Body ChargeSimRequest request);

    /**
     * Report creation returns only the envelope, so callers learn of a new report through the
     * report-listing calls rather than from this response.
     */
    @POST("LMService/Health/Medical/TCM_CreateReport")
    Observable<BaseHttpResponse> createTcmReport(
            @Body CreateReportRequest request
    );

    /**
     * Removal is a POST with a DeletePupilRequest body, and its result is read from the untyped
     * envelope.
     */
    @POST("LMService/Health/guardian/pupillusremove")
    Observable<BaseHttpResponse> removePupil(@Body DeletePupilRequest request);

    /**
     * External device data arrives as a list wrapped in the envelope.
     */
    @POST("LMService/Health/exdevice/FindData")
    Observable<BaseHttpResponse<ArrayList<ExternalDeviceResponse>>> findExternalDeviceData(@Body ExtDevRequest request);

    /**
     * The body type is ForgetVerifyCodeRequest, the verification-code request, not
     * AddPupilRequest. This is one of several add routes, alongside plain, SMS, health-code and
     * password variants.
     */
    @POST("LMService/Health/guardian/addpupilluswithmobsms")
    Observable<BaseHttpResponse<HealthCodeResponse>> addPupilWithMobSms(@Body ForgetVerifyCodeRequest request);

    /**
     * This unversioned blood-pressure download returns a flat list. findBpOneDayByHour uses the v2
     * route and returns one aggregate BpAllEntry.
     */
    @POST("LMService/Health/bloodpressure/download")
    Observable<BaseHttpResponse<List<BloodPressure>>> downloadBloodPressureDay(@Body GetBloodPressureDayDataRequest request);

    /**
     * The v2 path returns a single BpAllEntry for the requested day rather than a list of
     * readings.
     */
    @POST("LMService/Health/v2/bloodpressure/FindOneDayBloodPressureByHour")
    Observable<BaseHttpResponse<BpAllEntry>> findBpOneDayByHour(@Body GetBpDayDataRequest request);

    /**
     * The payload is one NearClinicInfo object, not a list.
     */
    @POST("LMService/Health/Medical/FindClinics")
    Observable<BaseHttpResponse<NearClinicInfo>> findNearClinics(@Body GetClinicsRequest request);

    /**
     * Indoor points come back as a list. getIndoorDeviceLocation returns a single location and
     * takes no arguments.
     */
    @POST("LMService/Health/HealthLocation/IndoorPoints")
    Observable<BaseHttpResponse<List<InDoorLocation>>> findIndoorPoints(@Body GetIndoorLocationRequest request);

    /**
     * The single-pupil lookup uses the same v2 guardian route family as getPupilList, but with its
     * own request body.
     */
    @POST("LMService/Health/v2/guardian/onepupillus")
    Observable<BaseHttpResponse<Pupil>> getOnePupil(@Body GetOnePupilRequest request);

    /**
     * This POST variant looks a user up through a GetPupilInfoRequest body. findUserByHealthCode
     * reaches the same response type with the code placed in a GET path.
     */
    @POST("LMService/Health/HealthUser/FindUserWithHelthCode")
    Observable<BaseHttpResponse<PupilInfoWithHealthCodeResponse>> findUserWithHealthCode(@Body GetPupilInfoRequest pupilInfoRequestBean);

    /**
     * The weekly body-temperature statistics are keyed by a GetWeekBodyTempRequest. Per-day
     * temperature data comes from downloadTempData.
     */
    @POST("LMService/Health/bodytemperature/downloadPreweekstatictisc")
    Observable<BaseHttpResponse<BodyTempWeekRes>> downloadBodyTempWeekStats(@Body GetWeekBodyTempRequest getWeekBodyTempRequest);

    /**
     * The list is typed as ArrayList, so callers can mutate it directly without copying.
     */
    @POST("LMService/Health/v2/guardian/pupillus")
    Observable<BaseHttpResponse<ArrayList<Pupil>>> getPupilList(
            @Body HomePupilRequest request);

    /**
     * Only the envelope comes back, so the data being listened to has to be fetched through the
     * other download calls.
     */
    @POST("LMService/Health/guardian/StartListenPupillusData")
    Observable<BaseHttpResponse> startListenPupilData(
            @Body ListenPupilRequest request);

    //根据用户名、手机号和密码添加用户
    @POST("LMService/Health/guardian/addpupilluswithpassword")
    Observable<BaseHttpResponse<HealthCodeResponse>> addPupilWithPassword(@Body LoginRequest loginRequest);

    /**
     * The clinic order change returns no typed payload.
     */
    @POST("LMService/Health/Medical/ChangeClinicOrder")
    Observable<BaseHttpResponse> changeClinicOrder(
            @Body OrderClinicRequest request
    );

    /**
     * The WeChat re-pay shares RePayOrderRequest with repayAlipayPhoneChargeOrder. The WeChat path
     * yields a WechatpayOrder, and the Alipay one yields a String.
     */
    @POST("LMService/Health/PayMent/re-weborder")
    Observable<BaseHttpResponse<WechatpayOrder>> repayWechatOrder(@Body RePayOrderRequest rePayOrderRequest);

    /**
     * The registration result is a RegisterCodeResponse. The request carries no user name, going
     * by the endpoint.
     */
    @POST("LMService/Health/HealthUser/UserRegistWithMobSMSNoUserName")
    Observable<BaseHttpResponse<RegisterCodeResponse>> registerWithSmsCode(@Body RegisterCodeRequest request);

    /**
     * This V3 listing takes a ReportPageRequest body. findTcmReport reaches an older endpoint with
     * a UserPageRequest, and both return MedicalReportBean lists.
     */
    @POST("LMService/Health/Medical/TCM_FindReportV3")
    Observable<BaseHttpResponse<ArrayList<MedicalReportBean>>> findTcmReports(
            @Body ReportPageRequest request
    );

    /**
     * This and the kidney, heart and TCM trend calls all take the same TCMTrendRequest body, each
     * with its own payload type.
     */
    @POST("LMService/Health/Medical/GetLiverTrendReport")
    Observable<BaseHttpResponse<LiverTrendReportDTO>> getLiverTrendReport(
            @Body TCMTrendRequest request
    );

    /**
     * The user profile update returns only the envelope.
     */
    @POST("LMService/Health/HealthUser/UserUpdate")
    Observable<BaseHttpResponse> updateUserInfo(@Body UpdatePupilInfoRequest request);

    /**
     * Despite the method name, the body is UpdatePupilRemarkRequest sent to the pupil modify
     * endpoint.
     */
    @POST("LMService/Health/guardian/pupillusmodify")
    Observable<BaseHttpResponse> updatePupilRemark(@Body UpdatePupilRemarkRequest request);

    /**
     * The update echoes a UserDiseaseDTO, the same type getUserDisease returns.
     */
    @POST("LMService/Health/HealthUser/UpdateUserDisease")
    Observable<BaseHttpResponse<UserDiseaseDTO>> updateUserDisease(
            @Body UpdateUserDiseaseRequest request
    );

    /**
     * UserHealthDataRequest is shared by the heart rate, HRV, step state, sleep, temperature and
     * sport downloads, so a field change there affects all of them.
     */
    @POST("LMService/Health/v2/heartrate/download")
    Observable<BaseHttpResponse<HeartAllEntry>> downloadHeartRate(@Body UserHealthDataRequest request);

    /**
     * Alarm logs are paged through a UserPageRequest body and decoded as SignalMessage items.
     */
    @POST("LMService/Health/guardian/FindPupillusAlarmLog")
    Observable<BaseHttpResponse<List<SignalMessage>>> findPupilAlarmLog(@Body UserPageRequest userPageRequest);

    /**
     * The response entity ClinicResponse is reused as the request body here and in updateClinic.
     * Its serialized fields are exactly what the server receives.
     */
    @POST("LMService/Health/Medical/AddClinics")
    Observable<BaseHttpResponse> addClinic(
            @Body ClinicResponse request
    );

    /**
     * The request type UpdatePupilAlarmSettingRequest lives in the entity package, not alongside
     * the other request classes.
     */
    @POST("LMService/Health/guardian/UpdatePupillusSetting")
    Observable<BaseHttpResponse> updatePupilAlarmSetting(
            @Body UpdatePupilAlarmSettingRequest request
    );

    /**
     * Retrofit URL-encodes the iccid path segment, so reserved characters in the string cannot add
     * extra path levels.
     */
    @GET("LMService/Health/customer/QueryPhoneCharge/{iccid}")
    Observable<BaseHttpResponse<PlanCostBean>> queryPhoneCharge(@Path("iccid") String iccid);

    /**
     * The id fills the path and language goes in the query string. For example, ("abc", "en")
     * requests TCM_DownLoadJsonReport/abc?language=en. A null language leaves the query parameter
     * out entirely.
     */
    @GET("LMService/Health/Medical/TCM_DownLoadJsonReport/{id}")
    Observable<BaseHttpResponse<String>> downloadTcmJsonReport(
            @Path("id") String id,
            @Query("language") String language
    );

    /**
     * This is a POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("LMService/Health/HealthLocation/OneIndoorPoint")
    Observable<BaseHttpResponse<InDoorDeviceLocation>> getIndoorDeviceLocation();

    /**
     * The user id travels only in the path of this POST, so the request body is empty.
     */
    @POST("LMService/Health/HealthUser/GetUserDisease/{UserId}")
    Observable<BaseHttpResponse<UserDiseaseDTO>> getUserDisease(
            @Path("UserId") int userId
    );

    /**
     * Both the plain addPupil and the SMS variant send AddPupilRequest. They differ only by
     * endpoint.
     */
    @POST("LMService/Health/guardian/addpupillus")
    Observable<BaseHttpResponse> addPupil(@Body AddPupilRequest request);

    @POST("LMService/Health/PayMent/wephonechargeorder")
    Observable<BaseHttpResponse<WechatpayOrder>> createWechatPhoneChargeOrder(@Body ChargeOrderRequest request);

    /**
     * This shares GetPupilInfoRequest with findUserWithHealthCode.
     */
    @POST("LMService/Health/HealthUser/FindUserDevice")
    Observable<BaseHttpResponse<List<UserDevice>>> findUserDevices(@Body GetPupilInfoRequest pupilInfoRequestBean);

    @POST("LMService/Health/PayMent/re-aliphonechargeorder")
    Observable<BaseHttpResponse<String>> repayAlipayPhoneChargeOrder(@Body RePayOrderRequest rePayOrderRequest);

    /**
     * The trend list endpoint takes the same TCMTrendRequest as the organ-specific trend reports.
     */
    @POST("LMService/Health/Medical/TCM_FindReports")
    Observable<BaseHttpResponse<ArrayList<TCMTrend>>> findTcmReportTrends(
            @Body TCMTrendRequest request
    );

    /**
     * Movement state points for the requested range are returned as a list of StatePoint.
     */
    @POST("LMService/Health/step/movestate")
    Observable<BaseHttpResponse<ArrayList<StatePoint>>> getStepMoveState(
            @Body UserHealthDataRequest healthDataRequestBean);

    /**
     * This reads back the remarks written by addHealthRemark, one page at a time.
     */
    @POST("LMService/Health/guardian/FindHealthRemarkRecord")
    Observable<BaseHttpResponse<List<HealthRemark>>> findHealthRemarkRecords(@Body UserPageRequest request);

    /**
     * Like addClinic, this sends a ClinicResponse as the body.
     */
    @POST("LMService/Health/Medical/UpdateClinic")
    Observable<BaseHttpResponse> updateClinic(
            @Body ClinicResponse request
    );

    @GET("LMService/Health/ecg/download/{id}")
    Observable<ResponseBody> downloadEcgFile(@Path("id") String id);

    /**
     * This GET has no parameters, so the server infers whose reports to count.
     * getUsedReportLatestSum passes the user id explicitly.
     */
    @GET("LMService/Health/Medical/TCM_ReportLatestSum")
    Observable<BaseHttpResponse<TCMNumResponse>> getTcmReportLatestSum();

    /**
     * A single recommended clinic is returned for the user id in the path, and the POST body is
     * empty.
     */
    @POST("LMService/Health/Medical/FindFirstClinicRecommend/{userId}")
    Observable<BaseHttpResponse<ClinicResponse>> findFirstClinicRecommend(
            @Path("userId") int userId
    );

    @POST("LMService/Health/Medical/GetKidneyTrendReport")
    Observable<BaseHttpResponse<KidneyTrendReportDTO>> getKidneyTrendReport(
            @Body TCMTrendRequest request
    );

    /**
     * This uses the unversioned heart rate route, while downloadHeartRate uses v2.
     */
    @POST("LMService/Health/heartrate/hrvdownload")
    Observable<BaseHttpResponse<ArrayList<HRVResponse>>> downloadHrv(@Body UserHealthDataRequest request);

    /**
     * This returns ECG record metadata. The file itself is fetched separately as raw bytes by
     * downloadEcgFile.
     */
    @POST("LMService/Health/ecg/download")
    Observable<BaseHttpResponse<ArrayList<ECGRecordDTO>>> downloadEcgRecords(@Body UserPageRequest userPageRequest);

    /**
     * A POST whose only argument is the query parameter id, so the body is empty. A null id drops
     * the parameter.
     */
    @POST("LMService/Health/Medical/DeleteClinic")
    Observable<BaseHttpResponse> deleteClinic(
            @Query("id") String id
    );

    /**
     * The used-report count is keyed by the user id in the path and returns TCMRecordResponse, a
     * different type from getTcmReportLatestSum.
     */
    @GET("LMService/Health/Medical/UsedReportLatestSum/{userId}")
    Observable<BaseHttpResponse<TCMRecordResponse>> getUsedReportLatestSum(
            @Path("userId") int userId
    );

    /**
     * This returns a HeartTrendReportDTO.
     */
    @POST("LMService/Health/Medical/GetHeartTrendReport")
    Observable<BaseHttpResponse<HeartTrendReportDTO>> getHeartTrendReport(
            @Body TCMTrendRequest request
    );

    /**
     * The summary call returns a list of SleepOneDayResult, while findSleepDetails returns a
     * single one.
     */
    @POST("LMService/Health/guardian/sleepwithanalysis")
    Observable<BaseHttpResponse<List<SleepOneDayResult>>> findSleepWithAnalysis(
            @Body UserHealthDataRequest healthDataRequestBean
    );

    @POST("LMService/Health/Medical/TCM_FindReport")
    Observable<BaseHttpResponse<ArrayList<MedicalReportBean>>> findTcmReport(
            @Body UserPageRequest request);

    /**
     * The health code goes in the path and is URL-encoded by Retrofit.
     */
    @GET("LMService/Health/HealthUser/FindUserByHealthCode/{healthCode}")
    Observable<BaseHttpResponse<PupilInfoWithHealthCodeResponse>> findUserByHealthCode(
            @Path("healthCode") String codeString
    );

    /**
     * The primitive int means the pupillusId query parameter is always present.
     */
    @GET("LMService/Health/guardian/FindGuardianByPupillusId")
    Observable<BaseHttpResponse<ArrayList<MyGuardianResponse>>> findGuardiansByPupilId(
            @Query("pupillusId") int id
    );

    /**
     * The v2 temperature download returns one aggregate TempAllEntry.
     */
    @POST("LMService/Health/v2/bodytemperature/download")
    Observable<BaseHttpResponse<TempAllEntry>> downloadTempData(@Body UserHealthDataRequest request);

    /**
     * Payment orders are paged through UserPageRequest and decoded as RechargeRecord items.
     */
    @POST("LMService/Health/PayMent/FindOrder")
    Observable<BaseHttpResponse<List<RechargeRecord>>> findOrders(@Body UserPageRequest userPageRequest);

    /**
     * As with downloadEcgFile, the raw body is fully buffered and must be closed by the caller.
     */
    @GET("LMService/Health/Medical/TCM_DownLoadFile/{id}")
    Observable<ResponseBody> downloadTcmFile(@Path("id") String id);

    /**
     * The v2 step endpoint returns one SportAllEntry per day in a list.
     */
    @POST("LMService/Health/v2/step/downloaddays")
    Observable<BaseHttpResponse<List<SportAllEntry>>> downloadSportDays(@Body UserHealthDataRequest request);

    /**
     * This details endpoint shares its body type with findSleepWithAnalysis but yields a single
     * SleepOneDayResult.
     */
    @POST("LMService/Health/guardian/sleepwithanalysisDetails")
    Observable<BaseHttpResponse<SleepOneDayResult>> findSleepDetails(
            @Body UserHealthDataRequest healthDataRequestBean);

}
