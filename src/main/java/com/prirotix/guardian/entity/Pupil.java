/*
 * Serializable profile of one user. It holds an id, user, nick and remark names, a phone number, a
 * PersonInfo block of body figures and targets, and an AlarmSetting block of min/max ranges. It
 * also holds the latest reading of six measurement kinds, each a nested bean of plain fields.
 * AlarmSettingVlaue.getStatus is the one piece of logic; it classes a value against its range. The
 * avatar is not stored but built from Id through ServerUrls on each call. Most nested beans print
 * hand-built text from toString, while StepRecordLatestBean prints Gson JSON.
 */
package com.prirotix.guardian.entity;

import com.prirotix.guardian.app.ServerUrls;
import com.google.gson.Gson;

import java.io.Serializable;

public class Pupil implements Serializable {

    private int Id;
    private BloodPressureLatestBean BloodPressureLatest;
    private String UserName;
    /**
     * Public, unlike most fields here; Setting below has no accessors at all, so code reads and
     * assigns it directly.
     */
    public PersonInfo InfoSetting;
    private BodyTemperatureLatestBean BodyTemperatureLatest;
    private StepRecordLatestBean StepRecordLatest;
    private String PhoneNumber;
    private HeartRateLatestBean HeartRateLatest;
    private String NickName;
    private ECGLatestBean ECGLatest;
    private SleepRecordLatestBean SleepRecordLatest;
    private String RemarkName;
    public AlarmSetting Setting;

    /**
     * Leaves Id at 0 and every reference field, including the readings, InfoSetting and Setting,
     * at null. Code reading the nested blocks has to allow for null.
     */
    public Pupil() {
    }


    /**
     * Built on each call from Id by ServerUrls.getAvatarUrl rather than stored, so it follows
     * later setId calls. No avatar field exists, so serializing this object writes no avatar
     * value.
     */
    public String getAvatar() {
        return ServerUrls.getAvatarUrl(Id);
    }

    public BloodPressureLatestBean getBloodPressureLatest() {
        return BloodPressureLatest;
    }

    public BodyTemperatureLatestBean getBodyTemperatureLatest() {
        return BodyTemperatureLatest;
    }

    public ECGLatestBean getECGLatest() {
        return ECGLatest;
    }

    public HeartRateLatestBean getHeartRateLatest() {
        return HeartRateLatest;
    }

    public int getId() {
        return Id;
    }

    public PersonInfo getInfoSetting() {
        return InfoSetting;
    }

