package com.prirotix.guardian.ui.activity.xinXueGuan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Pupils;

/**
 * Signs a guardian in with one new pupil as the current pupil, and reads what a chart view draws.
 */
public final class ChartsTestData {
    private ChartsTestData() {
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

    /** The pupil's latest readings, as the pupil's profile carries them, go in latest; returns its id. */
    public static int signInWithPupil(JsonObject latest) {
        int guardian = HomeTestSupport.signIn();
        int id = Pupils.createPupil(HomeTestSupport.newPhone(), "123456", "小明");
        Pupils.bind(guardian, id, null);
        JsonObject pupil = latest == null ? new JsonObject() : latest.deepCopy();
        pupil.addProperty("Id", id);
        pupil.addProperty("NickName", "小明");
        AppPreferences.getInstance().setCurrentPupil(new Gson().fromJson(pupil, Pupil.class));
        return id;
    }

    /** The texts the view draws, in drawing order. */
    public static List<String> drawnTexts(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
