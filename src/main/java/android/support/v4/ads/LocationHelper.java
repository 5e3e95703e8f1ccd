package android.support.v4.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.seldeno.next.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the device's location service is on, and the listeners told when it is switched on or
 * off (through their onProviderEnabled / onProviderDisabled).
 */
public class LocationHelper {
    private static LocationHelper instance;

    private final List<LocationListener> listeners = new ArrayList<>();
    private boolean started;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean enabled = isLocationEnabled(context);
            for (LocationListener listener : new ArrayList<>(listeners)) {
                if (enabled) {
                    listener.onProviderEnabled(LocationManager.GPS_PROVIDER);
                } else {
                    listener.onProviderDisabled(LocationManager.GPS_PROVIDER);
                }
            }
        }
    };

    private LocationHelper() {
    }

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    public void addListener(LocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Starts watching the location switches; later calls do nothing.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);
        BaseApplication.getAppContext().registerReceiver(receiver, filter);
    }
}
