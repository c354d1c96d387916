// Stand-in for the backend's accounts (see Backend): guardians and their sign-in. It hands out an
// anti-forgery token with the public key of its own RSA key pair, decrypts what the app encrypted
// with it, keeps a token per sign-in for the Authorization header, and stands in for the SMS code
// service too: a code it sends is kept for the run or test to read, as the phone would.
package backend;

import static backend.Backend.num;
import static backend.Backend.str;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class Accounts {
    private static final String H = "LMService/Health/";
    private static final SecureRandom random = new SecureRandom();
    private static final KeyPair keys;
    private static final Set<String> antiForgery = new HashSet<>();
    private static final Map<String, Guardian> byName = new HashMap<>();
    private static final Map<Integer, Guardian> byId = new HashMap<>();
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, String> challenges = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, String> smsTexts = new HashMap<>();
    private static String lastChallenge;
    private static int nextId = 1000;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Guardian {
        int id;
        String userName;
        String password;
        String areaCode;
        String nickName;
        int gender;
        String birthday;
        int height;
        int weight;
        String healthCode;
        byte[] avatar;
    }

    static void register(Backend backend) {
        backend.get(H + "HealthUser/AntiForgery", req -> {
            JsonObject token = new JsonObject();
            token.addProperty("PublicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
            token.addProperty("Token", UUID.randomUUID().toString());
            synchronized (Accounts.class) {
                antiForgery.add(token.get("Token").getAsString());
            }
            return token;
        });
        backend.post(H + "HealthUser/NocodeLogin", req -> {
            JsonObject body = checked(req);
            synchronized (Accounts.class) {
                Guardian g = byName.get(decrypt(str(body, "UserName")));
                if (g == null || !g.password.equals(decrypt(str(body, "Password")))) {
                    throw new Backend.Failure("1001", "用户名或密码错误");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, g.id);
                JsonObject login = new JsonObject();
                login.addProperty("UserId", g.id);
                login.addProperty("Token", token);
                return login;
            }
        });
        backend.post(H + "guardian/FindGuardian", req -> {
            guardianId(req);
            return guardianInfo(req.json().get("GuardianId").getAsInt());
        });
        backend.post(H + "HealthUser/FindUserWithHelthCode", req -> {
            guardianId(req);
            synchronized (Accounts.class) {
                Guardian g = find(req.json().get("UserId").getAsInt());
                JsonObject info = new JsonObject();
                info.addProperty("Id", g.id);
                info.addProperty("UserName", g.userName);
                info.addProperty("NickName", g.nickName);
                info.addProperty("Mobile", g.areaCode + g.userName);
                info.addProperty("HealthCode", g.healthCode);
                return info;
            }
        });
        backend.post(H + "guardian/guardianmodify", req -> {
            JsonObject body = req.json();
            synchronized (Accounts.class) {
                Guardian g = find(guardianId(req));
                g.nickName = str(body, "NickName");
                g.gender = num(body, "Gender");
                g.birthday = str(body, "Birthday");
                g.height = num(body, "Height");
                g.weight = num(body, "Weight");
            }
            return null;
        });
        backend.post(H + "HealthUser/UploadAvatar/{userId}", req -> {
            int id = guardianId(req);
            if (id != Integer.parseInt(req.params.get("userId"))) {
                throw new Backend.Failure("403", "无权修改");
            }
            byte[] image = filePart(req);
            synchronized (Accounts.class) {
                find(id).avatar = image;
            }
            return null;
        });
        backend.raw("GET", H + "HealthUser/Avatar/{id}", "image/png", req -> {
            synchronized (Accounts.class) {
                byte[] avatar = find(Integer.parseInt(req.params.get("id"))).avatar;
                if (avatar == null) {
                    throw new Backend.Failure(404, "404", "no avatar");
                }
                return avatar;
            }
        });
        backend.get(H + "HealthUser/ChallengeImage", req -> {
            JsonObject challenge = new JsonObject();
            String id = UUID.randomUUID().toString();
            synchronized (Accounts.class) {
                challenges.put(id, digits(4));
                lastChallenge = id;
            }
            challenge.addProperty("Challenge", id);
            return challenge;
        });
        backend.raw("GET", H + "HealthUser/Verication/{id}", "image/png", req -> {
            String text;
            synchronized (Accounts.class) {
                text = challenges.get(req.params.get("id"));
            }
            if (text == null) {
                throw new Backend.Failure(404, "404", "no challenge");
            }
            return captchaImage(text);
        });
        backend.post(H + "HealthUser/CodeUserRegister", req -> {
            JsonObject body = checked(req);
            String userName = decrypt(str(body, "UserName"));
            String password = decrypt(str(body, "Password"));
            synchronized (Accounts.class) {
                String text = challenges.remove(str(body, "VerificationId"));
                if (text == null || !text.equalsIgnoreCase(str(body, "VerificationCode"))) {
                    throw new Backend.Failure("1002", "图形验证码错误");
                }
                if (!password.equals(decrypt(str(body, "RePassword")))) {
                    throw new Backend.Failure("1003", "两次输入的密码不一致");
                }
                if (byName.containsKey(userName)) {
                    throw new Backend.Failure("1004", "该手机号已注册");
                }
                add(userName, password, str(body, "AreaNum"));
            }
            return null;
        });
        backend.post(H + "HealthUser/NoAuthCheckUserName", req -> {
            String userName = decrypt(str(checked(req), "UserName"));
            synchronized (Accounts.class) {
                return byName.containsKey(userName);
            }
        });
        backend.post(H + "HealthUser/CheckUserName", req -> {
            synchronized (Accounts.class) {
                return byName.containsKey(str(req.json(), "UserName"));
            }
        });
        backend.post(H + "HealthUser/AppForgetPassword", req -> {
            JsonObject body = checked(req);
            String userName = decrypt(str(body, "UserName"));
            String password = decrypt(str(body, "Password"));
            synchronized (Accounts.class) {
                Guardian g = byName.get(userName);
                if (g == null) {
                    throw new Backend.Failure("1005", "用户不存在");
                }
                if (!password.equals(decrypt(str(body, "RePassword")))) {
                    throw new Backend.Failure("1003", "两次输入的密码不一致");
                }
                useSmsCode(userName, str(body, "VerificationCode"));
                g.password = password;
            }
            return null;
        });
        backend.post(H + "HealthUser/AccountCancelled", req -> {
            JsonObject body = req.json();
            synchronized (Accounts.class) {
                Guardian g = find(guardianId(req));
                if (!g.userName.equals(decrypt(str(body, "UserName"))) || !g.password.equals(decrypt(str(body, "Password")))) {
                    throw new Backend.Failure("1001", "用户名或密码错误");
                }
                remove(g);
            }
            return null;
        });
        backend.post(H + "HealthUser/AccountCancelledBySMS", req -> {
            JsonObject body = req.json();
            synchronized (Accounts.class) {
                Guardian g = find(guardianId(req));
                if (!g.userName.equals(decrypt(str(body, "UserName")))) {
                    throw new Backend.Failure("1005", "用户不存在");
                }
                useSmsCode(g.userName, str(body, "VerificationCode"));
                remove(g);
            }
            return null;
        });
        // The SMS code service that the SMSSDK stand-in calls.
        backend.post("sms/send", req -> {
            String phone = str(req.json(), "Phone");
            String code = digits(4);
            synchronized (Accounts.class) {
                smsCodes.put(phone, code);
                smsTexts.put(phone, "【守护者】您的验证码是" + code + "，5分钟内有效。");
            }
            return null;
        });
        backend.post("sms/verify", req -> {
            JsonObject body = req.json();
            synchronized (Accounts.class) {
                String code = smsCodes.get(str(body, "Phone"));
                if (code == null || !code.equals(str(body, "Code"))) {
                    throw new Backend.Failure("468", "验证码错误");
                }
            }
            return null;
        });
    }

    /** Creates a guardian account with a +86 phone as user name, as registering does; returns its id. */
    public static synchronized int createAccount(String userName, String password) {
        return add(userName, password, "+86").id;
    }

    /** Lets a token issued elsewhere, such as the mall's, stand for the given guardian. */
    static synchronized void grantToken(String token, int guardianId) {
        tokens.put(token, guardianId);
    }

    /** The guardian that the request's Authorization token belongs to; HTTP 401 without one. */
    public static synchronized int guardianId(Backend.Request request) {
        Integer id = tokens.get(String.valueOf(request.header("Authorization")));
        if (id == null) {
            throw new Backend.Failure(401, "401", "登录已失效");
        }
        return id;
    }

    /** Ends every sign-in, as when the tokens expire. */
    public static synchronized void expireTokens() {
        tokens.clear();
    }

    /** The guardian as FindGuardian answers it, or null when there is no such account. */
    public static synchronized JsonObject guardianInfo(int id) {
        Guardian g = byId.get(id);
        if (g == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("Id", g.id);
        info.addProperty("UserName", g.userName);
        info.addProperty("AreaCode", g.areaCode);
        info.addProperty("Mobile", g.areaCode + g.userName);
        info.addProperty("NickName", g.nickName);
        info.addProperty("Gender", g.gender);
        info.addProperty("Birthday", g.birthday);
        info.addProperty("Height", g.height);
        info.addProperty("Weight", g.weight);
        info.addProperty("Role", 1);
        return info;
    }

    public static synchronized byte[] avatar(int id) {
        return find(id).avatar;
    }

    /** The text of the last SMS sent to the phone, or null. */
    public static synchronized String lastSms(String phone) {
        return smsTexts.get(phone);
    }

    public static synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The text shown in the last captcha image handed out. */
    public static synchronized String lastCaptcha() {
        return challenges.get(lastChallenge);
    }

    private static Guardian add(String userName, String password, String areaCode) {
        Guardian g = new Guardian();
        g.id = nextId++;
        g.userName = userName;
        g.password = password;
        g.areaCode = areaCode;
        g.nickName = userName;
        g.healthCode = digits(8);
        byName.put(userName, g);
        byId.put(g.id, g);
        return g;
    }

    private static void remove(Guardian g) {
        byName.remove(g.userName);
        byId.remove(g.id);
        tokens.values().removeIf(id -> id == g.id);
    }

    private static Guardian find(int id) {
        Guardian g = byId.get(id);
        if (g == null) {
            throw new Backend.Failure("1005", "用户不存在");
        }
        return g;
    }

    static synchronized void useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Backend.Failure("468", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** The body, once its RequestVerificationToken header is one handed out by AntiForgery. */
    static JsonObject checked(Backend.Request request) {
        synchronized (Accounts.class) {
            if (!antiForgery.contains(String.valueOf(request.header("RequestVerificationToken")))) {
                throw new Backend.Failure("403", "令牌无效");
            }
        }
        return request.json();
    }

    static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            throw new Backend.Failure("1006", "数据无法解密");
        }
    }


    private static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    private static byte[] captchaImage(String text) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text, 14, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The first file part of a multipart body. */
    static byte[] filePart(Backend.Request request) {
        String type = request.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        byte[] body = request.body;
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), indexOf(body, "filename=".getBytes(StandardCharsets.ISO_8859_1), 0)) + 4;
        int end = indexOf(body, ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
        byte[] file = new byte[end - start];
        System.arraycopy(body, start, file, 0, file.length);
        return file;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        throw new Backend.Failure("400", "bad multipart body");
    }
}
