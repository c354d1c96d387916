package com.prirotix.guardian.ui.activity.xinXueGuan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.health.HealthTestData;

import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The current pupil with its latest readings, and what a chart view draws.
 */
public final class ChartsTestData {
    private ChartsTestData() {
    }

    /** HealthTestData's pupil, given the latest readings of its profile; returns its id. */
    public static int signInWithPupil(JsonObject latest) {
        int id = HealthTestData.signInWithPupil();
        if (latest != null) {
            Gson gson = new Gson();
            JsonObject pupil = gson.toJsonTree(AppPreferences.getInstance().getCurrentPupil()).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : latest.entrySet()) {
                pupil.add(e.getKey(), e.getValue());
            }
            AppPreferences.getInstance().setCurrentPupil(gson.fromJson(pupil, Pupil.class));
        }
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
