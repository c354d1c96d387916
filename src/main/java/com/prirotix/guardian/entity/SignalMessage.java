/*
 * Represents a notification whose kind is named by DataType and whose details arrive as a JSON
 * string in JsonData. getData parses that JSON with Gson into one of the nested payload classes.
 * initMsg picks the payload class from DataType, formats its time as HH:mm and stores the finished
 * display text with setMessage. The caller supplies the base text and an Android Context used to
 * load format strings from resources, so initMsg must run before getMessage returns anything for a
 * new object. Message is transient, so Java serialization drops it, Gson skips it by default, and
 * it has to be rebuilt after either.
 */
package com.prirotix.guardian.entity;

import android.content.Context;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;

public class SignalMessage implements Serializable {
    /**
     * Selects the branch in initMsg. The comparison is case-sensitive: alarm and applyJoinGroup
     * start lower case while the other types do not.
     */
    private String DataType;
    private String Id;
    private String JsonData;
    private transient String Message;
    private String RemarkName;
    private int RequestState;
    /**
     * initMsg multiplies Time by 1000 to build a millisecond Date, so Time is treated as seconds.
     */
    private int Time;
    private int UserId;

    /**
     * Returns null without parsing when JsonData or DataType is null or empty, so a message with
     * no type never yields a payload even if JSON is present. Otherwise Gson parses into tClass,
     * matching JSON keys to field names exactly, and malformed JSON throws JsonSyntaxException to
     * the caller. The regex matches one literal backslash, so {\"Time\":5} becomes {"Time":5}. A
     * backslash inside a string value, such as \n, is dropped too and leaves a plain n.
     */
    public <T> T getData(Class<T> tClass) throws JsonSyntaxException {
        if (TextUtils.isEmpty(JsonData) || TextUtils.isEmpty(DataType)) {
            return null;
        }
        // Strip all backslashes before parsing
        return new Gson().fromJson(JsonData.replaceAll("\\\\", ""), tClass);
    }
    public String getDataType() {
        return DataType;
    }

    public String getId() {
        return Id;
    }

    public String getJsonData() {
        return JsonData;
    }

    public String getMessage() {
        return Message;
    }

    public String getRemarkName() {
        return RemarkName;
    }

    public int getRequestState() {
        return RequestState;
    }

    public int getTime() {
        return Time;
    }

    public int getUserId() {
        return UserId;
    }

