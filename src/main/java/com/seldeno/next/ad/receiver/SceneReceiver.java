package com.seldeno.next.ad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.support.v4.ads.RxEventBus;

import com.seldeno.next.ad.activity.scene.LockScreenActivity;
import com.seldeno.next.ad.activity.scene.RechargeActivity;
import com.seldeno.next.ad.activity.scene.SceneAppOutBottomAdActivity;
import com.seldeno.next.ad.random.widgets.floatview.FloatAdManager;

/**
 * Starts the scene of each system event: screen off or on → the lock screen; power connected →
 * the charging scene (and CONNECTED on RxEventBus), power disconnected → DISCONNECTED on the
 * bus; connectivity change, app installed or removed, battery low → the app-out bottom card with
 * the event's boolean extra. It also shows the float ad asked for by ACTION_SHOW_FLOAT_AD (extras
 * subStyle, adStyle, adKey). The system events are implicit broadcasts, which since Android 8
 * reach only receivers registered at run time: register(context) does that.
 */
public class SceneReceiver extends BroadcastReceiver {
    public static final String ACTION_SHOW_FLOAT_AD = "com.seldeno.next.ad.action.SHOW_FLOAT_AD";

    public static void register(Context context) {
        SceneReceiver receiver = new SceneReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        context.registerReceiver(receiver, filter);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        context.registerReceiver(receiver, packageFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case Intent.ACTION_SCREEN_OFF:
            case Intent.ACTION_SCREEN_ON:
                start(context, new Intent(context, LockScreenActivity.class));
                break;
            case Intent.ACTION_POWER_CONNECTED:
                RxEventBus.getInstance().post("CONNECTED", action);
                start(context, new Intent(context, RechargeActivity.class));
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                RxEventBus.getInstance().post("DISCONNECTED", action);
                break;
            case ConnectivityManager.CONNECTIVITY_ACTION:
                // Registering hands over the last connectivity broadcast at once; that is no change.
                if (!isInitialStickyBroadcast()) {
                    startAppOut(context, connectivityIntent(context));
                }
                break;
            case Intent.ACTION_PACKAGE_ADDED:
            case Intent.ACTION_PACKAGE_REMOVED:
                // An update removes and adds the package again, flagged as replacing.
                if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    Intent appOut = new Intent();
                    appOut.putExtra(Intent.ACTION_PACKAGE_ADDED.equals(action) ? "app_install" : "app_uninstall", true);
                    startAppOut(context, appOut);
                }
                break;
            case Intent.ACTION_BATTERY_LOW:
                startAppOut(context, new Intent().putExtra("battery_low", true));
                break;
            case ACTION_SHOW_FLOAT_AD:
                FloatAdManager.getInstance().showFloatView(context, intent.getStringExtra("subStyle"),
                        intent.getStringExtra("adStyle"), intent.getStringExtra("adKey"), null);
                break;
        }
    }

    /**
     * WiFi → wifi_connected with wifi_ssid; another network (mobile data) → wifi_disconnected; none
     * → no_network.
     */
    private static Intent connectivityIntent(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        Intent intent = new Intent();
        if (network == null || !network.isConnected()) {
            intent.putExtra("no_network", true);
        } else if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            intent.putExtra("wifi_connected", true);
            intent.putExtra("wifi_ssid", wifi.getConnectionInfo().getSSID().replace("\"", ""));
        } else {
            intent.putExtra("wifi_disconnected", true);
        }
        return intent;
    }

    private static void startAppOut(Context context, Intent intent) {
        start(context, intent.setClass(context, SceneAppOutBottomAdActivity.class));
    }

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
