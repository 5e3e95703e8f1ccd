package com.torrotor.wifi.master.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.internal.os.PowerProfile;
import com.seldeno.next.utils.SpHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host for runs and tests: plays the part of Android (device state, starting the activities
 * the app asks for, finishing the ones it finishes) and of the user (clicks, typing, back), and
 * describes the screen after each step.
 */
public class Driver {
    public final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new device for each test: the process-wide singletons that outlive Robolectric's
     * application (the view-model factory's application, the location listener's registration,
     * the click throttle's last click, the call-site throttle's times, the cached notification
     * access, the key-value stores) start afresh.
     */
    public Driver() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ReflectionHelpers.setStaticField(android.support.v4.ads.LocationHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(android.support.v4.ads.ClickThrottle.class, "instance", null);
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(com.seldeno.commonutils.TimeLimitUtil.class, "callTimes")).clear();
        ReflectionHelpers.setStaticField(androidx.core.app.NotificationManagerCompat.class, "sEnabledNotificationListeners", null);
        ReflectionHelpers.setStaticField(androidx.core.app.NotificationManagerCompat.class, "sEnabledNotificationListenerPackages", new java.util.HashSet<String>());
        // The stores behind SpHelper and PrefsUtil open again on this test's application.
        ReflectionHelpers.setStaticField(com.seldeno.next.utils.SpHelper.class, "mmkv", null);
        ReflectionHelpers.setStaticField(com.seldeno.commonutils.PrefsUtil.class, "mmkv", null);
        com.seldeno.commonutils.MmkvUtils.reInit(app);
        // The speed test's ping and download point at this machine unless a run says otherwise,
        // so no run reaches the addresses the code names.
        SpHelper.putString("speed_test_ping_command", "ping -c 4 127.0.0.1");
        SpHelper.putString("speed_test_download_url", "http://127.0.0.1:9/");
        // A new process has shown no WiFi speed-up result yet.
        ReflectionHelpers.setStaticField(com.lanlevio.wifimaster.view.activity.WifiOptimizeActivity.class, "resultShown", false);
        ReflectionHelpers.setStaticField(com.lanlevio.wifimaster.view.activity.WifiOptimizeActivity.class, "score", 0);
    }
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ScanResult> scanResults = new ArrayList<>();
    private MediaStoreProvider mediaStore;
    private int toastsSeen;
    private Dialog lastDialog;
    private final StringBuilder log = new StringBuilder();

    // ---- device state --------------------------------------------------------------------

    public Driver wifiOn(boolean on) {
        WifiManager wifi = (WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
        wifi.setWifiEnabled(on);
        return this;
    }

    public Driver wifiScan(String ssid, String bssid, String caps, int level, int freq) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.capabilities = caps;
        r.level = level;
        r.frequency = freq;
        scanResults.add(r);
        shadowOf((WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setScanResults(scanResults);
        return this;
    }

    /**
     * Connected to ssid: connection info, DhcpInfo (address and a /29 netmask), an active WiFi
     * network and the CONNECTED broadcast.
     */
    public Driver wifiConnected(String ssid, String bssid, String ip, int rssi) throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadowInfo = shadowOf(info);
        shadowInfo.setSSID(ssid);
        shadowInfo.setBSSID(bssid);
        shadowInfo.setRssi(rssi);
        shadowInfo.setInetAddress(InetAddress.getByName(ip));
        shadowInfo.setFrequency(2437);
        shadowInfo.setLinkSpeed(72);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = littleEndian(ip);
        dhcp.netmask = littleEndian("255.255.255.248");
        dhcp.gateway = littleEndian(ip.substring(0, ip.lastIndexOf('.')) + ".1");
        shadowOf(wifi).setDhcpInfo(dhcp);
        NetworkInfo ni = org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ni);
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, ni);
        // Sticky, as Android sends it: a receiver registered later hears the last state at once.
        app.sendStickyBroadcast(intent);
        idle();
        return this;
    }

    private static int littleEndian(String ip) {
        String[] p = ip.split("\\.");
        return Integer.parseInt(p[0]) | Integer.parseInt(p[1]) << 8 | Integer.parseInt(p[2]) << 16 | Integer.parseInt(p[3]) << 24;
    }

    public File file(String path, long bytes, int daysOld) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(bytes);
        }
        f.setLastModified(System.currentTimeMillis() - daysOld * 86400000L);
        if (mediaStore == null) {
            mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        }
        if (!mediaStore.files.contains(f)) {
            mediaStore.files.add(f);
        }
        if (f.getName().endsWith(".apk")) {
            String label = f.getName().substring(0, f.getName().length() - ".apk".length());
            PackageInfo pi = new PackageInfo();
            pi.packageName = "apk." + label.toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "_");
            pi.applicationInfo = new ApplicationInfo();
            pi.applicationInfo.packageName = pi.packageName;
            pi.applicationInfo.nonLocalizedLabel = label;
            shadowOf(app.getPackageManager()).setPackageArchiveInfo(f.getPath(), pi);
        }
        return f;
    }

    /**
     * The media store (authority media): one row (_id, _data, _size) per file made by file() that
     * is still there, in a fresh cursor per query.
     */
    public static class MediaStoreProvider extends ContentProvider {
        final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_size"};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                if (!f.exists()) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    row[c] = columns[c].equals("_id") ? (Object) (i + 1L)
                            : columns[c].equals("_data") ? f.getPath()
                            : columns[c].equals("_size") ? (Object) f.length() : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    public Driver app(String packageName, String label) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = packageName;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = packageName;
        pi.applicationInfo.nonLocalizedLabel = label;
        pi.applicationInfo.name = label;
        shadowOf(app.getPackageManager()).installPackage(pi);
        return this;
    }

    public Driver battery(float celsius) {
        return battery(celsius, 50);
    }

    /**
     * The sticky battery intent (temperature, level out of 100) and the charge counter that goes with
     * the level: that share of the capacity in the device's power profile, in µAh.
     */
    public Driver battery(float celsius, int level) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, Math.round(celsius * 10));
        battery.putExtra(BatteryManager.EXTRA_LEVEL, level);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        app.sendStickyBroadcast(battery);
        long chargeMicroAh = Math.round(new PowerProfile(app).getBatteryCapacity() * 1000 * level / 100.0);
        BatteryManager manager = (BatteryManager) app.getSystemService(android.content.Context.BATTERY_SERVICE);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, (int) chargeMicroAh);
        shadowOf(manager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, chargeMicroAh);
        idle();
        return this;
    }

    public Driver grant(String permission) {
        shadowOf(app).grantPermissions(permission);
        return this;
    }

    public Driver setting(String key, String value) {
        SpHelper.putString(key, value);
        return this;
    }

    // ---- the user and the system ---------------------------------------------------------

    public Driver start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return startActivity(launch);
    }

    @SuppressWarnings("unchecked")
    public Driver startActivity(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            Activity top = top();
            if (top != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
                for (ActivityController<? extends Activity> c : stack) {
                    if (c.get().getClass() == cls && isSingle(c.get())) {
                        c.newIntent(intent);
                        idle();
                        return this;
                    }
                }
            }
            if (top != null) {
                pause(current());
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            controller.setup();
            if (stack.size() > 1) {
                stop(stack.get(stack.size() - 2));
            }
            idle();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    private boolean isSingle(Activity activity) {
        try {
            int mode = app.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode;
            return mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (Exception e) {
            return false;
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private ActivityController<? extends Activity> current() {
        return stack.get(stack.size() - 1);
    }

    public Driver click(String idOrText) {
        View v = find(idOrText);
        if (v == null) {
            throw new IllegalStateException("nothing to click: " + idOrText);
        }
        v.performClick();
        return waitMs(300);
    }

    public Driver type(String id, String text) {
        View v = find(id);
        ((EditText) v).setText(text);
        idle();
        return this;
    }

    public Driver back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        idle();
        return this;
    }

    /**
     * The home key: the top activity hears that the user leaves, pauses, stops and saves its
     * state, and the system closes its dialogs; what lies below stays stopped until the user
     * returns.
     */
    public Driver home() {
        if (top() != null) {
            if (current().get().isResumed()) {
                current().userLeaving();
            }
            pause(current());
            stop(current());
            current().saveInstanceState(new Bundle());
            homeDepth = stack.size();
        }
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        return this;
    }

    /**
     * Back to the app from the launcher or recents: its top activity restarts and resumes. An
     * activity that the app showed and closed again within the step is logged as shown.
     */
    public Driver returnToApp() {
        final List<Activity> created = new ArrayList<>();
        Application.ActivityLifecycleCallbacks watch = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        };
        app.registerActivityLifecycleCallbacks(watch);
        homeDepth = 0;
        if (top() != null && !current().get().isResumed()) {
            current().restart().resume();
        }
        idle();
        app.unregisterActivityLifecycleCallbacks(watch);
        for (Activity a : created) {
            if (a.isDestroyed()) {
                log.append("shown: ").append(a.getClass().getName()).append('\n');
            }
        }
        return this;
    }

    /** Activities below this depth lie behind the launcher since home(); 0 when the app is in front. */
    private int homeDepth;

    private static void pause(ActivityController<? extends Activity> c) {
        if (c.get().isResumed()) {
            c.pause();
        }
    }

    private static void stop(ActivityController<? extends Activity> c) {
        if (!(Boolean) ReflectionHelpers.getField(c.get(), "mStopped")) {
            c.stop();
        }
    }

    public Driver waitMs(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
            frame();
            sleepReal(2);
            settle();
        }
        idle();
        return this;
    }

    private Canvas frameCanvas;

    /** Draws the top window as the display would, so scrolls and animations that run in draw go on. */
    private void frame() {
        Activity top = top();
        if (top == null || top.getWindow() == null) {
            return;
        }
        View root = top.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        if (frameCanvas == null) {
            frameCanvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        }
        try {
            root.draw(frameCanvas);
        } catch (RuntimeException e) {
            log.append("draw: ").append(e).append('\n');
        }
    }

    public Driver broadcast(Intent intent) {
        app.sendBroadcast(intent);
        idle();
        return this;
    }

    /**
     * Lets posted work run, then starts what the app asked for and drops what it finished.
     */
    public void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!settle()) {
                return;
            }
        }
    }

    /**
     * As Android does it: an activity that starts another and finishes stays until the new one
     * has resumed; a finishing top pauses, the one below it comes back (unless it lies behind the
     * launcher), and only then the finishing one stops.
     */
    private boolean settle() {
        boolean changed = false;
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                startActivity(next);
                changed = true;
            } else {
                log.append("system activity: ").append(next).append('\n');
            }
            next = shadowOf(app).getNextStartedActivity();
        }
        boolean uncovered = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                homeDepth = Math.min(homeDepth, stack.size());
                if (!c.get().isDestroyed()) {
                    uncovered |= wasTop && c.get().isResumed();
                    pause(c);
                    if (uncovered && wasTop && !stack.isEmpty() && !current().get().isFinishing()) {
                        if (stack.size() > homeDepth) {
                            current().restart().resume();
                        }
                        uncovered = false;
                    }
                    stop(c);
                    c.destroy();
                }
                changed = true;
            }
        }
        return changed;
    }

    static void sleepReal(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- reading the screen ----------------------------------------------------------------

    public View find(String idOrText) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() && dialog.getWindow() != null
                ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        View byId = id != 0 ? findShown(root, id) : null;
        if (byId == null && root != top().getWindow().getDecorView() && id != 0) {
            byId = findShown(top().getWindow().getDecorView(), id);
        }
        if (byId != null) {
            return byId;
        }
        return findText(root, idOrText);
    }

    private static View findShown(View v, int id) {
        if (v.getId() == id && onScreen(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findShown(g.getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && onScreen(v) && text.equals(((TextView) v).getText().toString())) {
            View clickable = v;
            while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable != null && clickable.isClickable() ? clickable : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Every text shown on the top activity (and its showing dialog).
     */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!onScreen(v)) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /**
     * Shown and not moved sideways out of the window (a pager's other pages are shown but off
     * screen); what lies below the fold of a scrolling page counts as on screen.
     */
    static boolean onScreen(View v) {
        if (!v.isShown()) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int width = v.getRootView().getWidth();
        return width == 0 || (location[0] < width && location[0] + v.getWidth() > 0);
    }

    public List<String> newToasts() {
        List<String> out = new ArrayList<>();
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < shown.size(); i++) {
            CharSequence t = ReflectionHelpers.getField(shadowOf(shown.get(i)), "text");
            out.add(String.valueOf(t));
        }
        toastsSeen = shown.size();
        return out;
    }

    public List<String> fragments() {
        List<String> out = new ArrayList<>();
        if (top() instanceof FragmentActivity) {
            addFragments(((FragmentActivity) top()).getSupportFragmentManager(), "", out);
        }
        return out;
    }

    private static void addFragments(FragmentManager fm, String indent, List<String> out) {
        for (Fragment f : fm.getFragments()) {
            if (f.isAdded() && f.getView() != null && onScreen(f.getView())) {
                out.add(indent + f.getClass().getSimpleName());
                addFragments(f.getChildFragmentManager(), indent + "  ", out);
            }
        }
    }

    public String describe() {
        StringBuilder b = new StringBuilder();
        Activity top = top();
        b.append("activity: ").append(top == null ? "-" : top.getClass().getName()).append('\n');
        for (String f : fragments()) {
            b.append("fragment: ").append(f).append('\n');
        }
        for (String t : texts()) {
            b.append("text: ").append(t.replace('\n', ' ')).append('\n');
        }
        for (String t : newToasts()) {
            b.append("toast: ").append(t).append('\n');
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog != lastDialog) {
            b.append("dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
        }
        lastDialog = dialog;
        if (log.length() > 0) {
            b.append(log);
            log.setLength(0);
        }
        return b.toString();
    }

    public void screenshot(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/run");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