    /**
     * Switching on getDataType() throws NullPointerException when DataType is null, and a type not
     * listed leaves Message unchanged. Every timestamp is cast to long before it is multiplied by
     * 1000, because 1,700,000,000 * 1000 would overflow int. Branches that read a payload need
     * getData to return non-null, which requires a non-empty JsonData.
     */
    public void initMsg(String msg, Context context) throws JSONException {
        switch (getDataType()) {
            case "LifeHelp":
                // Uses the message's own Time instead of a payload and appends the formatted text
                // after msg.
                setMessage(msg + String.format(context.getString(R.string.lifehelp_form),
                        DateUtil.newDateFormat("HH:mm").format(new Date((long) getTime() * 1000))));
                break;
            case "BatWarn":
                // Here msg is passed to the format string as its first argument, ahead of the
                // time, rather than being prepended. FallWarn below does the same.
                // BatWarnBean.Value is not used in the text.
                BatWarnBean batWarnBean = getData(BatWarnBean.class);
                setMessage(String.format(context.getString(R.string.batwarn_form), msg,
                        DateUtil.newDateFormat("HH:mm").format(new Date((long) batWarnBean.Time * 1000))));
                break;
            case "FallWarn":
                FallWarnBean fallWarnBean = getData(FallWarnBean.class);
                setMessage(String.format(context.getString(R.string.fallwarn_form), msg,
                        DateUtil.newDateFormat("HH:mm").format(new Date((long) fallWarnBean.Time * 1000))));
                break;
            case "InFence":
            case "OutFence":
                // InFence and OutFence share one parse into DeviceLog.FenceValueBean. Only the
                // resource string differs, and it is chosen by testing DataType again.
                DeviceLog.FenceValueBean fenceBean = getData(DeviceLog.FenceValueBean.class);
                setMessage(msg + String.format(context.getString("InFence".equals(getDataType()) ? R.string.enter_form : R.string.leave_form),
                        DateUtil.newDateFormat("HH:mm").format(new Date((long) fenceBean.Time * 1000))));
                break;
            case "SOS":
                // Reads the time through SOSMessage.getTime. The parsed Point is not part of the
                // text.
                SOSMessage sosMessage = getData(SOSMessage.class);
                setMessage(msg + String.format(context.getString(R.string.sos_form), DateUtil
                        .newDateFormat("HH:mm").format(new Date((long) sosMessage.getTime() * 1000))));
                break;
            case "RequestGuradian":
                // This text comes straight from resources and ignores both msg and JsonData.
                setMessage(context.getString(R.string.shareParam));
                break;
            case "applyJoinGroup":
                // The group name is placed between fixed literals in the code rather than a
                // resource string, so this text does not follow the app's string resources.
                setMessage("请求加入" + getData(RequestJoinGroup.class).RequsetGroupName + "群");
                break;
            case "alarm":
                // StartTime and EndTime are both formatted up front and passed as the two
                // arguments to every HR, BP, OX and BT template. The inner switch needs a non-null
                // Type.
                AlarmMessage message = getData(AlarmMessage.class);
                String sTime = DateUtil.newDateFormat("HH:mm").format(new Date((long) message.getStartTime() * 1000));
                String eTime = DateUtil.newDateFormat("HH:mm").format(new Date((long) message.getEndTime() * 1000));
                switch (message.getType()) {
                    case "HR_HIGH":
                        setMessage(msg + String.format(context.getString(R.string.health_remind_form_HR_HIGH), sTime, eTime));
                        break;
                    case "HR_LOW":
                        setMessage(msg + String.format(context.getString(R.string.health_remind_form_HR_LOW), sTime, eTime));
                        break;
                    case "BP_HIGH":
                        setMessage(msg + String.format(context.getString(R.string.health_remind_form_BP_HIGH), sTime, eTime));
                        break;
                    case "BP_LOW":
                        setMessage(msg + String.format(context.getString(R.string.health_remind_form_BP_LOW), sTime, eTime));
                        break;
                    case "OX_HIGH":
                        setMessage(msg + String.format(context.getString(R.string.health_remind_form_OX_HIGH), sTime, eTime));
                        break;
                    case "OX_LOW":
                        setMessage(msg + String.format(context.getString(R.string.health_remind_form_OX_LOW), sTime, eTime));
                        break;
                    case "BT_HIGH":
                        setMessage(msg + String.format(context.getString(R.string.health_remind_form_BT_HIGH), sTime, eTime));
                        break;
                    case "BT_LOW":
                        setMessage(msg + String.format(context.getString(R.string.health_remind_form_BT_LOW), sTime, eTime));
                        break;
                    // An unrecognised alarm Type still sets Message, to msg alone, whereas an
                    // unrecognised DataType sets nothing.
                    default:
                        setMessage(msg);
                        break;
                }
                break;
        }
    }

