// Stand-in for the app's location module com.health.location (a local module around the Baidu location SDK, not
// in the tree): LocationHelper, written from its callers. A plain stand-in: no location service runs here, so the
// location comes from a setting, the system property "health.location" = "latitude,longitude,adCode"
// (e.g. "39.91,116.40,110105"). Each start() delivers one result to the registered listeners on the main thread:
// that location, or null (no fix) when the setting is absent or malformed.
package com.health.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {

    /** The setting that holds the location: "latitude,longitude,adCode". */
    public static final String SETTING = "health.location";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationHelper(Context context) {
    }

    public void registerListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Locates once; the result reaches the listeners registered when it is delivered.
     */
    public void start() {
        started = true;
        final BDLocation location = readSetting();
        mainHandler.post(() -> deliver(location));
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void deliver(BDLocation location) {
        if (!started) {
            return;
        }
        // A copy, since listeners unregister themselves while being called.
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private static BDLocation readSetting() {
        String value = System.getProperty(SETTING);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length < 2) {
            return null;
        }
        try {
            BDLocation location = new BDLocation();
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            if (parts.length > 2 && !parts[2].trim().isEmpty()) {
                location.setAdCode(parts[2].trim());
            }
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
