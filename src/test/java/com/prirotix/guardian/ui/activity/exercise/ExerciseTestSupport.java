package com.prirotix.guardian.ui.activity.exercise;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.api.GroupRepository;
import com.prirotix.guardian.data.http.request.ExerciseListAddRequest;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.Pupils;

/**
 * A signed-in guardian with a height and weight, the exercise home as the home screen opens it,
 * and workouts sent through the app's own API facade.
 */
public final class ExerciseTestSupport {
    private ExerciseTestSupport() {
    }

    /** Signs a new guardian in and gives the profile a height and weight; returns the id. */
    public static int signIn() {
        int id = HomeTestSupport.signIn();
        UserInfo user = AppPreferences.getInstance().getUserInfo();
        user.setHeight(170);
        user.setWeight(60);
        AppPreferences.getInstance().saveUserInfo(user);
        return id;
    }

    /** The exercise home, with the location and storage permissions the user granted before. */
    public static ExerciseHomeActivity home() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(ExerciseHomeActivity.class).setup().get();
    }

    /** Uploads a workout of the signed-in guardian, as finishing one does. */
    public static void upload(int movementClass, long time, int steps, float km, long seconds) {
        ExerciseData data = new ExerciseData(movementClass, time);
        data.StepNum = steps;
        data.Distance = km;
        data.Duration = seconds;
        AtomicBoolean done = new AtomicBoolean();
        GroupRepository.addExercise(data).subscribe(r -> done.set(true));
        AppTestSupport.await(done::get);
    }

    /** Creates a group of the signed-in guardian through the app's API facade; returns its id. */
    public static String createGroup(int admin, String name, Integer... members) {
        AtomicReference<String> id = new AtomicReference<>();
        GroupRepository.addGroup(new ExerciseListAddRequest(admin, name, new HashSet<>(Arrays.asList(members))))
                .subscribe(r -> id.set(r.Data));
        AppTestSupport.await(() -> id.get() != null);
        return id.get();
    }

    /** A new pupil bound to the guardian under the remark name; returns its id. */
    public static int pupil(int guardian, String remarkName) {
        int id = Pupils.createPupil(HomeTestSupport.newPhone(), "secret1", remarkName);
        Pupils.bind(guardian, id, remarkName);
        return id;
    }

    /** Gives the phone a step counter; returns it. */
    public static Sensor stepCounter() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensorManager()).addSensor(sensor);
        return sensor;
    }

    /** The step counter reports its running total since the phone started. */
    public static void countSteps(Sensor sensor, long total) {
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{total}).setTimestamp(System.nanoTime()).build());
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Lays the list out and gives its row at the position. */
    public static View row(RecyclerView list, int position) {
        AppTestSupport.await(() -> list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
