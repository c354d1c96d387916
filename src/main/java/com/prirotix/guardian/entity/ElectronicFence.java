/*
 * Describes a geofence by a centre latitude and longitude with an int Radius, an optional polygon
 * of points, and an AlarmType matched against the ALARM_TYPE_ constants. A new instance has
 * AlarmType 0, which equals ALARM_TYPE_LEAVE. The setters store values unchanged with no checks.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class ElectronicFence implements Serializable {
    private int AlarmType;
    private String Id;
    private double Latitude;
    private double Longitude;
    private String Name;
    private PolygonBean Polygon;
    private int Radius;
    private int UserId;

    public static final int ALARM_TYPE_LEAVE = 0;
    public static final int ALARM_TYPE_ENTER = 1;
    public static final int ALARM_TYPE_BOTH = 2;

    public int getAlarmType() {
        return AlarmType;
    }

    public String getId() {
        return Id;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getName() {
        return Name;
    }

    public PolygonBean getPolygon() {
        return Polygon;
    }

    public int getRadius() {
        return Radius;
    }

    public int getUserId() {
        return UserId;
    }

    public void setAlarmType(int AlarmType) {
        this.AlarmType = AlarmType;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPolygon(PolygonBean Polygon) {
        this.Polygon = Polygon;
    }

    public void setRadius(int Radius) {
        this.Radius = Radius;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    /**
     * PolygonBean is an inner class, not a static one, so an instance needs an enclosing fence, as
     * in fence.new PolygonBean(). Each instance also holds a hidden reference to that fence, so
     * serializing a polygon writes the fence too.
     */
    public class PolygonBean implements Serializable {
        private List<PointsBean> Points;

        public List<PointsBean> getPoints() {
            return Points;
        }

        public void setPoints(List<PointsBean> Points) {
            this.Points = Points;
        }

        /**
         * PointsBean is also an inner class, so it is created as polygon.new PointsBean(lat, lng)
         * and keeps a reference to its PolygonBean. It uses double coordinates, while the
         * DeviceLog points use float.
         */
        public class PointsBean implements Serializable {
            private int EARTH_RADIUS;
            private double Latitude;
            private double Longitude;

            public PointsBean() {
            }

            /**
             * Sets only the coordinates and leaves EARTH_RADIUS at 0.
             */
            public PointsBean(double latitude, double longitude) {
                this.Latitude = latitude;
                this.Longitude = longitude;
            }

            public int getEARTH_RADIUS() {
                return EARTH_RADIUS;
            }

            public double getLatitude() {
                return Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setEARTH_RADIUS(int EARTH_RADIUS) {
                this.EARTH_RADIUS = EARTH_RADIUS;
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
