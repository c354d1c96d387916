// Stand-in for the backend's health routes (see Backend): a pupil with its latest readings, the
// watch binding, the disease form, the readings the pupil's watch and external devices upload
// (heart rate, blood pressure, temperature, HRV, sleep stages, steps, device readings) with the
// per-day analysis the server derives from them, health remarks and canteen meals. Pupils and their
// guardians are Pupils' and Accounts', the watches Watch's. A run or a test hands the readings in
// through the public static methods, as the watch would.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Health {
    private static final String H = "LMService/Health/";
    /** Sleep stages as the watch reports them. */
    public static final String DEEP = "N3", LIGHT = "N2", REM = "R", AWAKE = "W";

    private static final Map<Integer, JsonObject> diseases = new HashMap<>();
    private static final Map<Integer, List<long[]>> heartRates = new HashMap<>();
    private static final Map<Integer, List<Object[]>> sleepStages = new HashMap<>();
    private static final Map<Integer, List<long[]>> steps = new HashMap<>();
    static final Map<Integer, List<long[]>> pressures = new HashMap<>();
    static final Map<Integer, List<Object[]>> temperatures = new HashMap<>();
    private static final Map<Integer, List<Object[]>> hrvs = new HashMap<>();
    private static final Map<Integer, List<JsonObject>> deviceReadings = new HashMap<>();
    /** External device kinds, as the app's ExtDevRequest numbers them. */
    private static final int BP_METER = 0, OXIMETER = 1, ANALYZER = 2;
    private static final int PAGE = 20;
    private static final Map<Integer, List<JsonObject>> remarks = new HashMap<>();
    private static int nextRemarkId = 1;
    private static final List<JsonObject> meals = new ArrayList<>();
    private static final int MEAL_DAYS_PAGE = 10;

    static void register(Backend backend) {
        backend.post(H + "v2/guardian/onepupillus", req -> {
            int guardian = Accounts.guardianId(req);
            int id = req.json().get("PupillusId").getAsInt();
            if (!Pupils.pupilsOf(guardian).contains(id)) {
                throw new Backend.Failure("1007", "未绑定该学生");
            }
            return pupilWithLatest(id, Pupils.remarkName(guardian, id));
        });
        backend.post(H + "HealthUser/FindUserDevice", req -> {
            JsonArray devices = new JsonArray();
            JsonObject watch = Watch.watch(req.json().get("UserId").getAsInt());
            if (watch != null) {
                JsonObject device = new JsonObject();
                device.addProperty("DeviceType", "Watch");
                device.addProperty("DeviceIdentity", string(watch, "IMEI"));
                devices.add(device);
            }
            return devices;
        });
        backend.post(H + "watch/BindAfterAutoUnBind", req -> {
            JsonObject body = req.json();
            String imei = body.has("IMEI") && !body.get("IMEI").isJsonNull() ? body.get("IMEI").getAsString().trim() : "";
            if (!imei.matches("\\d{15}")) {
                throw new Backend.Failure("400", "无效的手表IMEI");
            }
            JsonObject info = new JsonObject();
            info.addProperty("Id", imei);
            info.addProperty("IMEI", imei);
            Watch.reportInfo(body.get("UserId").getAsInt(), info);
            return null;
        });
        backend.post(H + "HealthUser/GetUserDisease/{UserId}", req -> {
            synchronized (diseases) {
                JsonObject disease = diseases.get(Integer.parseInt(req.params.get("UserId")));
                return disease == null ? new JsonObject() : disease;
            }
        });
        backend.post(H + "HealthUser/UpdateUserDisease", req -> {
            JsonObject body = req.json();
            JsonObject disease = body.getAsJsonObject("UserDisease");
            synchronized (diseases) {
                diseases.put(body.get("UserId").getAsInt(), disease);
            }
            return disease;
        });
        backend.post(H + "guardian/sleepwithanalysis", req -> {
            JsonObject body = req.json();
            int id = body.get("UserId").getAsInt();
            JsonArray days = new JsonArray();
            for (long day = dayStart(body.get("StartDate").getAsLong()); day <= body.get("EndDate").getAsLong(); day += 86400) {
                JsonObject result = sleepDay(id, day);
                if (result.get("isAvailable").getAsBoolean()) {
                    days.add(result);
                }
            }
            return days;
        });
        backend.post(H + "guardian/sleepwithanalysisDetails", req -> {
            JsonObject body = req.json();
            return sleepDay(body.get("UserId").getAsInt(), dayStart(body.get("StartDate").getAsLong()));
        });
        backend.post(H + "v2/step/downloaddays", req -> {
            JsonObject body = req.json();
            int id = body.get("UserId").getAsInt();
            JsonArray days = new JsonArray();
            for (Map.Entry<Long, Long> day : stepsByDay(id).entrySet()) {
                if (day.getKey() >= body.get("StartDate").getAsLong() && day.getKey() < body.get("EndDate").getAsLong()) {
                    days.add(stepDay(id, day.getKey(), day.getValue()));
                }
            }
            return days;
        });
        // The day's readings, evaluated against the pupil's heart-rate thresholds.
        backend.post(H + "v2/heartrate/download", req -> {
            JsonObject body = req.json();
            int id = body.get("UserId").getAsInt();
            JsonObject range = Watch.alarmSettingOrDefault(id).getAsJsonObject("HrAlarm");
            float min = range.get("MinValue").getAsFloat(), max = range.get("MaxValue").getAsFloat();
            boolean high = false, low = false;
            JsonArray data = new JsonArray();
            for (long[] r : between(heartRates, id, body.get("StartDate").getAsLong(), body.get("EndDate").getAsLong())) {
                JsonObject hr = new JsonObject();
                hr.addProperty("Time", r[0]);
                hr.addProperty("Hr", r[1]);
                data.add(hr);
                high |= r[1] > max;
                low |= r[1] < min;
            }
            JsonObject entry = new JsonObject();
            entry.add("Data", data);
            entry.add("EvaluationModels", high ? evaluation("心率偏高", "请注意休息，避免剧烈运动，必要时就医。", "少喝浓茶和咖啡。")
                    : low ? evaluation("心率偏低", "如有头晕乏力，请及时就医。", "") : new JsonArray());
            return entry;
        });
        backend.post(H + "bloodpressure/download", req -> {
            JsonObject body = req.json();
            JsonArray data = new JsonArray();
            for (long[] r : between(pressures, body.get("UserId").getAsInt(), body.get("StartTime").getAsLong(), body.get("EndTime").getAsLong())) {
                JsonObject bp = new JsonObject();
                bp.addProperty("Time", r[0]);
                bp.addProperty("Systolic", r[1]);
                bp.addProperty("Diastolic", r[2]);
                bp.addProperty("Oxygen", r[3]);
                data.add(bp);
            }
            return data;
        });
        backend.post(H + "v2/bodytemperature/download", req -> {
            JsonObject body = req.json();
            JsonArray data = new JsonArray();
            for (Object[] r : betweenObjects(temperatures, body.get("UserId").getAsInt(), body.get("StartDate").getAsLong(), body.get("EndDate").getAsLong())) {
                JsonObject t = new JsonObject();
                t.addProperty("Time", (Long) r[0]);
                t.addProperty("Temp", (Float) r[1]);
                data.add(t);
            }
            JsonObject entry = new JsonObject();
            entry.add("Data", data);
            return entry;
        });
        backend.post(H + "heartrate/hrvdownload", req -> {
            JsonObject body = req.json();
            JsonArray data = new JsonArray();
            for (Object[] r : betweenObjects(hrvs, body.get("UserId").getAsInt(), body.get("StartDate").getAsLong(), body.get("EndDate").getAsLong())) {
                JsonObject hrv = new JsonObject();
                hrv.addProperty("Time", (Long) r[0]);
                hrv.addProperty("NNVGR", (Float) r[1]);
                hrv.addProperty("SDNN", (Float) r[2]);
                hrv.addProperty("RMSSD", (Float) r[3]);
                data.add(hrv);
            }
            return data;
        });
        // An external device's readings, newest first, a page from StartIndex.
        backend.post(H + "exdevice/FindData", req -> {
            JsonObject body = req.json();
            long from = body.has("StartTime") ? body.get("StartTime").getAsLong() : 0;
            long to = body.get("EndTime").getAsLong();
            int type = body.get("Type").getAsInt();
            List<JsonObject> found = new ArrayList<>();
            synchronized (deviceReadings) {
                for (JsonObject r : deviceReadings.getOrDefault(body.get("UserId").getAsInt(), new ArrayList<>())) {
                    long time = r.get("Time").getAsLong();
                    if (r.get("DeviceType").getAsInt() == type && time >= from && time <= to) {
                        found.add(r);
                    }
                }
            }
            found.sort((a, b) -> Long.compare(b.get("Time").getAsLong(), a.get("Time").getAsLong()));
            int start = Math.min(body.get("StartIndex").getAsInt(), found.size());
            JsonArray page = new JsonArray();
            for (JsonObject r : found.subList(start, Math.min(start + PAGE, found.size()))) {
                page.add(r);
            }
            return page;
        });
        // Health remarks: the app adds plain ones (type 0) and blood pressure entries (type 1).
        backend.post(H + "guardian/AddHealthRemarkRecord", req -> {
            JsonObject body = req.json();
            String content = string(body, "Content");
            if (content == null || content.trim().isEmpty()) {
                throw new Backend.Failure("400", "备注内容不能为空");
            }
            int guardian = Accounts.guardianId(req);
            JsonObject remark = new JsonObject();
            synchronized (remarks) {
                remark.addProperty("Id", String.valueOf(nextRemarkId++));
                remark.addProperty("UserId", body.get("UserId").getAsInt());
                remark.addProperty("GuardianId", guardian);
                remark.addProperty("GuardianName", string(Accounts.guardianInfo(guardian), "NickName"));
                remark.addProperty("RemarkType", body.get("RemarkType").getAsInt());
                remark.addProperty("Content", content);
                remark.addProperty("AddTime", System.currentTimeMillis());
                remark.addProperty("Role", 2);
                remarks.computeIfAbsent(body.get("UserId").getAsInt(), k -> new ArrayList<>()).add(remark);
            }
            return null;
        });
        // A page of remarks, newest first, from StartIndex.
        backend.post(H + "guardian/FindHealthRemarkRecord", req -> {
            JsonObject body = req.json();
            List<JsonObject> all;
            synchronized (remarks) {
                all = new ArrayList<>(remarks.getOrDefault(body.get("UserId").getAsInt(), new ArrayList<>()));
            }
            all.sort((a, b) -> Long.compare(b.get("AddTime").getAsLong(), a.get("AddTime").getAsLong()));
            int start = Math.min(body.get("StartIndex").getAsInt(), all.size());
            int size = body.has("Size") ? body.get("Size").getAsInt() : PAGE;
            JsonArray page = new JsonArray();
            for (JsonObject r : all.subList(start, Math.min(start + size, all.size()))) {
                page.add(r);
            }
            return page;
        });
        // Canteen meals: the scanned code is the IMEI the pupil's watch shows.
        backend.post(H + "Catering/Add", req -> {
            JsonObject body = req.json();
            String imei = string(body, "SpecialCode");
            int operator = Accounts.guardianId(req);
            Integer pupilId = null;
            for (int id : Pupils.pupilsOf(operator)) {
                JsonObject watch = Watch.watch(id);
                if (watch != null && imei != null && imei.equals(string(watch, "IMEI"))) {
                    pupilId = id;
                }
            }
            if (pupilId == null) {
                throw new Backend.Failure("404", "未找到该手表");
            }
            JsonObject meal = new JsonObject();
            synchronized (meals) {
                meal.addProperty("Id", String.valueOf(meals.size() + 1));
                meal.addProperty("OperatorId", operator);
                meal.addProperty("UserId", pupilId);
                meal.addProperty("IMEI", imei);
                meal.addProperty("Name", string(Pupils.profileOf(pupilId), "NickName"));
                meal.addProperty("Time", body.get("Time").getAsLong());
                meal.addProperty("AddTime", System.currentTimeMillis() / 1000);
                meal.addProperty("ExpenseMoney", body.get("ExpenseMoney").getAsFloat());
                meals.add(meal);
            }
            return null;
        });
        // The operator's meals grouped by day (in the request's time zone), newest day first, up to
        // and including the day of EndTime; StartIndex is the 1-based page of days.
        backend.post(H + "Catering/Find", req -> {
            JsonObject body = req.json();
            int operator = Accounts.guardianId(req);
            long offset = body.has("TimeDiff") ? body.get("TimeDiff").getAsLong() : 0;
            long from = body.get("StartTime").getAsLong();
            long to = body.get("EndTime").getAsLong() + 86400;
            TreeMap<Long, JsonObject> days = new TreeMap<>((a, b) -> Long.compare(b, a));
            synchronized (meals) {
                for (JsonObject meal : meals) {
                    long time = meal.get("Time").getAsLong();
                    if (meal.get("OperatorId").getAsInt() != operator || time < from || time >= to) {
                        continue;
                    }
                    long day = Math.floorDiv(time + offset, 86400) * 86400 - offset;
                    JsonObject group = days.computeIfAbsent(day, d -> {
                        JsonObject g = new JsonObject();
                        g.addProperty("Time", d);
                        g.add("CateringData", new JsonArray());
                        return g;
                    });
                    group.getAsJsonArray("CateringData").add(meal);
                }
            }
            JsonArray page = new JsonArray();
            int first = (Math.max(1, body.get("StartIndex").getAsInt()) - 1) * MEAL_DAYS_PAGE;
            int index = 0;
            for (JsonObject group : days.values()) {
                if (index++ < first || page.size() >= MEAL_DAYS_PAGE) {
                    continue;
                }
                float sum = 0;
                for (JsonElement meal : group.getAsJsonArray("CateringData")) {
                    sum += meal.getAsJsonObject().get("ExpenseMoney").getAsFloat();
                }
                group.addProperty("Sum", group.getAsJsonArray("CateringData").size());
                group.addProperty("SumExpenseMoney", sum);
                page.add(group);
            }
            return page;
        });
        // The watch's motion state over the day: its sleep stages, coded as the charts read them.
        backend.post(H + "step/movestate", req -> {
            JsonObject body = req.json();
            long from = body.get("StartDate").getAsLong();
            long to = body.get("EndDate").getAsLong();
            JsonArray states = new JsonArray();
            List<Object[]> all = stagesOf(body.get("UserId").getAsInt());
            all.sort((a, b) -> Long.compare((Long) a[1], (Long) b[1]));
            for (Object[] s : all) {
                long start = (Long) s[1];
                if (start >= from && start <= to) {
                    JsonObject state = new JsonObject();
                    state.addProperty("Time", start);
                    state.addProperty("Span", (Long) s[2] - start + 1);
                    state.addProperty("State", DEEP.equals(s[0]) ? 5 : LIGHT.equals(s[0]) ? 10 : REM.equals(s[0]) ? 20 : 25);
                    states.add(state);
                }
            }
            return states;
        });
    }

    static List<long[]> between(Map<Integer, List<long[]>> readings, int id, long from, long to) {
        List<long[]> found = new ArrayList<>();
        synchronized (readings) {
            for (long[] r : readings.getOrDefault(id, new ArrayList<>())) {
                if (r[0] >= from && r[0] <= to) {
                    found.add(r);
                }
            }
        }
        found.sort((a, b) -> Long.compare(a[0], b[0]));
        return found;
    }

    static List<Object[]> betweenObjects(Map<Integer, List<Object[]>> readings, int id, long from, long to) {
        List<Object[]> found = new ArrayList<>();
        synchronized (readings) {
            for (Object[] r : readings.getOrDefault(id, new ArrayList<>())) {
                if ((Long) r[0] >= from && (Long) r[0] <= to) {
                    found.add(r);
                }
            }
        }
        found.sort((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
        return found;
    }

    // ---- what a run or a test hands in ----

    /** The disease form the app last saved for the pupil, or null. */
    public static JsonObject diseaseOf(int pupilId) {
        synchronized (diseases) {
            return diseases.get(pupilId);
        }
    }

    /** Saves a disease form for the pupil, as the form screen would. */
    public static void putDisease(int pupilId, JsonObject disease) {
        synchronized (diseases) {
            diseases.put(pupilId, disease.deepCopy());
        }
    }

    /** A heart-rate reading of the pupil's watch; time in epoch seconds. */
    public static void addHeartRate(int pupilId, long time, int bpm) {
        synchronized (heartRates) {
            heartRates.computeIfAbsent(pupilId, k -> new ArrayList<>()).add(new long[]{time, bpm});
        }
    }

    /** A sleep stage the watch detected, from start to end in epoch seconds (inclusive). */
    public static void addSleepStage(int pupilId, String stage, long start, long end) {
        synchronized (sleepStages) {
            sleepStages.computeIfAbsent(pupilId, k -> new ArrayList<>()).add(new Object[]{stage, start, end});
        }
    }

    /** A blood pressure measurement of the watch, with the blood oxygen measured with it. */
    public static void addBloodPressure(int pupilId, long time, int systolic, int diastolic, int oxygen) {
        synchronized (pressures) {
            pressures.computeIfAbsent(pupilId, k -> new ArrayList<>()).add(new long[]{time, systolic, diastolic, oxygen});
        }
    }

    /** A body temperature reading of the watch, in degrees Celsius. */
    public static void addTemperature(int pupilId, long time, float celsius) {
        synchronized (temperatures) {
            temperatures.computeIfAbsent(pupilId, k -> new ArrayList<>()).add(new Object[]{time, celsius});
        }
    }

    /** The heart rate variability the watch measured: mean NN interval, SDNN and RMSSD in ms. */
    public static void addHrv(int pupilId, long time, float meanNN, float sdnn, float rmssd) {
        synchronized (hrvs) {
            hrvs.computeIfAbsent(pupilId, k -> new ArrayList<>()).add(new Object[]{time, meanNN, sdnn, rmssd});
        }
    }

    /** An oximeter reading: blood oxygen in percent and pulse rate. */
    public static void addOximeterReading(int pupilId, String device, long time, float oxygen, float pulse) {
        JsonObject r = deviceReading(pupilId, device, OXIMETER, time);
        r.addProperty("BO", oxygen);
        r.addProperty("PR", pulse);
        store(pupilId, r);
    }

    /** A blood pressure meter reading: systolic, diastolic (mmHg) and pulse rate. */
    public static void addBloodPressureMeterReading(int pupilId, String device, long time, float systolic, float diastolic, float pulse) {
        JsonObject r = deviceReading(pupilId, device, BP_METER, time);
        r.addProperty("BPS", systolic);
        r.addProperty("BPD", diastolic);
        r.addProperty("PR", pulse);
        store(pupilId, r);
    }

    /** A blood analyzer reading: glucose, haemoglobin, uric acid and cholesterol. */
    public static void addBloodAnalyzerReading(int pupilId, String device, long time, float glucose, float haemoglobin, float uricAcid, float cholesterol) {
        JsonObject r = deviceReading(pupilId, device, ANALYZER, time);
        r.addProperty("GLU", glucose);
        r.addProperty("HB", haemoglobin);
        r.addProperty("UA", uricAcid);
        r.addProperty("CHOL", cholesterol);
        store(pupilId, r);
    }

    private static JsonObject deviceReading(int pupilId, String device, int type, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("UserId", pupilId);
        r.addProperty("DeviceIdentity", device);
        r.addProperty("DeviceType", type);
        r.addProperty("Time", time);
        return r;
    }

    private static void store(int pupilId, JsonObject reading) {
        synchronized (deviceReadings) {
            deviceReadings.computeIfAbsent(pupilId, k -> new ArrayList<>()).add(reading);
        }
    }

    /** Steps the watch counted up to the given time (epoch seconds). */
    public static void addSteps(int pupilId, long time, int count) {
        synchronized (steps) {
            steps.computeIfAbsent(pupilId, k -> new ArrayList<>()).add(new long[]{time, count});
        }
    }

    // ---- profile ----

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * The pupil (the JSON names of the app's Pupil) with the latest readings of its watch and its
     * alarm thresholds, as the home list and the one-pupil route answer it.
     */
    static JsonObject pupilWithLatest(int id, String remarkName) {
        JsonObject profile = Pupils.profileOf(id);
        JsonObject pupil = new JsonObject();
        pupil.add("Id", profile.get("Id"));
        pupil.add("UserName", profile.get("UserName"));
        pupil.add("NickName", profile.get("NickName"));
        pupil.addProperty("RemarkName", remarkName);
        pupil.add("PhoneNumber", profile.get("UserName"));
        pupil.add("InfoSetting", profile.get("Setting"));
        pupil.add("Setting", Watch.alarmSettingOrDefault(id));
        List<long[]> hrs = between(heartRates, id, Long.MIN_VALUE, Long.MAX_VALUE);
        if (!hrs.isEmpty()) {
            long[] latestHr = hrs.get(hrs.size() - 1);
            JsonObject hr = new JsonObject();
            hr.addProperty("Time", latestHr[0]);
            hr.addProperty("Hr", latestHr[1]);
            pupil.add("HeartRateLatest", hr);
        }
        List<long[]> bps = between(pressures, id, Long.MIN_VALUE, Long.MAX_VALUE);
        if (!bps.isEmpty()) {
            long[] latest = bps.get(bps.size() - 1);
            JsonObject bp = new JsonObject();
            bp.addProperty("Time", latest[0]);
            bp.addProperty("Systolic", latest[1]);
            bp.addProperty("Diastolic", latest[2]);
            bp.addProperty("Oxygen", latest[3]);
            List<Object[]> hrv = betweenObjects(hrvs, id, Long.MIN_VALUE, Long.MAX_VALUE);
            if (!hrv.isEmpty()) {
                bp.addProperty("HRV", Math.round((Float) hrv.get(hrv.size() - 1)[2]));
            }
            pupil.add("BloodPressureLatest", bp);
        }
        List<Object[]> temps = betweenObjects(temperatures, id, Long.MIN_VALUE, Long.MAX_VALUE);
        if (!temps.isEmpty()) {
            long time = (Long) temps.get(temps.size() - 1)[0];
            JsonObject temp = temperatureStats(betweenObjects(temperatures, id, dayStart(time), dayStart(time) + 86399));
            temp.addProperty("Time", time);
            pupil.add("BodyTemperatureLatest", temp);
        }
        Long lastNight = null;
        for (Object[] s : stagesOf(id)) {
            long day = sleepDayOf((Long) s[1]);
            if (lastNight == null || day > lastNight) {
                lastNight = day;
            }
        }
        if (lastNight != null) {
            int[] minutes = stageMinutes(stagesOfDay(id, lastNight));
            JsonObject sleep = new JsonObject();
            sleep.addProperty("Time", lastNight);
            sleep.addProperty("DeepSleep", minutes[0]);
            sleep.addProperty("LightSleep", minutes[1]);
            sleep.addProperty("REM", minutes[2]);
            sleep.addProperty("Sober", minutes[3]);
            pupil.add("SleepRecordLatest", sleep);
        }
        TreeMap<Long, Long> days = stepsByDay(id);
        if (!days.isEmpty()) {
            JsonObject step = stepDay(id, days.lastKey(), days.lastEntry().getValue()).getAsJsonObject("Step");
            pupil.add("StepRecordLatest", step);
        }
        return pupil;
    }

    /** One evaluation with one item, as the day routes answer a finding. */
    static JsonArray evaluation(String disease, String suggested, String advice) {
        JsonObject item = new JsonObject();
        item.addProperty("UnderlyingDisease", disease);
        item.addProperty("DiseaseSuggested", suggested);
        item.addProperty("NutritionalAdvice", advice);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject evaluation = new JsonObject();
        evaluation.add("Items", items);
        JsonArray evaluations = new JsonArray();
        evaluations.add(evaluation);
        return evaluations;
    }

    /** Lowest, highest and mean of the readings (in time order), and the last one as Temp. */
    static JsonObject temperatureStats(List<Object[]> temps) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE, sum = 0;
        for (Object[] t : temps) {
            float c = (Float) t[1];
            min = Math.min(min, c);
            max = Math.max(max, c);
            sum += c;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("MinTemp", min);
        stats.addProperty("MaxTemp", max);
        stats.addProperty("AverageTemp", Math.round(sum / temps.size() * 10) / 10f);
        stats.addProperty("Temp", (Float) temps.get(temps.size() - 1)[1]);
        return stats;
    }

    static long dayStart(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000L);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000L;
    }

    // ---- sleep ----

    private static List<Object[]> stagesOf(int id) {
        synchronized (sleepStages) {
            return new ArrayList<>(sleepStages.getOrDefault(id, new ArrayList<>()));
        }
    }

    /** A night belongs to the day it ends on: stages starting from noon before to noon of the day. */
    private static long sleepDayOf(long start) {
        return dayStart(start + 12 * 3600);
    }

    private static List<Object[]> stagesOfDay(int id, long day) {
        List<Object[]> night = new ArrayList<>();
        for (Object[] s : stagesOf(id)) {
            if (sleepDayOf((Long) s[1]) == day) {
                night.add(s);
            }
        }
        night.sort((a, b) -> Long.compare((Long) a[1], (Long) b[1]));
        return night;
    }

    /** Minutes of deep, light, REM and awake. */
    private static int[] stageMinutes(List<Object[]> night) {
        int[] seconds = new int[4];
        for (Object[] s : night) {
            int i = DEEP.equals(s[0]) ? 0 : LIGHT.equals(s[0]) ? 1 : REM.equals(s[0]) ? 2 : 3;
            seconds[i] += (Long) s[2] - (Long) s[1] + 1;
        }
        for (int i = 0; i < 4; i++) {
            seconds[i] /= 60;
        }
        return seconds;
    }

    private static JsonObject evaluate(int score, int code) {
        JsonObject state = new JsonObject();
        state.addProperty("Code", code);
        state.addProperty("Type", code == 1 ? "优秀" : code == 2 ? "良好" : "较差");
        JsonObject e = new JsonObject();
        e.addProperty("Score", score);
        e.add("EvaluateState", state);
        return e;
    }

    private static JsonArray stamps(List<Object[]> night, String stage) {
        JsonArray list = new JsonArray();
        for (Object[] s : night) {
            if (stage.equals(s[0])) {
                JsonObject stamp = new JsonObject();
                stamp.addProperty("start", (Long) s[1]);
                stamp.addProperty("end", (Long) s[2]);
                list.add(stamp);
            }
        }
        return list;
    }

    /** The analysis of one night, as the server derives it from the stages. */
    private static JsonObject sleepDay(int id, long day) {
        List<Object[]> night = stagesOfDay(id, day);
        JsonObject result = new JsonObject();
        result.addProperty("CurrentDate", day);
        result.addProperty("isAvailable", !night.isEmpty());
        if (night.isEmpty()) {
            return result;
        }
        int[] minutes = stageMinutes(night);
        int asleep = minutes[0] + minutes[1] + minutes[2];
        long start = (Long) night.get(0)[1];
        long end = 0;
        int awakenings = 0;
        for (Object[] s : night) {
            end = Math.max(end, (Long) s[2]);
            if (AWAKE.equals(s[0])) {
                awakenings++;
            }
        }

        JsonObject stat = new JsonObject();
        stat.addProperty("N3phaseDuration", minutes[0]);
        stat.addProperty("N2phaseDuration", minutes[1]);
        stat.addProperty("RphaseDuration", minutes[2]);
        stat.addProperty("WphaseDuration", minutes[3]);
        stat.addProperty("sleepDuration", minutes[0] + minutes[1] + minutes[2] + minutes[3]);
        stat.addProperty("sleepStart", start);
        stat.addProperty("sleepEnd", end);
        result.add("sleepStastic", stat);

        JsonObject data = new JsonObject();
        JsonObject n = new JsonObject();
        n.add("N3", stamps(night, DEEP));
        n.add("N2", stamps(night, LIGHT));
        data.add("NphaseStamp", n);
        data.add("RphaseStamp", stamps(night, REM));
        data.add("WphaseStamp", stamps(night, AWAKE));
        result.add("sleepData", data);

        // Scores: enough sleep (8 h full marks), falling asleep before 23:00, few awakenings and a
        // fifth or more of deep sleep.
        int timeScore = Math.min(100, asleep * 100 / 480);
        int timeCode = asleep >= 420 ? 1 : asleep >= 360 ? 2 : 3;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start * 1000L);
        int bedMinute = (c.get(Calendar.HOUR_OF_DAY) + 12) % 24 * 60 + c.get(Calendar.MINUTE); // minutes since noon
        int periodCode = bedMinute <= 11 * 60 ? 1 : bedMinute <= 12 * 60 + 30 ? 2 : 3;
        int periodScore = periodCode == 1 ? 100 : periodCode == 2 ? 80 : 60;
        int continuityCode = awakenings <= 1 ? 1 : awakenings <= 3 ? 2 : 3;
        int continuityScore = Math.max(0, 100 - 10 * awakenings);
        int deepShare = asleep == 0 ? 0 : minutes[0] * 100 / asleep;
        int habitCode = deepShare >= 20 ? 1 : deepShare >= 10 ? 2 : 3;
        int habitScore = Math.min(100, deepShare * 5);
        int grade = (timeScore + periodScore + continuityScore + habitScore) / 4;

        String quality = grade >= 80 ? "优秀" : grade >= 70 ? "良好" : "一般";
        String conclusion = "睡眠质量" + quality;
        String suggestion = timeCode == 3 ? "睡眠时间不足，建议保证每晚7小时以上睡眠"
                : habitCode == 3 ? "深睡偏少，建议睡前避免剧烈运动和电子屏幕" : "保持规律作息";

        JsonObject grage = new JsonObject();
        grage.addProperty("ComprehensiveGrade", grade);
        grage.addProperty("SleepConclusion", conclusion);
        grage.add("SleepTime", evaluate(timeScore, timeCode));
        grage.add("SleepPeriod", evaluate(periodScore, periodCode));
        grage.add("SleepContinuity", evaluate(continuityScore, continuityCode));
        grage.add("SleepHabit", evaluate(habitScore, habitCode));
        grage.add("SleepAwaken", evaluate(awakenings, continuityCode));
        result.add("sleepGrage", grage);

        JsonObject assess = new JsonObject();
        assess.addProperty("SleepQuality_ReQuali", quality);
        assess.addProperty("SleepQuality_Symptom", habitCode == 3 ? "深睡不足" : "");
        assess.addProperty("SleepQuality_Warning", timeCode == 3 ? "睡眠时间不足" : "");
        assess.addProperty("SleepQuality_Suggestion", suggestion);
        result.add("specialtyAssess", assess);

        JsonObject analysis = new JsonObject();
        analysis.addProperty("sleepAssesment", conclusion);
        analysis.addProperty("sleepSuggest", suggestion);
        result.add("sleepAnalysis", analysis);
        return result;
    }

    // ---- steps ----

    /** The day's total as the latest count of that day (the watch counts up from midnight). */
    private static TreeMap<Long, Long> stepsByDay(int id) {
        TreeMap<Long, long[]> latest = new TreeMap<>();
        synchronized (steps) {
            for (long[] r : steps.getOrDefault(id, new ArrayList<>())) {
                long day = dayStart(r[0]);
                long[] seen = latest.get(day);
                if (seen == null || r[0] >= seen[0]) {
                    latest.put(day, r);
                }
            }
        }
        TreeMap<Long, Long> days = new TreeMap<>();
        latest.forEach((day, r) -> days.put(day, r[1]));
        return days;
    }

    /** One day of steps with distance (0.7 m a step), calories and the day's evaluation. */
    private static JsonObject stepDay(int id, long day, long count) {
        JsonObject step = new JsonObject();
        step.addProperty("Time", day);
        step.addProperty("StepNumber", count);
        step.addProperty("WalkKiloMetre", Math.round(count * 0.7f / 100f) / 10f);
        step.addProperty("Calorie", Math.round(count * 0.04f * 10f) / 10f);
        int target = 0;
        JsonObject info = Pupils.profileOf(id).getAsJsonObject("Setting");
        if (info != null && info.has("WalkTarget")) {
            target = info.get("WalkTarget").getAsInt();
        }
        JsonObject item = new JsonObject();
        if (target > 0 && count < target) {
            item.addProperty("UnderlyingDisease", "步数未达到目标" + target + "步");
            item.addProperty("DiseaseSuggested", "建议适当增加步行");
        } else {
            item.addProperty("UnderlyingDisease", "运动量充足");
            item.addProperty("DiseaseSuggested", "请继续保持");
        }
        item.addProperty("NutritionalAdvice", "");
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject model = new JsonObject();
        model.addProperty("Status", target > 0 && count < target ? 1 : 0);
        model.add("Items", items);
        JsonArray models = new JsonArray();
        models.add(model);
        JsonObject entry = new JsonObject();
        entry.add("Step", step);
        entry.add("EvaluationModels", models);
        return entry;
    }
}
