// Stand-in for the SignalA client's hub proxy (renamed), which is not served: it invokes hub methods
// through its PushTracker and hands the events the hub sends to the listener of each event name.
package tracker.signal.client.payload;

import org.json.JSONArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tracker.payload.ArrayCallback;
import tracker.payload.ResultCallback;

public class MessageHub {
    private final PushTracker tracker;
    private final String name;
    private final Map<String, ArrayCallback> listeners = new ConcurrentHashMap<>();

    MessageHub(PushTracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public void listen(String event, ArrayCallback callback) {
        listeners.put(event, callback);
    }

    public void invoke(String method, JSONArray args, ResultCallback callback) {
        tracker.invoke(name, method, args, callback);
    }

    void dispatch(String event, JSONArray args) {
        ArrayCallback callback = listeners.get(event);
        if (callback != null) {
            callback.onArrayReceived(args);
        }
    }
}