    public void setDataType(String DataType) {
        this.DataType = DataType;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setJsonData(String JsonData) {
        this.JsonData = JsonData;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setRemarkName(String RemarkName) {
        this.RemarkName = RemarkName;
    }

    public void setRequestState(int RequestState) {
        this.RequestState = RequestState;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    /**
     * Inherits the requester fields and adds only RequsetGroupName, which the applyJoinGroup
     * branch reads. Gson matches the JSON key by exactly this spelling.
     */
    public static class RequestJoinGroup extends RequestGuradianMessage implements Serializable {
        public String RequsetGroupName;
    }

    /**
     * Describes who sent a request: nickname, source, user id and source id. The fields are public
     * and also have accessors.
     */
    public static class RequestGuradianMessage implements Serializable {
        public String RequestNickName;
        public String RequestSource;
        public int RequestUserId;
        public String SourceId;

        public String getRequestNickName() {
            return RequestNickName;
        }

        public String getRequestSource() {
            return RequestSource;
        }

        public int getRequestUserId() {
            return RequestUserId;
        }

        public String getSourceId() {
            return SourceId;
        }

        public void setRequestNickName(String requestNickName) {
            RequestNickName = requestNickName;
        }

        public void setRequestSource(String requestSource) {
            RequestSource = requestSource;
        }

        public void setRequestUserId(int requestUserId) {
            RequestUserId = requestUserId;
        }

        public void setSourceId(String sourceId) {
            SourceId = sourceId;
        }
    }

    /**
     * Payloads for BatWarn and FallWarn. initMsg reads only their Time, in seconds.
     */
    public static class BatWarnBean implements Serializable {
        public int Time;
        public int Value;
    }

    public static class FallWarnBean implements Serializable {
        public int Time;
    }

    /**
     * Payload for alarm: Type picks the template, and StartTime and EndTime are seconds that
     * initMsg shows as HH:mm. Message and Value are carried but initMsg does not read them.
     */
    public static class AlarmMessage implements Serializable {
        private int EndTime;
        private String Message;
        private int StartTime;
        private String Type;
        private double Value;

        public int getEndTime() {
            return EndTime;
        }

        public String getMessage() {
            return Message;
        }

        public int getStartTime() {
            return StartTime;
        }

        public String getType() {
            return Type;
        }

        public double getValue() {
            return Value;
        }

        public void setEndTime(int EndTime) {
            this.EndTime = EndTime;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setStartTime(int StartTime) {
            this.StartTime = StartTime;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setValue(double Value) {
            this.Value = Value;
        }
    }

    public static class SOSMessage implements Serializable {
        private PointBean Point;
        private int Time;

        public PointBean getPoint() {
            return Point;
        }

        public int getTime() {
            return Time;
        }

        public void setPoint(PointBean Point) {
            this.Point = Point;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        /**
         * PointBean is a non-static inner class, so building one with new needs an enclosing
         * SOSMessage instance.
         */
        public class PointBean implements Serializable {
            private double Latitude;
            private double Longitude;

            public double getLatitude() {
                return Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLatitude(double Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }
        }
    }

    /**
     * Describes a fence event with the current point, fence centre, radius and time. initMsg
     * parses fence messages into DeviceLog.FenceValueBean instead of this class.
     */
    public static class FenceMessage implements Serializable {
        private CurrentPointBean CurrentPoint;
        private FenceCenterBean FenceCenter;
        private double FenceRadius;
        private int Time;

        public CurrentPointBean getCurrentPoint() {
            return CurrentPoint;
        }

        public FenceCenterBean getFenceCenter() {
            return FenceCenter;
        }

        public double getFenceRadius() {
            return FenceRadius;
        }

        public int getTime() {
            return Time;
        }

        public void setCurrentPoint(CurrentPointBean CurrentPoint) {
            this.CurrentPoint = CurrentPoint;
        }

        public void setFenceCenter(FenceCenterBean FenceCenter) {
            this.FenceCenter = FenceCenter;
        }

        public void setFenceRadius(double FenceRadius) {
            this.FenceRadius = FenceRadius;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        /**
         * FenceCenterBean is static and can be built on its own. CurrentPointBean below is an
         * inner class that needs a FenceMessage instance.
         */
        public static class FenceCenterBean implements Serializable {
            private double Latitude;
            private double Longitude;

            public double getLatitude() {
                return Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLatitude(double Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }
        }

        public class CurrentPointBean implements Serializable {
            private double Latitude;
            private double Longitude;

            public double getLatitude() {
                return Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLatitude(double Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }
        }
    }
}
