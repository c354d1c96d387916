// Stand-in for the backend's app files (see Backend): the published app versions, by name, and
// their packages for download, which a run or a test publishes; and the plain pages the app opens
// (agreement, privacy, download, the SIM guide and the report pages, which show what the app
// hands to their getJsonData).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppFiles {
    private static final Map<String, JsonObject> versions = new LinkedHashMap<>();
    private static final Map<String, byte[]> files = new LinkedHashMap<>();

    static void register(Backend backend) {
        backend.post("LMService/Health/file/checkapp", request -> {
            String name = request.json().get("Name").getAsString();
            synchronized (versions) {
                JsonObject version = versions.get(name);
                if (version == null) {
                    throw new Backend.Failure("404", "no version of " + name);
                }
                return version;
            }
        });
        backend.raw("GET", "LMService/Health/file/download/{fileName}", "application/vnd.android.package-archive", request -> {
            synchronized (versions) {
                byte[] file = files.get(request.params.get("fileName"));
                if (file == null) {
                    throw new Backend.Failure(404, "404", "no file " + request.params.get("fileName"));
                }
                return file;
            }
        });
        // Any other page of app/ is passed on (the real-name page is Pupils').
        backend.raw("GET", "app/{page}", "text/html; charset=utf-8", request -> page(request.params.get("page")));
    }

    /** A plain page: a heading and a line; a report page also shows the data handed to it. */
    private static byte[] page(String name) {
        String[] page = name.equals("agreement.html") ? new String[]{"用户协议", "使用本应用即表示您同意本协议。"}
                : name.equals("privacy.html") ? new String[]{"隐私政策", "我们只为提供服务而使用您的信息。"}
                : name.equals("download.html") ? new String[]{"下载应用", "扫描二维码或点击链接下载应用。"}
                : name.equals("guide.html") ? new String[]{"操作指南", "ICCID印在手表SIM卡上，共20位。"}
                : name.matches("report[0-5]\\.html") ? new String[]{"健康报告", "报告内容加载中……"} : null;
        if (page == null) {
            return null;
        }
        String script = name.startsWith("report") ? "<img id=\"avatar\"><pre id=\"data\"></pre><script>"
                + "function getJsonData(json, avatar) { document.getElementById('data').textContent = json;"
                + " document.getElementById('avatar').src = avatar; }</script>" : "";
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h1>"
                + page[0] + "</h1><p>" + page[1] + "</p>" + script + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Publishes a version of the named app; the app compares version with its version code. */
    public static void publish(String name, int version, String fileName) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Classify", "app");
        bean.addProperty("FileName", fileName);
        bean.addProperty("FilePath", System.getProperty("guardian.apiHost", "http://localhost:18080/")
                + "LMService/Health/file/download/" + fileName);
        bean.addProperty("Version", String.valueOf(version));
        synchronized (versions) {
            versions.put(name, bean);
        }
    }

    /** Puts a package where the published version's FilePath points. */
    public static void upload(String fileName, byte[] content) {
        synchronized (versions) {
            files.put(fileName, content);
        }
    }
}
