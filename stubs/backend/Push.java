// Stand-in for the backend's push hub, alarm log and voice chat (see Backend). The hub speaks the
// long-poll protocol of the push client stand-in (tracker.signal.client.payload.PushTracker) under
// <pushHost>/negotiate, poll, invoke and abort. A guardian's SendClientInfoV2 tells the hub which
// pupils it follows; what a watch reports (alarms, voice messages) and guardian requests reach the
// hub through the public static methods, from a run or a test. Each goes to the alarm log or the
// chat store, and to the connected guardians as a ReceiveMessage event.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Push {
    private static final String HUB = "MessagePushHub";
    private static final String PUSH_PATH = java.net.URI.create(System.getProperty("guardian.pushHost",
            System.getProperty("guardian.apiHost", "http://localhost:18080/") + "signalr")).getPath();

    private static final Map<String, Connection> connections = new ConcurrentHashMap<>();
    /** Per guardian, the pupils its last SendClientInfoV2 named. */
    public static final Map<Integer, Set<Integer>> followed = new ConcurrentHashMap<>();
    /** Per guardian, its alarm log, newest first. */
    private static final Map<Integer, List<JsonObject>> logs = new ConcurrentHashMap<>();
    /** Voice files by message id, uploaded by the app or sent by a watch. */
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The form fields of each voice message the app uploaded, in order. */
    public static final List<Map<String, String>> uploads = Collections.synchronizedList(new ArrayList<>());
    /** The ids of the chat messages the app reported received. */
    public static final Set<String> received = ConcurrentHashMap.newKeySet();
    /** The guardians that asked for their pupils' data (StartListenPupillusData). */
    public static final Set<Long> listening = ConcurrentHashMap.newKeySet();

    private static class Connection {
        final LinkedBlockingQueue<JsonObject> events = new LinkedBlockingQueue<>();
        volatile int guardianId;
    }

    static void register(Backend backend) {
        backend.post(PUSH_PATH + "/negotiate", request -> {
            String id = UUID.randomUUID().toString();
            connections.put(id, new Connection());
            JsonObject answer = new JsonObject();
            answer.addProperty("ConnectionId", id);
            return answer;
        });
        backend.post(PUSH_PATH + "/poll", request -> {
            Connection connection = connection(request);
            JsonArray events = new JsonArray();
            JsonObject event = connection.events.poll(20, TimeUnit.SECONDS);
            while (event != null) {
                events.add(event);
                event = connection.events.poll();
            }
            return events;
        });
        backend.post(PUSH_PATH + "/invoke", request -> {
            Connection connection = connection(request);
            JsonObject body = request.json();
            if (!HUB.equals(body.get("Hub").getAsString()) || !"SendClientInfoV2".equals(body.get("Method").getAsString())) {
                throw new Backend.Failure("404", "no hub method " + body.get("Hub") + "." + body.get("Method"));
            }
            JsonObject info = body.getAsJsonArray("Args").get(0).getAsJsonObject();
            Set<Integer> pupils = new HashSet<>();
            for (JsonElement pupil : info.getAsJsonArray("Pupillus")) {
                pupils.add(pupil.getAsInt());
            }
            connection.guardianId = info.get("GuardianId").getAsInt();
            followed.put(connection.guardianId, pupils);
            return info;
        });
        backend.post(PUSH_PATH + "/abort", request -> connections.remove(request.json().get("ConnectionId").getAsString()) != null);

        backend.post("LMService/Health/guardian/StartListenPupillusData", request -> {
            listening.add(request.json().get("GuardianId").getAsLong());
            return null;
        });
        backend.post("LMService/Health/guardian/FindPupillusAlarmLog", request -> {
            JsonObject page = request.json();
            List<JsonObject> log = logs.getOrDefault(page.get("UserId").getAsInt(), new ArrayList<>());
            synchronized (log) {
                int start = Math.min(page.get("StartIndex").getAsInt(), log.size());
                return new ArrayList<>(log.subList(start, Math.min(log.size(), start + page.get("Size").getAsInt())));
            }
        });
        backend.post("LMService/Health/guardian/ChangeRequestPupillusAlarmLogState", request -> {
            JsonObject change = request.json();
            for (List<JsonObject> log : logs.values()) {
                synchronized (log) {
                    for (JsonObject row : log) {
                        if (row.get("Id").getAsString().equals(change.get("Id").getAsString())) {
                            row.addProperty("RequestState", change.get("State").getAsInt());
                            return null;
                        }
                    }
                }
            }
            throw new Backend.Failure("404", "no request " + change.get("Id"));
        });

        backend.post("LMService/Health/HealthChat/UploadChat", request -> {
            Map<String, String> form = new LinkedHashMap<>();
            byte[] data = readForm(request, form);
            if (data == null || form.get("Id") == null) {
                throw new Backend.Failure("400", "no voice data");
            }
            files.put(form.get("Id"), data);
            uploads.add(form);
            return null;
        });
        backend.raw("GET", "LMService/Health/HealthChat/DownLoadFile/{id}", "application/octet-stream", request -> {
            byte[] data = files.get(request.params.get("id"));
            if (data == null) {
                throw new Backend.Failure(404, "404", "no file " + request.params.get("id"));
            }
            return data;
        });
        backend.post("LMService/Health/HealthChat/ChatReceive", request -> {
            for (JsonElement id : request.json().getAsJsonArray("Ids")) {
                received.add(id.getAsString());
            }
            return null;
        });
    }

    /**
     * A watch reports an alarm of the pupil: dataType is SOS, InFence, OutFence, FallWarn, BatWarn,
     * LifeHelp or alarm, and data what the watch sends with it (its JsonData). It goes to the log and
     * the connections of every guardian that follows the pupil; remarkName is the pupil's name in
     * the log.
     */
    public static void alarm(int pupilId, String remarkName, String dataType, JsonObject data) {
        JsonObject message = message(dataType, data.toString());
        message.addProperty("UserId", pupilId);
        message.addProperty("RemarkName", remarkName);
        for (Map.Entry<Integer, Set<Integer>> guardian : followed.entrySet()) {
            if (guardian.getValue().contains(pupilId)) {
                addToLog(guardian.getKey(), message.deepCopy());
                deliver(guardian.getKey(), message);
            }
        }
    }

    /** Someone asks the guardian to accept them; returns the request's id. */
    public static String requestGuardian(int guardianId, int requestUserId, String requestNickName) {
        JsonObject request = new JsonObject();
        request.addProperty("RequestUserId", requestUserId);
        request.addProperty("RequestNickName", requestNickName);
        JsonObject message = message("RequestGuradian", request.toString());
        message.addProperty("RequestState", 0);
        addToLog(guardianId, message.deepCopy());
        deliver(guardianId, message);
        return message.get("Id").getAsString();
    }

    /** A pupil's watch sends the guardian a voice message; returns the message's id. */
    public static String voice(int pupilId, String nickName, int guardianId, byte[] audio, int duration) {
        String id = UUID.randomUUID().toString();
        files.put(id, audio);
        JsonObject content = new JsonObject();
        content.addProperty("Path", id + ".amr");
        content.addProperty("Duration", duration);
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", id);
        bean.addProperty("SendUserId", pupilId);
        bean.addProperty("SenderNickName", nickName);
        bean.addProperty("ReceiveUserId", guardianId);
        bean.addProperty("Content", content.toString());
        bean.addProperty("Type", 1);
        bean.addProperty("AddTime", System.currentTimeMillis());
        JsonArray beans = new JsonArray();
        beans.add(bean);
        deliver(guardianId, message("chat", beans.toString()));
        return id;
    }

    /** The guardian's alarm log, newest first. */
    public static List<JsonObject> log(int guardianId) {
        List<JsonObject> log = logs.getOrDefault(guardianId, new ArrayList<>());
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The voice file stored under a message id. */
    public static byte[] file(String messageId) {
        return files.get(messageId);
    }

    private static JsonObject message(String dataType, String jsonData) {
        JsonObject message = new JsonObject();
        message.addProperty("Id", UUID.randomUUID().toString());
        message.addProperty("DataType", dataType);
        message.addProperty("JsonData", jsonData);
        message.addProperty("Time", System.currentTimeMillis() / 1000);
        return message;
    }

    private static void addToLog(int guardianId, JsonObject message) {
        List<JsonObject> log = logs.computeIfAbsent(guardianId, id -> new ArrayList<>());
        synchronized (log) {
            log.add(0, message);
        }
    }

    private static void deliver(int guardianId, JsonObject message) {
        JsonObject event = new JsonObject();
        event.addProperty("Hub", HUB);
        event.addProperty("Method", "ReceiveMessage");
        JsonArray args = new JsonArray();
        args.add(message);
        event.add("Args", args);
        for (Connection connection : connections.values()) {
            if (connection.guardianId == guardianId) {
                connection.events.add(event);
            }
        }
    }

    private static Connection connection(Backend.Request request) {
        Connection connection = connections.get(request.json().get("ConnectionId").getAsString());
        if (connection == null) {
            throw new Backend.Failure(404, "404", "no connection");
        }
        return connection;
    }

    /** Reads a multipart form: the text fields into form; returns the bytes of its file part. */
    private static byte[] readForm(Backend.Request request, Map<String, String> form) {
        String type = request.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }
}
