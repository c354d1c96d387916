package com.prirotix.guardian.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirotix.guardian.app.AppLifecycleManager;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.ui.activity.alarmSetting.ringtone.AlarmRingtone;

import java.util.ArrayList;

/**
 * The signed-in guardian, the pupils and the app's flags, kept in SharedPreferences.
 */
public class AppPreferences {
    private static AppPreferences instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    /**
     * The pupils of the last home refresh; savePupilsJson replaces them.
     */
    public ArrayList<Pupil> pupils;
    private Pupil currentPupil;
    private String currentPupilJson;

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences("guardian_prefs", Context.MODE_PRIVATE);
        pupils = gson.fromJson(prefs.getString("pupils", null), new TypeToken<ArrayList<Pupil>>() {
        }.getType());
    }

    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences(AppLifecycleManager.getInstance().getApplication());
        }
        return instance;
    }

    // sign-in

    public UserInfo getUserInfo() {
        return gson.fromJson(prefs.getString("user_info", null), UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        prefs.edit().putString("user_info", gson.toJson(userInfo)).apply();
    }

    public void saveToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    /**
     * The value of the Authorization header.
     */
    public String getSignKey() {
        return prefs.getString("token", "");
    }

    public void saveLoginTime(int userId, long time) {
        prefs.edit().putLong("login_time_" + userId, time).apply();
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean("logged_in", false);
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs.edit().putBoolean("logged_in", loggedIn).apply();
    }

    public void setLoggedOut(boolean loggedOut) {
        prefs.edit().putBoolean("logged_out", loggedOut).apply();
    }

    /**
     * True while a login is remembered and the guardian has not logged out since.
     */
    public boolean isAutoLogin() {
        return isLoggedIn() && !prefs.getBoolean("logged_out", false);
    }

    // launch

    public boolean isFirstLaunch() {
        return prefs.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        prefs.edit().putBoolean("first_launch", firstLaunch).apply();
    }

    public void setLaunchTime(long time) {
        prefs.edit().putLong("launch_time", time).apply();
    }

    public boolean isPrivacyAgreed() {
        return prefs.getBoolean("privacy_agreed", false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        prefs.edit().putBoolean("privacy_agreed", agreed).apply();
    }

    // pupils

    public Pupil getCurrentPupil() {
        // One object while the saved pupil stays the same, so what a screen changes in it the
        // others see.
        String json = prefs.getString("current_pupil", null);
        if (json == null || !json.equals(currentPupilJson)) {
            currentPupil = gson.fromJson(json, Pupil.class);
            currentPupilJson = json;
        }
        return currentPupil;
    }

    public void setCurrentPupil(Pupil pupil) {
        currentPupil = pupil;
        currentPupilJson = gson.toJson(pupil);
        prefs.edit().putString("current_pupil", currentPupilJson).apply();
    }

    public Pupil getPupilById(int id) {
        if (pupils != null) {
            for (Pupil pupil : pupils) {
                if (pupil.getId() == id) {
                    return pupil;
                }
            }
        }
        return null;
    }

    public void savePupilsJson(String json) {
        prefs.edit().putString("pupils", json).apply();
        pupils = gson.fromJson(json, new TypeToken<ArrayList<Pupil>>() {
        }.getType());
    }

    /**
     * Replaces the saved copy of this pupil, in the list and as the current pupil.
     */
    public void savePupil(Pupil pupil) {
        if (pupils != null) {
            for (int i = 0; i < pupils.size(); i++) {
                if (pupils.get(i).getId() == pupil.getId()) {
                    pupils.set(i, pupil);
                }
            }
            prefs.edit().putString("pupils", gson.toJson(pupils)).apply();
        }
        Pupil current = getCurrentPupil();
        if (current == null || current.getId() == pupil.getId()) {
            setCurrentPupil(pupil);
        }
    }

    /**
     * The pupil list as JSON, which the push service restores on start.
     */
    public String getSignalAPupils() {
        return prefs.getString("pupils", null);
    }

    // watches

    public DeviceInfo getDeviceInfo(int pupilId) {
        return gson.fromJson(prefs.getString("device_" + pupilId, null), DeviceInfo.class);
    }

    public void saveDeviceInfo(int pupilId, DeviceInfo deviceInfo) {
        prefs.edit().putString("device_" + pupilId, gson.toJson(deviceInfo)).apply();
    }

    public void clearDeviceInfo(int pupilId) {
        prefs.edit().remove("device_" + pupilId).apply();
    }

    // alarm ringtone and pill reminders, per pupil

    public AlarmRingtone getAlarmRingtone(int userId) {
        return gson.fromJson(prefs.getString("ringtone_" + userId, null), AlarmRingtone.class);
    }

    public void saveAlarmRingtone(int userId, AlarmRingtone ringtone) {
        prefs.edit().putString("ringtone_" + userId, gson.toJson(ringtone)).apply();
    }

    /**
     * How many pill reminders were scheduled at the last load of the list.
     */
    public int getListNum(int userId, int def) {
        return prefs.getInt("pill_count_" + userId, def);
    }

    public void setListNum(int userId, int num) {
        prefs.edit().putInt("pill_count_" + userId, num).apply();
    }

    /**
     * The moment, in millis, of the reminder at this index of the pill list; 0 if none.
     */
    public long getTime(int userId, int position) {
        return prefs.getLong("pill_time_" + userId + "_" + position, 0);
    }

    public void setTime(int userId, int position, long time) {
        prefs.edit().putLong("pill_time_" + userId + "_" + position, time).apply();
    }

    // avatars and codes

    public long getUserAvatarTime(int userId) {
        return prefs.getLong("avatar_time_" + userId, 0);
    }

    public void saveAvatarUpdateTime(int userId, long time) {
        prefs.edit().putLong("avatar_time_" + userId, time).apply();
    }

    public void saveHealthCode(String healthCode) {
        prefs.edit().putString("health_code", healthCode).apply();
    }

    /**
     * The health code the guardian copied last.
     */
    public String getHealthCode() {
        return prefs.getString("health_code", null);
    }

    // other settings

    public String getMealStoreName() {
        return prefs.getString("meal_store_name", "");
    }

    public void setMealStoreName(String name) {
        prefs.edit().putString("meal_store_name", name).apply();
    }

    public boolean isSeeOnlineSupportTips() {
        return prefs.getBoolean("see_online_support_tips", false);
    }

    public void setSeeOnlineSupportTips(boolean seen) {
        prefs.edit().putBoolean("see_online_support_tips", seen).apply();
    }

    // medical reports

    /**
     * Records the report opened last and when; report pages take that time as a parameter.
     */
    public void markReportViewed(String reportId) {
        prefs.edit().putString("tcm_report_id", reportId).putLong("tcm_time", System.currentTimeMillis()).apply();
    }

    public long getTcmTime() {
        return prefs.getLong("tcm_time", 0);
    }
}
