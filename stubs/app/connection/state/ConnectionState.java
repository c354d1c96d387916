// Stand-in for the SignalA client's connection state (renamed to app.connection.state), which is
// not served: one of disconnected, connecting or connected.
package app.connection.state;

public class ConnectionState {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    private final int state;

    public ConnectionState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public static String describeState(int state) {
        switch (state) {
            case DISCONNECTED:
                return "Disconnected";
            case CONNECTING:
                return "Connecting";
            case CONNECTED:
                return "Connected";
            default:
                return "Unknown(" + state + ")";
        }
    }
}
