// Stand-in for the SignalA client's disconnected state (renamed), which is not served: the state a
// new connection starts in.
package app.connection.state.impl;

import app.connection.state.ConnectionState;

public class DisconnectedStateFactory extends ConnectionState {
    public DisconnectedStateFactory() {
        super(DISCONNECTED);
    }
}
