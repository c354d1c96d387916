/*
 * Models one log entry for a device and nests the payload types that an entry can carry. These are
 * a call number, a fence event with its own point, centre, radius and polygon, and an SOS
 * coordinate. Each of these lives in its own field, so only the ones that a given entry fills are
 * non-null. DeviceLog, CallValueBean and SOSPointBean do not implement Serializable.
 * FenceValueBean and every type nested inside it do.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceLog {

    private CallValueBean CallValue;
    private String Description;
    private String DeviceIdentity;
    private FenceValueBean FenceValue;
    private int IntValue;
    private int LogType;
    private int RecordType;
    private SOSPointBean SOSPoint;
    private int Time;
    private int UserId;
    /**
     * Marked transient, so it is left out of the object's serialized form. It starts false on
     * every new instance and keeps only the value set locally through setReaded.
     */
    private transient boolean readed;

    public CallValueBean getCallValue() {
        return CallValue;
    }

    public String getDescription() {
        return Description;
    }

    public String getDeviceIdentity() {
        return DeviceIdentity;
    }

    public FenceValueBean getFenceValue() {
        return FenceValue;
    }

    public int getIntValue() {
        return IntValue;
    }

    public int getLogType() {
        return LogType;
    }

    public int getRecordType() {
        return RecordType;
    }

    public SOSPointBean getSOSPoint() {
        return SOSPoint;
    }

    public int getTime() {
        return Time;
    }

    public int getUserId() {
        return UserId;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setCallValue(CallValueBean CallValue) {
        this.CallValue = CallValue;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setDeviceIdentity(String DeviceIdentity) {
        this.DeviceIdentity = DeviceIdentity;
    }

    public void setFenceValue(FenceValueBean FenceValue) {
        this.FenceValue = FenceValue;
    }

    public void setIntValue(int IntValue) {
        this.IntValue = IntValue;
    }

    public void setLogType(int LogType) {
        this.LogType = LogType;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public void setRecordType(int RecordType) {
        this.RecordType = RecordType;
    }

    public void setSOSPoint(SOSPointBean SOSPoint) {
        this.SOSPoint = SOSPoint;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    /**
     * Pairs a phone number with an int type code. No constants for that code are defined here, and
     * setPhoneNumberType stores any int unchanged.
     */
    public static class CallValueBean {
        private String PhoneNumber;
        private int PhoneNumberType;

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public int getPhoneNumberType() {
            return PhoneNumberType;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public void setPhoneNumberType(int PhoneNumberType) {
            this.PhoneNumberType = PhoneNumberType;
        }
    }

    /**
     * A static nested class, so it can be created without a DeviceLog. It describes a fence either
     * by a centre and radius or by a polygon, and it adds the point reported with the event.
     */
    public static class FenceValueBean implements Serializable {
        private CurrentPointBean CurrentPoint;
        private FenceCenterBean FenceCenter;
        private double FenceRadius;
        private String Id;
        private PolygonBean Polygon;
        /**
         * Time and Description are public and have no accessors, so they are read and written
         * directly, unlike the private fields above them.
         */
        public int Time;
        public String Description;

        public CurrentPointBean getCurrentPoint() {
            return CurrentPoint;
        }

        public FenceCenterBean getFenceCenter() {
            return FenceCenter;
        }

        public double getFenceRadius() {
            return FenceRadius;
        }

        public String getId() {
            return Id;
        }

        public PolygonBean getPolygon() {
            return Polygon;
        }

        public void setCurrentPoint(CurrentPointBean CurrentPoint) {
            this.CurrentPoint = CurrentPoint;
        }

        public void setFenceCenter(FenceCenterBean FenceCenter) {
            this.FenceCenter = FenceCenter;
        }

        /**
         * The float argument widens exactly into the double field. So 150.5f reads back as 150.5,
         * but 0.1f reads back as 0.10000000149011612 because the float's binary value is kept.
         */
        public void setFenceRadius(float FenceRadius) {
            this.FenceRadius = FenceRadius;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setPolygon(PolygonBean Polygon) {
            this.Polygon = Polygon;
        }

        /**
         * Has the same shape as FenceCenterBean but is a separate type, so one cannot be assigned
         * where the other is expected.
         */
        public static class CurrentPointBean implements Serializable {
            private float Latitude;
            private float Longitude;

            public float getLatitude() {
                return Latitude;
            }

            public float getLongitude() {
                return Longitude;
            }

            public void setLatitude(float Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongitude(float Longitude) {
                this.Longitude = Longitude;
            }
        }

        public static class FenceCenterBean implements Serializable {
            private float Latitude;
            private float Longitude;

            public float getLatitude() {
                return Latitude;
            }

            public float getLongitude() {
                return Longitude;
            }

            public void setLatitude(float Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongitude(float Longitude) {
                this.Longitude = Longitude;
            }
        }

        public static class PolygonBean implements Serializable {
            private List<PointsBean> Points;

            public List<PointsBean> getPoints() {
                return Points;
            }

            public void setPoints(List<PointsBean> Points) {
                this.Points = Points;
            }

            /**
             * Each vertex carries its own EARTH_RADIUS int next to float coordinates. A new
             * instance holds 0 for all three.
             */
            public static class PointsBean implements Serializable {
                private int EARTH_RADIUS;
                private float Latitude;
                private float Longitude;

                public int getEARTH_RADIUS() {
                    return EARTH_RADIUS;
                }

                public float getLatitude() {
                    return Latitude;
                }

                public float getLongitude() {
                    return Longitude;
                }

                public void setEARTH_RADIUS(int EARTH_RADIUS) {
                    this.EARTH_RADIUS = EARTH_RADIUS;
                }

                public void setLatitude(float Latitude) {
                    this.Latitude = Latitude;
                }

                /**
                 * This int overload exists alongside the float one, and Java picks between them by
                 * argument type. setLatitude(30) uses this overload, setLatitude(30.5f) uses the
                 * float one, and setLatitude(30.5) does not compile because a double will not
                 * narrow implicitly. An int above 16777216 in magnitude can round when stored, for
                 * example 16777217 becomes 16777216.0f.
                 */
                public void setLatitude(int Latitude) {
                    this.Latitude = Latitude;
                }

                public void setLongitude(float Longitude) {
                    this.Longitude = Longitude;
                }

                public void setLongitude(int Longitude) {
                    this.Longitude = Longitude;
                }
            }
        }
    }

    /**
     * Has the same float coordinate layout as the fence points but is not Serializable.
     */
    public static class SOSPointBean {
        private float Latitude;
        private float Longitude;

        public float getLatitude() {
            return Latitude;
        }

        public float getLongitude() {
            return Longitude;
        }

        public void setLatitude(float Latitude) {
            this.Latitude = Latitude;
        }

        public void setLongitude(float Longitude) {
            this.Longitude = Longitude;
        }
    }
}
