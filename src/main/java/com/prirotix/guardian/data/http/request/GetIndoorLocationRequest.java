/*
 * Describes a rectangle by two corners, each a nested class that holds a longitude, a latitude and
 * an EARTH_RADIUS int. setData builds both corners from Baidu map LatLng points, copying their
 * latitude and longitude values at that moment. Neither corner constructor sets EARTH_RADIUS, so
 * it stays 0 unless setEARTH_RADIUS is called. The two outer fields stay null until setData or the
 * matching setter runs.
 */
package com.prirotix.guardian.data.http.request;

import com.baidu.mapapi.model.LatLng;

public class GetIndoorLocationRequest {

    /**
     * The field shares its name with the nested class, and in a type position such as new
     * LeftTop(...) the name still means the class.
     */
    private LeftTop LeftTop;
    private RightBottom RightBottom;

    public  static class RightBottom {
        private int EARTH_RADIUS;
        private double Longitude;
        private double Latitude;

        public RightBottom(LatLng p) {
            Longitude = p.longitude;
            Latitude = p.latitude;
        }

        public int getEARTH_RADIUS() {
            return this.EARTH_RADIUS;
        }

        public double getLatitude() {
            return this.Latitude;
        }

        public double getLongitude() {
            return this.Longitude;
        }

        public void setEARTH_RADIUS(int EARTH_RADIUS) {
            this.EARTH_RADIUS = EARTH_RADIUS;
        }

        public void setLatitude(double latitude) {
            this.Latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.Longitude = longitude;
        }
    }

    public static class LeftTop {
        private int EARTH_RADIUS;
        private double Longitude;
        private double Latitude;

        public LeftTop(LatLng p) {
            Longitude = p.longitude;
            Latitude = p.latitude;
        }

        public int getEARTH_RADIUS() {
            return this.EARTH_RADIUS;
        }

        public double getLatitude() {
            return this.Latitude;
        }

        public double getLongitude() {
            return this.Longitude;
        }

        public void setEARTH_RADIUS(int EARTH_RADIUS) {
            this.EARTH_RADIUS = EARTH_RADIUS;
        }

        public void setLatitude(double latitude) {
            this.Latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.Longitude = longitude;
        }
    }

    public LeftTop getLeftTop() {
        return this.LeftTop;
    }

    public RightBottom getRightBottom() {
        return this.RightBottom;
    }

    /**
     * This replaces both corners with new objects, so any corner passed earlier to setLeftTop or
     * setRightBottom is discarded.
     */
    public void setData(LatLng leftTop, LatLng rightBottom){
        this.LeftTop = new LeftTop(leftTop);
        this.RightBottom = new RightBottom(rightBottom);
    }

    public void setLeftTop(LeftTop LeftTopBean) {
        this.LeftTop = LeftTopBean;
    }

    public void setRightBottom(RightBottom RightBottomBean) {
        this.RightBottom = RightBottomBean;
    }
}
