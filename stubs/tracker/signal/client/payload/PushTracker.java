// Stand-in for the SignalA push client's connection (renamed to tracker.*), which is not served. It
// talks to the push hub of the backend stand-in (backend.Push) by HTTP long-poll: <url>/negotiate
// gives a connection id, <url>/poll waits for the hub's events, <url>/invoke calls a hub method and
// <url>/abort ends the connection. Bodies are JSON; answers come in the backend's envelope. The
// added params go out as request headers. Events and state changes are reported on the
// connection's own thread.
package tracker.signal.client.payload;

import android.content.Context;
import android.content.OperationApplicationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.connection.state.ConnectionState;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tracker.payload.ResultCallback;

public abstract class PushTracker {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, MessageHub> hubs = new LinkedHashMap<>();
    private ConnectionState state;
    private volatile String connectionId;
    private volatile Call poll;
    private volatile boolean stopped;
    private boolean started;

    public PushTracker(String url, Context context, ConnectionState initialState) {
        this.url = url.endsWith("/") ? url : url + "/";
        this.state = initialState;
    }

    public abstract void onSenderChanged(ConnectionState oldState, ConnectionState newState);

    /** The hub answered with an error status. */
    protected abstract void onServiceUnavailable();

    /** Every event the hub sends, as text, before it goes to its hub. */
    public abstract void handleResponse(String message);

    /** The hub could not be reached or sent something unreadable. */
    public abstract void onFailure(Exception error);

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public synchronized MessageHub createHub(String name) throws OperationApplicationException {
        if (started) {
            throw new OperationApplicationException("a hub must be created before the connection starts");
        }
        MessageHub hub = new MessageHub(this, name);
        hubs.put(name, hub);
        return hub;
    }

    /** Starts the connection. */
    public synchronized void sendPending() {
        if (started) {
            return;
        }
        started = true;
        Thread thread = new Thread(this::run, "push-tracker");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops the connection for good. */
    public void resend() {
        stopped = true;
        Call call = poll;
        if (call != null) {
            call.cancel();
        }
        String id = connectionId;
        if (id != null) {
            client.newCall(request("abort", body(id))).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
        setState(ConnectionState.DISCONNECTED);
    }

    private void run() {
        try {
            setState(ConnectionState.CONNECTING);
            Object negotiated = call("negotiate", new JSONObject());
            if (negotiated == null) {
                return;
            }
            connectionId = ((JSONObject) negotiated).getString("ConnectionId");
            setState(ConnectionState.CONNECTED);
            while (!stopped) {
                Object events = call("poll", body(connectionId));
                if (events == null) {
                    return;
                }
                for (int i = 0; i < ((JSONArray) events).length(); i++) {
                    JSONObject event = ((JSONArray) events).getJSONObject(i);
                    handleResponse(event.toString());
                    MessageHub hub = hubs.get(event.getString("Hub"));
                    if (hub != null) {
                        hub.dispatch(event.getString("Method"), event.getJSONArray("Args"));
                    }
                }
            }
        } catch (IOException | JSONException e) {
            if (!stopped) {
                onFailure(e);
                setState(ConnectionState.DISCONNECTED);
            }
        }
    }

    /**
     * Posts to the hub and returns the answer's Data; null when the connection was stopped or the
     * hub answered with an error status, which then ends the connection.
     */
    private Object call(String action, JSONObject body) throws IOException, JSONException {
        Call call = client.newCall(request(action, body));
        poll = call;
        try (Response response = call.execute()) {
            if (stopped) {
                return null;
            }
            if (!response.isSuccessful()) {
                onServiceUnavailable();
                setState(ConnectionState.DISCONNECTED);
                return null;
            }
            return new JSONObject(response.body().string()).get("Data");
        } catch (IOException e) {
            if (stopped) {
                return null;
            }
            throw e;
        }
    }

    void invoke(String hub, String method, JSONArray args, ResultCallback callback) {
        String id = connectionId;
        if (id == null || stopped) {
            callback.onResult(false, "not connected");
            return;
        }
        JSONObject body = body(id);
        try {
            body.put("Hub", hub).put("Method", method).put("Args", args);
        } catch (JSONException e) {
            callback.onResult(false, e.getMessage());
            return;
        }
        client.newCall(request("invoke", body)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResult(false, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject answer = new JSONObject(response.body().string());
                    callback.onResult(answer.getBoolean("Success"),
                            answer.getBoolean("Success") ? answer.get("Data").toString() : answer.getString("Message"));
                } catch (JSONException e) {
                    callback.onResult(false, e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    private Request request(String action, JSONObject body) {
        Request.Builder builder = new Request.Builder().url(url + action)
                .post(RequestBody.create(JSON, body.toString()));
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                builder.header(param.getKey(), param.getValue());
            }
        }
        return builder.build();
    }

    private static JSONObject body(String connectionId) {
        JSONObject body = new JSONObject();
        try {
            body.put("ConnectionId", connectionId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return body;
    }

    private void setState(int newState) {
        ConnectionState oldState;
        ConnectionState changed = new ConnectionState(newState);
        synchronized (this) {
            if (state.getState() == newState) {
                return;
            }
            oldState = state;
            state = changed;
        }
        onSenderChanged(oldState, changed);
    }
}
