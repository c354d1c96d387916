/*
 * Describes a named indoor area: a BasePoint, an Id, a Name and a Map made of MapPoint entries,
 * each holding its own list of SinglePoint coordinates. SinglePoint is also used by
 * InDoorDeviceLocation, so changes to it affect both classes. Every class here is Serializable, so
 * the whole tree can be passed as one object.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class InDoorLocation implements Serializable {

    private SinglePoint BasePoint;
    private String Id;
    private String Name;
    private List<MapPoint> Map;

    public SinglePoint getBasePoint() {
        return BasePoint;
    }

    public String getId() {
        return Id;
    }

    public List<MapPoint> getMap() {
        return Map;
    }

    public String getName() {
        return Name;
    }

    public void setBasePoint(SinglePoint BasePoint) {
        this.BasePoint = BasePoint;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setMap(List<MapPoint> Map) {
        this.Map = Map;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public static class SinglePoint implements Serializable {

        /**
         * EARTH_RADIUS is an ordinary instance field with a setter, not a constant, so each point
         * carries whatever value was set for it, and 0 by default.
         */
        private int EARTH_RADIUS;
        private double Latitude;
        private double Longitude;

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

    public static class MapPoint implements Serializable {

        /**
         * Points stays null until setPoints is called, so code that iterates it needs a null
         * check.
         */
        private List<SinglePoint> Points;

        public List<SinglePoint> getPoints() {
            return Points;
        }

        public void setPoints(List<SinglePoint> Points) {
            this.Points = Points;
        }
    }
}