    public String getNickName() {
        return NickName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getRemarkName() {
        return RemarkName;
    }

    public SleepRecordLatestBean getSleepRecordLatest() {
        return SleepRecordLatest;
    }

    public StepRecordLatestBean getStepRecordLatest() {
        return StepRecordLatest;
    }

    public String getUserName() {
        return UserName;
    }

    public void setBloodPressureLatest(BloodPressureLatestBean BloodPressureLatest) {
        this.BloodPressureLatest = BloodPressureLatest;
    }

    public void setBodyTemperatureLatest(BodyTemperatureLatestBean BodyTemperatureLatest) {
        this.BodyTemperatureLatest = BodyTemperatureLatest;
    }

    public void setECGLatest(ECGLatestBean ECGLatest) {
        this.ECGLatest = ECGLatest;
    }

    public void setHeartRateLatest(HeartRateLatestBean HeartRateLatest) {
        this.HeartRateLatest = HeartRateLatest;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setInfoSetting(PersonInfo InfoSetting) {
        this.InfoSetting = InfoSetting;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public void setRemarkName(String RemarkName) {
        this.RemarkName = RemarkName;
    }

    public void setSleepRecordLatest(SleepRecordLatestBean SleepRecordLatest) {
        this.SleepRecordLatest = SleepRecordLatest;
    }

    public void setStepRecordLatest(StepRecordLatestBean StepRecordLatest) {
        this.StepRecordLatest = StepRecordLatest;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    /**
     * Sets only Id and RemarkName; every other reference field, including the readings and both
     * settings blocks, stays null.
     */
    public Pupil(int id, String remarkName) {
        Id = id;
        RemarkName = remarkName;
    }


    /**
     * Personal figures and targets as public ints plus a Birthday string. With no accessors,
     * values are read and assigned directly, and any unset int reads as 0.
     */
    public static class PersonInfo implements Serializable {

        public int Height;
        public int Weight;
        public int WalkTarget;
        public int WeightTarget;
        public int Gender;
        public String Birthday;
        public int Systolic;
        public int Diastolic;

        @Override
        public String toString() {
            // Birthday is wrapped in single quotes, so a null one prints as 'null' with quotes,
            // while the int fields print bare.
            return "PersonInfo{" +
                    "Height=" + Height +
                    ", Weight=" + Weight +
                    ", WalkTarget=" + WalkTarget +
                    ", WeightTarget=" + WeightTarget +
                    ", Gender=" + Gender +
                    ", Birthday='" + Birthday + '\'' +
                    ", Systolic=" + Systolic +
                    ", Diastolic=" + Diastolic +
                    '}';
        }
    }

    /**
     * One min/max range per alarm kind. Any of the five may be null, and toString then prints null
     * for it through string concatenation.
     */
    public static class AlarmSetting implements Serializable {

        public AlarmSettingVlaue DiastolicAlarm;
        public AlarmSettingVlaue SystolicAlarm;
        public AlarmSettingVlaue OxygenAlarm;
        public AlarmSettingVlaue HrAlarm;
        public AlarmSettingVlaue TemperatureAlarm;



        @Override
        public String toString() {
            return "Settings{" +
                    "DiastolicAlarm=" + DiastolicAlarm +
                    ", SystolicAlarm=" + SystolicAlarm +
                    ", OxygenAlarm=" + OxygenAlarm +
                    ", HrAlarm=" + HrAlarm +
                    ", TemperatureAlarm=" + TemperatureAlarm +
                    '}';
        }

        public AlarmSetting() {
        }

        /**
         * Both bounds default to 0 when the no-argument constructor is used, and getStatus
         * compares against them directly.
         */
        public static class AlarmSettingVlaue implements Serializable {

            private float MinValue;
            private float MaxValue;

            public AlarmSettingVlaue() {
            }

            public float getMaxValue() {
                return MaxValue;
            }

            public float getMinValue() {
                return MinValue;
            }

            // 1: below the minimum, 2: above the maximum, 0: within range
            public int getStatus(float value){
                // Worked example with MinValue 60 and MaxValue 100: 55 returns 1, 120 returns 2,
                // and 60 or 100 return 0, because both checks are strict. The minimum check runs
                // first, so if MinValue exceeds MaxValue, a value below both still returns 1.
                if (value<MinValue){
                    return 1;
                }
                if (value>MaxValue){
                    return 2;
                }
                // NaN fails both comparisons and lands here as 0. With the default bounds of 0 and
                // 0, only 0 and NaN reach this line; any positive value returns 2 and any negative
                // one returns 1.
                return 0;
            }
            public void setMaxValue(float MaxValue) {
                this.MaxValue = MaxValue;
            }

            public void setMinValue(float MinValue) {
                this.MinValue = MinValue;
            }


            @Override
            public String toString() {
                return "AlarmSettingVlaue{" +
                        "MinValue=" + MinValue +
                        ", MaxValue=" + MaxValue +
                        '}';
            }

            /**
             * Stores both bounds without checking that minValue is not above maxValue.
             */
            public AlarmSettingVlaue(float minValue, float maxValue) {
                MinValue = minValue;
                MaxValue = maxValue;
            }
        }
    }

    /**
     * Latest reading of oxygen, HRV, diastolic and systolic values with an int time, all stored as
     * received and never range-checked against the AlarmSetting limits here.
     */
    public static class BloodPressureLatestBean implements Serializable {

        private int Time;
        private int Oxygen;
        private int HRV;
        private int Diastolic;
        private int Systolic;

        public int getDiastolic() {
            return Diastolic;
        }

        public int getHRV() {
            return HRV;
        }

        public int getOxygen() {
            return Oxygen;
        }

        public int getSystolic() {
            return Systolic;
        }

        public int getTime() {
            return Time;
        }

        public void setDiastolic(int Diastolic) {
            this.Diastolic = Diastolic;
        }

        public void setHRV(int HRV) {
            this.HRV = HRV;
        }

        public void setOxygen(int Oxygen) {
            this.Oxygen = Oxygen;
        }

        public void setSystolic(int Systolic) {
            this.Systolic = Systolic;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        @Override
        public String toString() {
            // Fields print in declaration order, which differs from the getter order, so any text
            // parsed from this string follows Time, Oxygen, HRV, Diastolic, Systolic.
            return "BloodPressureLatestBean{" +
                    "Time=" + Time +
                    ", Oxygen=" + Oxygen +
                    ", HRV=" + HRV +
                    ", Diastolic=" + Diastolic +
                    ", Systolic=" + Systolic +
                    '}';
        }
    }

    /**
     * Latest temperature figures as floats (current, average, maximum, minimum) with an int time;
     * nothing keeps MinTemp at or below MaxTemp.
     */
    public static class BodyTemperatureLatestBean implements Serializable {

        private int Time;
        private float Temp;
        private float AverageTemp;
        private float MaxTemp;
        private float MinTemp;

        public float getAverageTemp() {
            return AverageTemp;
        }

        public float getMaxTemp() {
            return MaxTemp;
        }

        public float getMinTemp() {
            return MinTemp;
        }

        public float getTemp() {
            return Temp;
        }

        public int getTime() {
            return Time;
        }

        public void setAverageTemp(float AverageTemp) {
            this.AverageTemp = AverageTemp;
        }

        public void setMaxTemp(float MaxTemp) {
            this.MaxTemp = MaxTemp;
        }

        public void setMinTemp(float MinTemp) {
            this.MinTemp = MinTemp;
        }

        public void setTemp(float Temp) {
            this.Temp = Temp;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        @Override
        public String toString() {
            return "BodyTemperatureLatestBean{" +
                    "Time=" + Time +
                    ", Temp=" + Temp +
                    ", AverageTemp=" + AverageTemp +
                    ", MaxTemp=" + MaxTemp +
                    ", MinTemp=" + MinTemp +
                    '}';
        }
    }

    /**
     * Latest step record: an int step count, float distance and calorie values, and an int time.
     */
    public static class StepRecordLatestBean implements Serializable {

        private int Time;
        private int StepNumber;
        private float WalkKiloMetre;
        private float Calorie;

        public float getCalorie() {
            return Calorie;
        }

        public int getStepNumber() {
            return StepNumber;
        }

        public int getTime() {
            return Time;
        }

        public float getWalkKiloMetre() {
            return WalkKiloMetre;
        }

        public void setCalorie(float Calorie) {
            this.Calorie = Calorie;
        }

        public void setStepNumber(int StepNumber) {
            this.StepNumber = StepNumber;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        public void setWalkKiloMetre(float WalkKiloMetre) {
            this.WalkKiloMetre = WalkKiloMetre;
        }

        @Override
        public String toString() {
            // Creates a new Gson instance on every call and writes the fields under their declared
            // names. An empty bean prints like
            // {"Time":0,"StepNumber":0,"WalkKiloMetre":0.0,"Calorie":0.0}, JSON rather than the
            // hand-built text the sibling beans produce.
            return new Gson().toJson(this);
        }
    }

    /**
     * Latest heart rate Hr plus four further int figures and an int time, stored as received
     * without any check between them.
     */
    public static class HeartRateLatestBean implements Serializable {

        private int Time;
        private int Hr;
        private int WarmUp;
        private int FatBurning;
        private int Endurance;
        private int LoadTraining;

        public int getEndurance() {
            return Endurance;
        }

        public int getFatBurning() {
            return FatBurning;
        }

        public int getHr() {
            return Hr;
        }

        public int getLoadTraining() {
            return LoadTraining;
        }

        public int getTime() {
            return Time;
        }

        public int getWarmUp() {
            return WarmUp;
        }

        public void setEndurance(int Endurance) {
            this.Endurance = Endurance;
        }

        public void setFatBurning(int FatBurning) {
            this.FatBurning = FatBurning;
        }

        public void setHr(int Hr) {
            this.Hr = Hr;
        }

        public void setLoadTraining(int LoadTraining) {
            this.LoadTraining = LoadTraining;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        public void setWarmUp(int WarmUp) {
            this.WarmUp = WarmUp;
        }

        @Override
        public String toString() {
            return "HeartRateLatestBean{" +
                    "Time=" + Time +
                    ", Hr=" + Hr +
                    ", WarmUp=" + WarmUp +
                    ", FatBurning=" + FatBurning +
                    ", Endurance=" + Endurance +
                    ", LoadTraining=" + LoadTraining +
                    '}';
        }
    }

    /**
     * Latest ECG figures: int values, a float SympatheticNerve and a nested DescriptionBean that
     * may be null.
     */
    public static class ECGLatestBean implements Serializable {

        private int Time;
        private DescriptionBean Description;
        private int Hr;
        private int MentalStress;
        private int PhysicalStress;
        private int PressureIndex;
        private int AntiPressureAbility;
        private int AgeHeartFunction;
        private float SympatheticNerve;

        public int getAgeHeartFunction() {
            return AgeHeartFunction;
        }

        public int getAntiPressureAbility() {
            return AntiPressureAbility;
        }

        public DescriptionBean getDescription() {
            return Description;
        }

        public int getHr() {
            return Hr;
        }

        public int getMentalStress() {
            return MentalStress;
        }

        public int getPhysicalStress() {
            return PhysicalStress;
        }

        public int getPressureIndex() {
            return PressureIndex;
        }

        public float getSympatheticNerve() {
            return SympatheticNerve;
        }

        public int getTime() {
            return Time;
        }

        public void setAgeHeartFunction(int AgeHeartFunction) {
            this.AgeHeartFunction = AgeHeartFunction;
        }

        public void setAntiPressureAbility(int AntiPressureAbility) {
            this.AntiPressureAbility = AntiPressureAbility;
        }

        public void setDescription(DescriptionBean Description) {
            this.Description = Description;
        }

        public void setHr(int Hr) {
            this.Hr = Hr;
        }

        public void setMentalStress(int MentalStress) {
            this.MentalStress = MentalStress;
        }

        public void setPhysicalStress(int PhysicalStress) {
            this.PhysicalStress = PhysicalStress;
        }

        public void setPressureIndex(int PressureIndex) {
            this.PressureIndex = PressureIndex;
        }

        public void setSympatheticNerve(float SympatheticNerve) {
            this.SympatheticNerve = SympatheticNerve;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        @Override
        public String toString() {
            // Description is appended through DescriptionBean.toString, or as the text null when
            // unset, so this output nests one bean's text inside another's.
            return "ECGLatestBean{" +
                    "Time=" + Time +
                    ", Description=" + Description +
                    ", Hr=" + Hr +
                    ", MentalStress=" + MentalStress +
                    ", PhysicalStress=" + PhysicalStress +
                    ", PressureIndex=" + PressureIndex +
                    ", AntiPressureAbility=" + AntiPressureAbility +
                    ", AgeHeartFunction=" + AgeHeartFunction +
                    ", SympatheticNerve=" + SympatheticNerve +
                    '}';
        }

        /**
         * Two independent text fields, English and Chinese; nothing fills or checks one from the
         * other.
         */
        public static class DescriptionBean implements Serializable {

            private String English;
            private String Chinese;

            public String getChinese() {
                return Chinese;
            }

            public String getEnglish() {
                return English;
            }

            public void setChinese(String Chinese) {
                this.Chinese = Chinese;
            }

            public void setEnglish(String English) {
                this.English = English;
            }

            @Override
            public String toString() {
                return "DescriptionBean{" +
                        "English='" + English + '\'' +
                        ", Chinese='" + Chinese + '\'' +
                        '}';
            }
        }
    }

    /**
     * Latest sleep record. BeginTime and EndTime are longs while Time is an int, and the four
     * sleep figures are ints; none are derived from the others.
     */
    public static class SleepRecordLatestBean implements Serializable {

        private int Time;
        private long BeginTime;
        private long EndTime;
        private int LightSleep;
        private int DeepSleep;
        private int Sober;
        private int REM;

        public long getBeginTime() {
            return BeginTime;
        }

        public int getDeepSleep() {
            return DeepSleep;
        }

        public long getEndTime() {
            return EndTime;
        }

        public int getLightSleep() {
            return LightSleep;
        }

        public int getREM() {
            return REM;
        }

        public int getSober() {
            return Sober;
        }

        public int getTime() {
            return Time;
        }

        public void setBeginTime(long BeginTime) {
            this.BeginTime = BeginTime;
        }

        public void setDeepSleep(int DeepSleep) {
            this.DeepSleep = DeepSleep;
        }

        public void setEndTime(long EndTime) {
            this.EndTime = EndTime;
        }

        public void setLightSleep(int LightSleep) {
            this.LightSleep = LightSleep;
        }

        public void setREM(int REM) {
            this.REM = REM;
        }

        public void setSober(int Sober) {
            this.Sober = Sober;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        @Override
        public String toString() {
            // Only Time and the four sleep figures appear; BeginTime and EndTime are not part of
            // this text.
            return "SleepRecordLatestBean{" +
                    "Time=" + Time +
                    ", LightSleep=" + LightSleep +
                    ", DeepSleep=" + DeepSleep +
                    ", Sober=" + Sober +
                    ", REM=" + REM +
                    '}';
        }
    }
}
