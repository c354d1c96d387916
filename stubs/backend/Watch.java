// Stand-in for the backend's watch routes (see Backend): the watch of each pupil, its status,
// settings, contacts, quiet periods, alarm clocks, Wi-Fi networks, pill reminders, logs and charge
// records, the pupil's alarm thresholds and the SIM plan of each card. What the app sends is kept in
// memory; what a watch or its carrier reports comes from a run or a test through the report*
// methods.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Watch {
    private static final int PAGE = 20;
    private static final AtomicInteger ids = new AtomicInteger();

    /** By pupil id: the watch as FindWatchInfo answers it. */
    private static final Map<Integer, JsonObject> watches = new HashMap<>();
    /** By IMEI: the last status the watch reported. */
    private static final Map<String, JsonObject> statuses = new HashMap<>();
    /** By ICCID: the plan usage the carrier reported. */
    private static final Map<String, JsonObject> plans = new HashMap<>();
    /** By pupil id, then by kind ("contacts", "periods", ...): the entries, in the watch's order. */
    private static final Map<Integer, Map<String, List<JsonObject>>> lists = new HashMap<>();
    private static final Map<Integer, JsonObject> sedentary = new HashMap<>();
    private static final Map<Integer, JsonObject> alarmSettings = new HashMap<>();
    /** Commands sent to the watches, oldest first. */
    public static final List<JsonObject> commands = new ArrayList<>();

    static void register(Backend backend) {
        backend.post("LMService/Health/watch/heartbeat", req -> {
            JsonObject status = statuses.get(str(req.pascalJson(), "IMEI"));
            if (status == null) {
                throw new Backend.Failure("404", "手表离线");
            }
            return status;
        });
        backend.post("LMService/Health/watch/FindWatchInfo", req -> {
            JsonObject watch = watches.get(userId(req.pascalJson()));
            if (watch == null) {
                throw new Backend.Failure("404", "未绑定手表");
            }
            return watch;
        });
        backend.post("LMService/Health/watch/setting", req -> {
            JsonObject settings = req.pascalJson();
            JsonObject watch = watches.get(userId(settings));
            if (watch == null) {
                throw new Backend.Failure("404", "未绑定手表");
            }
            for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
                watch.add(e.getKey(), e.getValue());
            }
            return null;
        });
        backend.post("LMService/Health/watch/unbind", req -> {
            synchronized (watches) {
                if (watches.remove(userId(req.pascalJson())) == null) {
                    throw new Backend.Failure("404", "未绑定手表");
                }
            }
            return null;
        });
        backend.post("LMService/Health/watch/SendCommand", req -> {
            synchronized (commands) {
                commands.add(req.pascalJson());
            }
            return null;
        });

        entries(backend, "contacts", "monitorlist", "addmonitorlist", "updatemonitorlist", "removemonitorlist", "ordermonitorlist");
        entries(backend, "periods", "FindForbiddenPeriod", "AddForbiddenPeriod", "UpdateForbiddenPeriod", "RemoveForbiddenPeriod", null);
        entries(backend, "wifi", "FindWifi", "AddWifi", "UpdateWifi", "RemoveWifi", "OrderWifi");
        entries(backend, "clocks", null, "AddAlarmClock", "EidtAlarmClock", "RemoveAlarmClock", null);
        entries(backend, "pills", "FindPillInfo", "AddPills", "UpdatePillInfo", null, null);
        backend.post("LMService/Health/watch/OnOrOffForbiddenPeriod", req -> {
            JsonObject body = req.pascalJson();
            find(userId(body), "periods", str(body, "Id")).add("Enable", body.get("Enable"));
            return null;
        });
        backend.post("LMService/Health/watch/FindAlarmClocksWithType", req -> {
            JsonObject body = req.pascalJson();
            List<JsonObject> clocks = new ArrayList<>();
            for (JsonObject clock : list(userId(body), "clocks")) {
                if (clock.has("Type") && clock.get("Type").getAsInt() == body.get("Type").getAsInt()) {
                    clocks.add(clock);
                }
            }
            return clocks;
        });
        backend.post("LMService/Health/watch/DeletePillInfo", req -> {
            String id = str(req.pascalJson(), "Id");
            synchronized (lists) {
                for (Map<String, List<JsonObject>> kinds : lists.values()) {
                    if (kinds.containsKey("pills") && kinds.get("pills").removeIf(p -> id.equals(str(p, "Id")))) {
                        return null;
                    }
                }
            }
            throw new Backend.Failure("404", "没有这个药品");
        });

        backend.post("LMService/Health/watch/FindWatchLogRecords", req -> page(req.pascalJson(), "logs", -1, 0, Long.MAX_VALUE));
        backend.post("LMService/Health/watch/FindTimeWatchLogRecordsPage", req -> {
            JsonObject body = req.pascalJson();
            return page(body, "logs", -1, body.get("StartTime").getAsLong(), body.get("EndTime").getAsLong());
        });
        backend.post("LMService/Health/watch/FindTypeWatchLogRecords", req -> {
            JsonObject body = req.pascalJson();
            return page(body, "logs", body.get("Type").getAsInt(), 0, Long.MAX_VALUE);
        });
        backend.post("LMService/Health/watch/FindSmsRecords", req -> page(req.pascalJson(), "charges", -1, 0, Long.MAX_VALUE));

        backend.get("LMService/Health/watch/SedentarySetting/{userId}", req -> {
            JsonObject setting = sedentary.get(Integer.parseInt(req.params.get("userId")));
            return setting == null ? new JsonObject() : setting;
        });
        backend.post("LMService/Health/watch/UpdateSedentarySetting", req -> {
            JsonObject setting = req.pascalJson();
            synchronized (sedentary) {
                sedentary.put(userId(setting), setting);
            }
            return null;
        });

        backend.post("LMService/Health/guardian/GetPupillusSettingDefault", req -> defaultAlarmSetting());
        backend.post("LMService/Health/guardian/UpdatePupillusSetting", req -> {
            JsonObject setting = req.pascalJson();
            synchronized (alarmSettings) {
                alarmSettings.put(userId(setting), setting);
            }
            return null;
        });

        backend.get("LMService/Health/customer/QueryPhoneCharge/{iccid}", req -> {
            JsonObject plan = plans.get(req.params.get("iccid"));
            if (plan == null) {
                throw new Backend.Failure("404", "未查询到套餐");
            }
            return plan;
        });
    }

    /**
     * The routes of one kind of entry the app keeps on the watch: find by pupil, add (answers the
     * new id), update by id (the fields sent replace the kept ones), remove by id, and order by a
     * list of ids. A null path has no route here.
     */
    private static void entries(Backend backend, String kind, String find, String add, String update,
            String remove, String order) {
        String base = "LMService/Health/watch/";
        if (find != null) {
            backend.post(base + find, req -> new ArrayList<>(list(userId(req.pascalJson()), kind)));
        }
        backend.post(base + add, req -> {
            JsonObject entry = req.pascalJson();
            String id = String.valueOf(ids.incrementAndGet());
            entry.addProperty("Id", id);
            list(userId(entry), kind).add(entry);
            return id;
        });
        backend.post(base + update, req -> {
            JsonObject entry = req.pascalJson();
            JsonObject kept = find(userId(entry), kind, str(entry, "Id"));
            for (Map.Entry<String, JsonElement> e : entry.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    kept.add(e.getKey(), e.getValue());
                }
            }
            return null;
        });
        if (remove != null) {
            backend.post(base + remove, req -> {
                JsonObject body = req.pascalJson();
                list(userId(body), kind).remove(find(userId(body), kind, str(body, "Id")));
                return null;
            });
        }
        if (order != null) {
            backend.post(base + order, req -> {
                JsonObject body = req.pascalJson();
                List<JsonObject> entries = list(userId(body), kind);
                List<JsonObject> ordered = new ArrayList<>();
                for (JsonElement id : body.getAsJsonArray("Ids")) {
                    ordered.add(find(userId(body), kind, id.getAsString()));
                }
                if (ordered.size() != entries.size()) {
                    throw new Backend.Failure("400", "排序不完整");
                }
                entries.clear();
                entries.addAll(ordered);
                return null;
            });
        }
    }

    /** Entries of a kind, newest first, of one type (-1: all), between two times in seconds. */
    private static List<JsonObject> page(JsonObject request, String kind, int type, long from, long to) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject entry : list(userId(request), kind)) {
            long time = entry.get("Time").getAsLong();
            if ((type < 0 || entry.get("LogType").getAsInt() == type) && time >= from && time <= to) {
                matching.add(0, entry);
            }
        }
        int start = (int) Math.min(request.get("StartIndex").getAsLong(), matching.size());
        return new ArrayList<>(matching.subList(start, Math.min(start + PAGE, matching.size())));
    }

    private static JsonObject find(int userId, String kind, String id) {
        for (JsonObject entry : list(userId, kind)) {
            if (str(entry, "Id").equals(id)) {
                return entry;
            }
        }
        throw new Backend.Failure("404", "没有这条记录");
    }

    private static List<JsonObject> list(int userId, String kind) {
        synchronized (lists) {
            return lists.computeIfAbsent(userId, k -> new HashMap<>())
                    .computeIfAbsent(kind, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
        }
    }


    private static int userId(JsonObject body) {
        return body.get("UserId").getAsInt();
    }

    private static String str(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The thresholds the service suggests when a guardian asks for the defaults. */
    private static JsonObject defaultAlarmSetting() {
        JsonObject setting = new JsonObject();
        setting.add("HrAlarm", range(50, 120));
        setting.add("SystolicAlarm", range(90, 140));
        setting.add("DiastolicAlarm", range(60, 90));
        setting.add("TemperatureAlarm", range(36.0, 37.3));
        setting.add("OxygenAlarm", range(90, 100));
        return setting;
    }

    private static JsonObject range(Number min, Number max) {
        JsonObject range = new JsonObject();
        range.addProperty("MinValue", min);
        range.addProperty("MaxValue", max);
        return range;
    }

    // What watches, carriers and other guardians hand in.

    /** The watch bound to a pupil, as it describes itself (IMEI, ModelName, SoftVersion, ICCID, ...). */
    public static void reportInfo(int userId, JsonObject info) {
        info.addProperty("UserId", userId);
        synchronized (watches) {
            watches.put(userId, info);
        }
    }

    public static void reportStatus(String imei, int battery, int signalStrength, boolean wear, boolean connected) {
        JsonObject status = new JsonObject();
        status.addProperty("IMEI", imei);
        status.addProperty("Battery", battery);
        status.addProperty("SignalStrength", signalStrength);
        status.addProperty("Wear", wear);
        status.addProperty("Connected", connected);
        synchronized (statuses) {
            statuses.put(imei, status);
        }
    }

    /** A log record of a pupil's watch (LogType, Time in seconds, Description, SOSPoint, ...). */
    public static void reportLog(int userId, JsonObject log) {
        log.addProperty("UserId", userId);
        list(userId, "logs").add(log);
    }

    /** A charge message the carrier sent to a pupil's watch; time in seconds. */
    public static void reportCharge(int userId, String imei, long time, String content) {
        JsonObject charge = new JsonObject();
        charge.addProperty("UserId", userId);
        charge.addProperty("DeviceIdentity", imei);
        charge.addProperty("Time", time);
        charge.addProperty("Content", content);
        list(userId, "charges").add(charge);
    }

    /** The plan usage of a SIM card (Flows, Voice, Money, ...). */
    public static void reportPlan(String iccid, JsonObject planCost) {
        synchronized (plans) {
            plans.put(iccid, planCost);
        }
    }

    // What the app sent, for a run or a test to read.

    public static JsonArray entries(int userId, String kind) {
        JsonArray array = new JsonArray();
        for (JsonObject entry : new ArrayList<>(list(userId, kind))) {
            array.add(entry);
        }
        return array;
    }

    public static JsonObject watch(int userId) {
        return watches.get(userId);
    }

    public static JsonObject sedentarySetting(int userId) {
        return sedentary.get(userId);
    }

    public static JsonObject alarmSetting(int userId) {
        return alarmSettings.get(userId);
    }

    /** The thresholds the guardian saved for the pupil, or else the defaults. */
    static JsonObject alarmSettingOrDefault(int userId) {
        synchronized (alarmSettings) {
            JsonObject setting = alarmSettings.get(userId);
            return setting == null ? defaultAlarmSetting() : setting.deepCopy();
        }
    }
}
