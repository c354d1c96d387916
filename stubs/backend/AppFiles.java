// Stand-in for the backend's app files (see Backend): the published app versions, by name, and
// their packages for download. A run or a test publishes them.
package backend;

import com.google.gson.JsonObject;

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
