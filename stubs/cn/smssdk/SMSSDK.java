// Stand-in for MobTech SMSSDK (cn.smssdk), which is not served: a plain SMS code service that lets
// the code run. It asks the SMS service of the backend stand-in (the guardian.apiHost setting) to
// send a code to a phone and to check a code, and reports to the registered EventHandlers on a
// background thread, as the SDK does. Countries are a small table.
package cn.smssdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    /** id, name, dial code, mobile country code. */
    static final String[][] COUNTRIES = {
            {"42", "中国", "86", "460"},
            {"43", "中国香港", "852", "454"},
            {"44", "中国澳门", "853", "455"},
            {"45", "中国台湾", "886", "466"},
            {"1", "美国", "1", "310"},
            {"2", "英国", "44", "234"},
            {"3", "日本", "81", "440"},
            {"4", "韩国", "82", "450"},
            {"5", "新加坡", "65", "525"},
    };

    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Gson gson = new Gson();

    /** {name, dial code} of the country with this id, or null. */
    public static String[] getCountry(String id) {
        for (String[] c : COUNTRIES) {
            if (c[0].equals(id)) {
                return new String[]{c[1], c[2]};
            }
        }
        return null;
    }

    /** The country of an operator code (MCC + MNC), or null. */
    public static String[] getCountryByMCC(String operator) {
        for (String[] c : COUNTRIES) {
            if (operator != null && operator.startsWith(c[3])) {
                return new String[]{c[1], c[2]};
            }
        }
        return null;
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
        handler.onRegister();
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
        handler.onUnregister();
    }

    public static void getVerificationCode(String country, String phone) {
        call(EVENT_GET_VERIFICATION_CODE, "send", country, phone, null);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        call(EVENT_SUBMIT_VERIFICATION_CODE, "verify", country, phone, code);
    }

    private static void call(int event, String action, String country, String phone, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("Zone", country);
        body.addProperty("Phone", phone);
        body.addProperty("Code", code);
        for (EventHandler h : handlers()) {
            h.beforeEvent(event, body.toString());
        }
        new Thread(() -> {
            int result;
            Object data;
            try {
                JsonObject answer = post("sms/" + action, body);
                if (answer.get("Success").getAsBoolean()) {
                    result = RESULT_COMPLETE;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("country", country);
                    map.put("phone", phone);
                    data = event == EVENT_SUBMIT_VERIFICATION_CODE ? map : Boolean.FALSE;
                } else {
                    result = RESULT_ERROR;
                    data = error(answer.get("ErrorCode").getAsString(), answer.get("Message").getAsString());
                }
            } catch (Exception e) {
                result = RESULT_ERROR;
                data = error("500", String.valueOf(e.getMessage()));
            }
            for (EventHandler h : handlers()) {
                h.afterEvent(event, result, data);
            }
        }, "SMSSDK").start();
    }

    private static Throwable error(String status, String detail) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("detail", detail);
        return new Throwable(json.toString());
    }

    private static List<EventHandler> handlers() {
        synchronized (handlers) {
            return new ArrayList<>(handlers);
        }
    }

    private static JsonObject post(String path, JsonObject body) throws Exception {
        String host = System.getProperty("guardian.apiHost", "http://localhost:18080/");
        HttpURLConnection connection = (HttpURLConnection) new URL(host + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return gson.fromJson(new String(bytes.toByteArray(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
