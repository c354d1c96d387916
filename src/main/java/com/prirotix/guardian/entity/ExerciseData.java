/*
 * Records one exercise session in public fields, including its route as polygons of double
 * latitude and longitude points. Polygon and Points start as empty CopyOnWriteArrayLists, so one
 * thread can append while another iterates, and each iteration sees a snapshot. Boxed fields such
 * as MovementClass, MovementTime, UserId and stepAfterPause start as null, while primitives start
 * at 0.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExerciseData implements Serializable {
    public float Distance;
    public long Duration;
    public float HeatUnit;
    public String Id;
    public int Minkm;
    public Integer MovementClass;
    public Long MovementTime;
    public int StepNum;
    public CopyOnWriteArrayList<PolygonBean> Polygon = new CopyOnWriteArrayList<>();
    public Integer UserId;

    public int stepBeforePause;
    public Long stepAfterPause;

    public static class PolygonBean implements Serializable {
        public CopyOnWriteArrayList<PointsBean> Points = new CopyOnWriteArrayList<>();

        public static class PointsBean implements Serializable {
            public Float EARTH_RADIUS;
            public double Latitude;
            public double Longitude;

            public PointsBean() {
            }

            public PointsBean(double latitude, double longitude) {
                this.Latitude = latitude;
                this.Longitude = longitude;
            }
        }
    }

    public ExerciseData() {
    }

    /**
     * Sets only MovementClass and MovementTime. The other fields keep their defaults, including
     * the empty Polygon list.
     */
    public ExerciseData(Integer exerciseMode, Long startTime) {
        MovementClass = exerciseMode;
        MovementTime = startTime;
    }
}
