// Stand-in for the SignalA client's hub event callback (renamed), which is not served.
package tracker.payload;

import org.json.JSONArray;

public interface ArrayCallback {
    void onArrayReceived(JSONArray args);
}
