package com.prirotix.guardian.ui.activity.health;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import backend.Health;
import backend.Pupils;
import backend.Watch;

/**
 * Signs a guardian in with one new pupil, whose disease form is answered, as the current pupil with
 * a complete profile and a walk target.
 */
public final class HealthTestData {
    private HealthTestData() {
    }

    /** Epoch seconds of the midnight that starts the day daysAgo days before today. */
    public static long midnight(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return c.getTimeInMillis() / 1000;
    }

    /** The watch with this IMEI reports itself bound to the pupil. */
    public static void reportWatch(int pupil, String imei) {
        JsonObject info = new JsonObject();
        info.addProperty("Id", imei);
        info.addProperty("IMEI", imei);
        Watch.reportInfo(pupil, info);
    }

    /** Loads the current pupil as the health home does: the backend's, with its latest readings. */
    public static void loadPupil() {
        HealthDetailNewViewModel model = new HealthDetailNewViewModel(RuntimeEnvironment.getApplication());
        model.loadPupil();
        AppTestSupport.await(() -> Boolean.TRUE.equals(model.pupilLoaded.getValue()));
    }

    /** Returns the pupil's id. */
    public static int signInWithPupil() {
        int guardian = HomeTestSupport.signIn();
        int id = Pupils.createPupil(HomeTestSupport.newPhone(), "123456", "小明");
        Pupils.bind(guardian, id, null);
        Pupil.PersonInfo info = new Pupil.PersonInfo();
        info.Gender = 1;
        info.Birthday = "2012-05-01";
        info.WalkTarget = 8000;
        JsonObject disease = new JsonObject();
        for (String flag : new String[]{"CHDDisease", "HTHDDisease", "DiabetesDisease", "RespiratoryDisease",
                "DigestiveDisease", "Insomnia", "Depressive", "AnxietyDisease", "DizzinessDisease", "WeakDisease",
                "Nephrosis", "StrokeDisease", "SenileDementia"}) {
            disease.addProperty(flag, 2);
        }
        Health.putDisease(id, disease);

        JsonObject pupil = new JsonObject();
        pupil.addProperty("Id", id);
        pupil.addProperty("NickName", "小明");
        pupil.add("InfoSetting", new Gson().toJsonTree(info));
        AppPreferences.getInstance().setCurrentPupil(new Gson().fromJson(pupil, Pupil.class));
        return id;
    }
}
