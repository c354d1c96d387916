package com.prirotix.guardian.ui.activity.alarmSetting.ringtone;

/**
 * A sound of the phone's media store that can serve as the alarm ringtone. path is the file the
 * media player plays.
 */
public class AlarmRingtone {
    public String id;
    public String title;
    public String path;
    public String isRingtone;
    public String isNotification;

    public AlarmRingtone(String id, String title, String path, String isRingtone, String isNotification) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.isRingtone = isRingtone;
        this.isNotification = isNotification;
    }

    @Override
    public String toString() {
        return "AlarmRingtone{id=" + id + ", title=" + title + ", path=" + path + "}";
    }
}
