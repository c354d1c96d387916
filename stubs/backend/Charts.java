// Stand-in for the backend's chart routes beside Health's day downloads (see Backend): a day of
// blood pressure by the hour, body-temperature statistics a week at a time, and the watch's ECG
// recordings with their sample files. Blood pressure and temperature are the readings handed to
// Health; ECG recordings reach it through addEcg, as the watch would send them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Charts {
    private static final String H = "LMService/Health/";
    private static final List<Ecg> ecgs = new ArrayList<>();

    private static class Ecg {
        int id;
        int pupilId;
        long time;
        int hr;
        int[] samples;
    }

    static void register(Backend backend) {
        // One reading an hour: the hour's mean, timed by its first reading; high values add advice.
        backend.post(H + "v2/bloodpressure/FindOneDayBloodPressureByHour", req -> {
            JsonObject body = req.json();
            long day = body.get("DayTime").getAsLong();
            Map<Long, List<long[]>> hours = new TreeMap<>();
            for (long[] r : Health.between(Health.pressures, body.get("UserId").getAsInt(), day, day + 86399)) {
                hours.computeIfAbsent((r[0] - day) / 3600, k -> new ArrayList<>()).add(r);
            }
            JsonArray data = new JsonArray();
            boolean high = false;
            for (List<long[]> hour : hours.values()) {
                long systolic = 0, diastolic = 0;
                for (long[] r : hour) {
                    systolic += r[1];
                    diastolic += r[2];
                }
                JsonObject bp = new JsonObject();
                bp.addProperty("Time", hour.get(0)[0]);
                bp.addProperty("Systolic", Math.round((double) systolic / hour.size()));
                bp.addProperty("Diastolic", Math.round((double) diastolic / hour.size()));
                high |= bp.get("Systolic").getAsInt() >= 140 || bp.get("Diastolic").getAsInt() >= 90;
                data.add(bp);
            }
            JsonObject entry = new JsonObject();
            entry.add("Data", data);
            entry.add("EvaluationModels", high ? Health.evaluation("血压偏高", "请注意休息，必要时就医。", "饮食宜清淡少盐。") : new JsonArray());
            return entry;
        });
        // The week before WeekStartDate: one entry a day that has readings.
        backend.post(H + "bodytemperature/downloadPreweekstatictisc", req -> {
            JsonObject body = req.json();
            Calendar week = Calendar.getInstance();
            week.setTimeInMillis(body.get("WeekStartDate").getAsLong() * 1000L);
            week.add(Calendar.DAY_OF_MONTH, -7);
            long start = week.getTimeInMillis() / 1000;
            JsonArray days = new JsonArray();
            Calendar day = (Calendar) week.clone();
            for (int i = 0; i < 7; i++) {
                long from = day.getTimeInMillis() / 1000;
                day.add(Calendar.DAY_OF_MONTH, 1);
                List<Object[]> temps = Health.betweenObjects(Health.temperatures, (int) body.get("UserId").getAsLong(), from, day.getTimeInMillis() / 1000 - 1);
                if (temps.isEmpty()) {
                    continue;
                }
                JsonObject stats = Health.temperatureStats(temps);
                stats.addProperty("Time", from);
                days.add(stats);
            }
            JsonObject res = new JsonObject();
            res.add("Data", days);
            res.addProperty("TheWeekStart", start);
            res.addProperty("NextWeekStart", body.get("WeekStartDate").getAsLong());
            return res;
        });
        // The pupil's recordings, newest first, a page from StartIndex.
        backend.post(H + "ecg/download", req -> {
            JsonObject body = req.json();
            int pupil = body.get("UserId").getAsInt();
            List<Ecg> found = new ArrayList<>();
            synchronized (ecgs) {
                for (Ecg e : ecgs) {
                    if (e.pupilId == pupil) {
                        found.add(e);
                    }
                }
            }
            found.sort((a, b) -> Long.compare(b.time, a.time));
            int from = Math.min(body.get("StartIndex").getAsInt(), found.size());
            JsonArray page = new JsonArray();
            for (Ecg e : found.subList(from, Math.min(from + body.get("Size").getAsInt(), found.size()))) {
                JsonObject record = new JsonObject();
                record.addProperty("Id", e.id);
                record.addProperty("Hr", e.hr);
                record.addProperty("Time", e.time);
                page.add(record);
            }
            return page;
        });
        // A recording's file: one sample a line.
        backend.raw("GET", H + "ecg/download/{id}", "text/plain", req -> {
            int id = Integer.parseInt(req.params.get("id"));
            synchronized (ecgs) {
                for (Ecg e : ecgs) {
                    if (e.id == id) {
                        StringBuilder file = new StringBuilder();
                        for (int sample : e.samples) {
                            file.append(sample).append('\n');
                        }
                        return file.toString().getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            throw new Backend.Failure(404, "404", "no ECG " + id);
        });
    }

    // ---- what a run or a test hands in ----

    /** A recording the pupil's watch uploaded; returns its id. */
    public static int addEcg(int pupilId, long time, int hr, int[] samples) {
        Ecg e = new Ecg();
        e.pupilId = pupilId;
        e.time = time;
        e.hr = hr;
        e.samples = samples.clone();
        synchronized (ecgs) {
            e.id = ecgs.size() + 1;
            ecgs.add(e);
        }
        return e.id;
    }
}
