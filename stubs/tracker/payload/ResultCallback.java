// Stand-in for the SignalA client's hub invocation callback (renamed), which is not served.
package tracker.payload;

public interface ResultCallback {
    void onResult(boolean succeeded, String response);
}
