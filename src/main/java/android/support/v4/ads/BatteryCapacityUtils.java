package android.support.v4.ads;

import android.content.Context;
import android.os.BatteryManager;

import com.seldeno.next.application.BaseApplication;

/**
 * The battery in mAh: getChargeMah() the charge held now, getRatedCapacityMah(context) the rated
 * capacity.
 */
public class BatteryCapacityUtils {

    /**
     * From the charge counter, which the system gives in µAh.
     */
    public static double getChargeMah() {
        BatteryManager batteryManager = (BatteryManager) BaseApplication.getAppContext().getSystemService(Context.BATTERY_SERVICE);
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000.0;
    }

    /**
     * From the device's power profile (an internal class, reached by reflection); 0 when it cannot
     * be read.
     */
    public static double getRatedCapacityMah(Context context) {
        try {
            Class<?> powerProfile = Class.forName("com.android.internal.os.PowerProfile");
            Object profile = powerProfile.getConstructor(Context.class).newInstance(context);
            return (double) powerProfile.getMethod("getBatteryCapacity").invoke(profile);
        } catch (Exception e) {
            return 0;
        }
    }
}
