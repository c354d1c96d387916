// Stand-in for the backend's app files (see Backend): the published app versions, by name, and
// their packages for download. A run or a test publishes them.
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppFiles {
    private static final Map<String, JsonObject> versions = new LinkedHashMap<>();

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
    }

    /** Publishes a version of the named app; the app compares version with its version code. */
    public static void publish(String name, int version, String fileName) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Classify", "app");
        bean.addProperty("FileName", fileName);
        bean.addProperty("FilePath", "LMService/Health/file/download/" + fileName);
        bean.addProperty("Version", String.valueOf(version));
        synchronized (versions) {
            versions.put(name, bean);
        }
    }
}
