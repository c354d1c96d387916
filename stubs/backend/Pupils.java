// Stand-in for the backend's pupil service (see Backend): the pupils' accounts, their health
// codes, profiles and avatars, the guardians they are bound to with a remark name, and the watch
// SIM cards. Guardians and sign-in are Accounts'; where a route serves both, a request about a
// user that is no pupil is left to the next route (Backend.NEXT). A run or a test creates pupils
// and SIM cards through the public static methods.
package backend;

import static backend.Backend.member;
import static backend.Backend.num;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Pupils {
    private static final String H = "LMService/Health/";
    private static final SecureRandom random = new SecureRandom();
    private static final Map<Integer, Pupil> byId = new HashMap<>();
    /** Per guardian, the bound pupils in the order they were added, with their remark names. */
    private static final Map<Integer, LinkedHashMap<Integer, String>> bound = new HashMap<>();
    private static final Map<String, JsonObject> simCards = new HashMap<>();
    private static int nextId = 500000;

    private static class Pupil {
        int id;
        String userName;
        String password;
        String areaCode;
        String nickName;
        String actuallyName;
        String healthCode;
        String language;
        String area;
        long registerTime;
        JsonObject setting = new JsonObject();
        byte[] avatar;
    }

    static void register(Backend backend) {
        backend.post(H + "v2/guardian/pupillus", req -> {
            int guardian = Accounts.guardianId(req);
            Map<Integer, String> pupils;
            synchronized (Pupils.class) {
                pupils = new LinkedHashMap<>(boundTo(guardian));
            }
            JsonArray list = new JsonArray();
            pupils.forEach((id, remarkName) -> list.add(Health.pupilWithLatest(id, remarkName)));
            return list;
        });
        backend.post(H + "guardian/addpupillus", req -> {
            JsonObject body = req.json();
            int guardian = Accounts.guardianId(req);
            synchronized (Pupils.class) {
                bind(guardian, byName(str(body, "Mobilephone")), str(body, "RemarkName"));
            }
            return null;
        });
        backend.post(H + "guardian/addpupilluswithsms", req -> {
            JsonObject body = req.json();
            int guardian = Accounts.guardianId(req);
            String phone = str(body, "Mobilephone");
            synchronized (Pupils.class) {
                Pupil pupil = byName(phone);
                Accounts.useSmsCode(phone, str(body, "SMSCode"));
                bind(guardian, pupil, str(body, "RemarkName"));
            }
            return null;
        });
        backend.post(H + "guardian/addpupilluswithhealthcode", req -> {
            JsonObject body = req.json();
            int guardian = Accounts.guardianId(req);
            String code = Accounts.decrypt(str(body, "HealthCode"));
            synchronized (Pupils.class) {
                Pupil pupil = byHealthCode(code);
                bind(guardian, pupil, pupil.nickName);
                return healthCode(pupil);
            }
        });
        backend.post(H + "HealthUser/UserRegistWithMobSMSNoUserName", req -> {
            JsonObject body = req.json();
            String userName = Accounts.decrypt(str(body, "UserName"));
            String password = Accounts.decrypt(str(body, "Password"));
            synchronized (Pupils.class) {
                if (find(userName) != null) {
                    throw new Backend.Failure("1004", "该手机号已注册");
                }
                Accounts.useSmsCode(userName, str(body, "VerificationCode"));
                Pupil pupil = add(userName, password, str(body, "NickName"));
                pupil.areaCode = str(body, "AreaNum");
                pupil.actuallyName = str(body, "ActuallyName");
                pupil.language = str(body, "Language");
                pupil.area = str(body, "Area");
                for (String key : new String[]{"Height", "Weight", "Gender", "Birthday", "Systolic", "Diastolic"}) {
                    if (member(body, key) != null) {
                        pupil.setting.add(key, member(body, key));
                    }
                }
                return userJson(pupil);
            }
        });
        backend.post(H + "guardian/addpupilluswithpassword", req -> {
            JsonObject body = req.json();
            String userName = Accounts.decrypt(str(body, "UserName"));
            String password = Accounts.decrypt(str(body, "Password"));
            synchronized (Pupils.class) {
                Pupil pupil = find(userName);
                if (pupil == null || !pupil.password.equals(password)) {
                    throw new Backend.Failure("1001", "用户名或密码错误");
                }
                return healthCode(pupil);
            }
        });
        backend.post(H + "guardian/addpupilluswithmobsms", req -> {
            JsonObject body = req.json();
            String userName = Accounts.decrypt(str(body, "UserName"));
            String code = Accounts.decrypt(str(body, "SMSCode"));
            synchronized (Pupils.class) {
                Pupil pupil = byName(userName);
                Accounts.useSmsCode(userName, code);
                return healthCode(pupil);
            }
        });
        backend.post(H + "HealthUser/NoAuthCheckUserName", req -> {
            String userName = Accounts.decrypt(str(Accounts.checked(req), "UserName"));
            synchronized (Pupils.class) {
                return find(userName) != null ? Boolean.TRUE : Backend.NEXT;
            }
        });
        backend.post(H + "guardian/pupillusremove", req -> {
            JsonObject body = req.json();
            int guardian = Accounts.guardianId(req);
            synchronized (Pupils.class) {
                if (boundTo(guardian).remove(num(body, "PupillusId")) == null) {
                    throw new Backend.Failure("1007", "未绑定该学生");
                }
            }
            return null;
        });
        backend.post(H + "HealthUser/FindUserWithHelthCode", req -> {
            synchronized (Pupils.class) {
                Pupil pupil = byId.get(num(req.json(), "UserId"));
                if (pupil == null) {
                    return Backend.NEXT;
                }
                Accounts.guardianId(req);
                return userJson(pupil);
            }
        });
        backend.get(H + "HealthUser/FindUserByHealthCode/{code}", req -> {
            synchronized (Pupils.class) {
                return userJson(byHealthCode(req.params.get("code")));
            }
        });
        backend.post(H + "HealthUser/UserUpdate", req -> {
            JsonObject body = req.json();
            int guardian = Accounts.guardianId(req);
            synchronized (Pupils.class) {
                Pupil pupil = boundPupil(guardian, num(body, "Id"));
                pupil.nickName = str(body, "NickName");
                JsonElement setting = member(body, "Setting");
                if (setting != null && setting.isJsonObject()) {
                    pupil.setting = setting.getAsJsonObject();
                }
            }
            return null;
        });
        backend.post(H + "guardian/pupillusmodify", req -> {
            JsonObject body = req.json();
            int guardian = Accounts.guardianId(req);
            synchronized (Pupils.class) {
                Pupil pupil = boundPupil(guardian, num(body, "PupillusId"));
                boundTo(guardian).put(pupil.id, str(body, "RemarkName"));
            }
            return null;
        });
        backend.post(H + "HealthUser/UploadAvatar/{userId}", req -> {
            synchronized (Pupils.class) {
                if (!byId.containsKey(Integer.parseInt(req.params.get("userId")))) {
                    return Backend.NEXT;
                }
                boundPupil(Accounts.guardianId(req), Integer.parseInt(req.params.get("userId"))).avatar = Accounts.filePart(req);
            }
            return null;
        });
        backend.raw("GET", H + "HealthUser/Avatar/{id}", "image/jpeg", req -> {
            synchronized (Pupils.class) {
                Pupil pupil = byId.get(Integer.parseInt(req.params.get("id")));
                if (pupil == null) {
                    return null;
                }
                if (pupil.avatar == null) {
                    throw new Backend.Failure(404, "404", "no avatar");
                }
                return pupil.avatar;
            }
        });
        backend.get(H + "watch/FindIOTSIMCard/{id}", req -> {
            synchronized (Pupils.class) {
                return simCards.get(req.params.get("id"));
            }
        });
        // The SIM card's real-name page, whose fields the home fills in.
        backend.raw("GET", "app/realname.html", "text/html; charset=utf-8", req ->
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>实名认证</title></head><body>"
                        + "<form method=\"post\"><p>ICCID <input id=\"iccid\" name=\"iccid\"></p>"
                        + "<p>PUK <input id=\"puk\" name=\"puk\"></p><p>姓名 <input name=\"name\"></p>"
                        + "<p>身份证号 <input name=\"idcard\"></p><button type=\"submit\">提交</button></form>"
                        + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ---- what a run or a test hands in or reads ----

    /** Creates a pupil account, as registering one does; returns its id. */
    public static synchronized int createPupil(String userName, String password, String nickName) {
        return add(userName, password, nickName).id;
    }

    /** Binds the pupil to the guardian under the remark name, as adding it does. */
    public static synchronized void bind(int guardianId, int pupilId, String remarkName) {
        bind(guardianId, byId.get(pupilId), remarkName);
    }

    /** Registers the SIM card of the watch with this IMEI. */
    public static synchronized void addSimCard(String imei, String iccid, String puk, String phone) {
        JsonObject card = new JsonObject();
        card.addProperty("Id", iccid);
        card.addProperty("PUK", puk);
        card.addProperty("MobilePhone", phone);
        simCards.put(imei, card);
    }

    /** The ids of the guardian's pupils, in the order they were added. */
    public static synchronized List<Integer> pupilsOf(int guardianId) {
        return new ArrayList<>(boundTo(guardianId).keySet());
    }

    public static synchronized String remarkName(int guardianId, int pupilId) {
        return boundTo(guardianId).get(pupilId);
    }

    public static synchronized int idOf(String userName) {
        Pupil pupil = find(userName);
        return pupil == null ? 0 : pupil.id;
    }

    public static synchronized String healthCodeOf(int pupilId) {
        return byId.get(pupilId).healthCode;
    }

    /** The pupil's profile as FindUserWithHelthCode answers it. */
    public static synchronized JsonObject profileOf(int pupilId) {
        return userJson(byId.get(pupilId));
    }

    public static synchronized byte[] avatarOf(int pupilId) {
        return byId.get(pupilId).avatar;
    }

    private static Pupil add(String userName, String password, String nickName) {
        Pupil pupil = new Pupil();
        pupil.id = nextId++;
        pupil.userName = userName;
        pupil.password = password;
        pupil.nickName = nickName;
        pupil.registerTime = System.currentTimeMillis() / 1000;
        do {
            pupil.healthCode = String.valueOf(10000000 + random.nextInt(90000000));
        } while (findByHealthCode(pupil.healthCode) != null);
        byId.put(pupil.id, pupil);
        return pupil;
    }

    private static void bind(int guardianId, Pupil pupil, String remarkName) {
        LinkedHashMap<Integer, String> pupils = boundTo(guardianId);
        if (pupils.containsKey(pupil.id)) {
            throw new Backend.Failure("1008", "已添加该学生");
        }
        pupils.put(pupil.id, remarkName);
    }

    private static LinkedHashMap<Integer, String> boundTo(int guardianId) {
        return bound.computeIfAbsent(guardianId, id -> new LinkedHashMap<>());
    }

    private static Pupil boundPupil(int guardianId, int pupilId) {
        if (!boundTo(guardianId).containsKey(pupilId)) {
            throw new Backend.Failure("1007", "未绑定该学生");
        }
        return byId.get(pupilId);
    }

    private static Pupil find(String userName) {
        for (Pupil pupil : byId.values()) {
            if (pupil.userName.equals(userName)) {
                return pupil;
            }
        }
        return null;
    }

    private static Pupil byName(String userName) {
        Pupil pupil = find(userName);
        if (pupil == null) {
            throw new Backend.Failure("1005", "用户不存在");
        }
        return pupil;
    }

    private static Pupil findByHealthCode(String code) {
        for (Pupil pupil : byId.values()) {
            if (pupil.healthCode.equals(code)) {
                return pupil;
            }
        }
        return null;
    }

    private static Pupil byHealthCode(String code) {
        Pupil pupil = findByHealthCode(code);
        if (pupil == null) {
            throw new Backend.Failure("1009", "健康码无效");
        }
        return pupil;
    }

    private static JsonObject healthCode(Pupil pupil) {
        JsonObject code = new JsonObject();
        code.addProperty("HealthCode", pupil.healthCode);
        code.addProperty("PupillusId", pupil.id);
        return code;
    }

    /** A pupil's account and profile: the JSON names of PupilInfoWithHealthCodeResponse. */
    private static JsonObject userJson(Pupil pupil) {
        JsonObject json = new JsonObject();
        json.addProperty("Id", pupil.id);
        json.addProperty("UserName", pupil.userName);
        json.addProperty("NickName", pupil.nickName);
        json.addProperty("ActuallyName", pupil.actuallyName);
        json.addProperty("HealthCode", pupil.healthCode);
        json.addProperty("Mobile", (pupil.areaCode == null ? "" : pupil.areaCode) + pupil.userName);
        json.addProperty("Language", pupil.language);
        json.addProperty("Area", pupil.area);
        json.addProperty("RegisterTime", pupil.registerTime);
        json.add("Setting", pupil.setting.deepCopy());
        return json;
    }


}
