/*
 * Bundles five alarm setting values for one user into a single request object.
 */
package com.prirotix.guardian.entity;

public class UpdatePupilAlarmSettingRequest {
    public int UserId;

    public Pupil.AlarmSetting.AlarmSettingVlaue DiastolicAlarm;
    public Pupil.AlarmSetting.AlarmSettingVlaue SystolicAlarm;
    public Pupil.AlarmSetting.AlarmSettingVlaue OxygenAlarm;
    public Pupil.AlarmSetting.AlarmSettingVlaue HrAlarm;
    public Pupil.AlarmSetting.AlarmSettingVlaue TemperatureAlarm;

    /**
     * Parameters run HrAlarm, SystolicAlarm, DiastolicAlarm, TemperatureAlarm, OxygenAlarm, not
     * the field order, so callers must follow this signature; UserId is not set here and stays 0
     * until assigned.
     */
    public UpdatePupilAlarmSettingRequest(Pupil.AlarmSetting.AlarmSettingVlaue HrAlarm, Pupil.AlarmSetting.AlarmSettingVlaue SystolicAlarm, Pupil.AlarmSetting.AlarmSettingVlaue DiastolicAlarm, Pupil.AlarmSetting.AlarmSettingVlaue TemperatureAlarm, Pupil.AlarmSetting.AlarmSettingVlaue OxygenAlarm) {
        this.DiastolicAlarm = DiastolicAlarm;
        this.SystolicAlarm = SystolicAlarm;
        this.OxygenAlarm = OxygenAlarm;
        this.HrAlarm = HrAlarm;
        this.TemperatureAlarm = TemperatureAlarm;
    }
}
