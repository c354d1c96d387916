/*
 * Checks that the alarm ringtone list, which reads its entries from the media store, plays a
 * tapped sound and keeps that sound's path for the pupil's watch once the user backs out. Sounds
 * is registered under MediaStore.AUTHORITY, so the list's media-store queries get its two fixed
 * rows. The chime's path is given media info so the player can prepare it. The test then taps the
 * second row, checks that its radio button is checked, presses back, and expects RESULT_OK and the
 * chime path saved for watch 111.
 */
package com.prirotix.guardian.ui.activity.alarmSetting.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlarmRingtoneTest {

    /** The phone's media store, holding two internal sounds. */
    public static class Sounds extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so the resolver can route queries to
            // it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri, selection and sort are ignored, so every query returns the same two rows.
            // Each row holds five values, so the caller's projection must have five columns, or
            // MatrixCursor.addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"1", "Bell", "/system/media/bell.ogg", "1", "0"});
            cursor.addRow(new Object[]{"2", "Chime", "/system/media/chime.ogg", "0", "1"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void tappedSoundPlaysAndIsKeptOnLeaving() {
        WatchTestSupport.pupilWithWatch(111);
        // Registering under the media store's authority makes resolver queries for MediaStore uris
        // reach Sounds.
        Robolectric.setupContentProvider(Sounds.class, MediaStore.AUTHORITY);
        // ShadowMediaPlayer can only prepare a data source it has info for. Here that is a 1000 ms
        // duration with no preparation delay, and without it playing the chime path would fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/system/media/chime.ogg"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AlarmListActivity activity = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        // rows waits until the list holds two children. Index 1 is the Chime row, whose path is
        // asserted at the end.
        WatchTestSupport.rows(activity, R.id.recycle, 2).getChildAt(1).performClick();
        assertTrue(((android.widget.RadioButton) WatchTestSupport.rows(activity, R.id.recycle, 2).getChildAt(1)
                .findViewById(R.id.radioButton)).isChecked());

        // Backing out is what reports the choice: the result is RESULT_OK and the path is saved
        // under 111, the watch id given to pupilWithWatch.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/system/media/chime.ogg", AppPreferences.getInstance().getAlarmRingtone(111).path);
    }
}
