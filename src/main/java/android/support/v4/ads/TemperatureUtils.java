package android.support.v4.ads;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lib.common.base.BaseApplication;

public class TemperatureUtils {

    /**
     * The battery temperature in °C, from the sticky battery broadcast (tenths of a degree); 0
     * when there is none.
     */
    public static float getTemperature() {
        Intent battery = BaseApplication.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }
}
