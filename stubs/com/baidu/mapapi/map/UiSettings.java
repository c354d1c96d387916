// Stand-in for the Baidu map SDK's UiSettings: which map controls and gestures are on.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean compassEnabled = true;
    boolean overlookingGesturesEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
