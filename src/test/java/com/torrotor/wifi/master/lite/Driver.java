package com.torrotor.wifi.master.lite;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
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
import com.lanlevio.wifimaster.view.widget.permissionrepair.NotificationListener;
import com.seldeno.next.utils.SpHelper;
import com.xyz.event.EventCar;

import org.json.JSONObject;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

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
        // RxJava's timers (the splash countdowns, the float ad's) keep the looper's clock, as the
        // app's handlers do, so a wait lets them run as on a device.
        LooperClock clock = new LooperClock();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    /** A scheduler on the main looper whose time is the looper's: its delays pass with waitMs. */
    static final class LooperClock extends Scheduler {
        private final Scheduler handler = AndroidSchedulers.from(Looper.getMainLooper());

        @Override
        public long now(TimeUnit unit) {
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker worker = handler.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(run, delay, unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    return LooperClock.this.now(unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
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
     * Connected to ssid, as Android connects: the CONNECTING, AUTHENTICATING and OBTAINING_IPADDR
     * broadcasts, then connection info, DhcpInfo (address and a /29 netmask), an active WiFi
     * network and the CONNECTED broadcast.
     */
    public Driver wifiConnected(String ssid, String bssid, String ip, int rssi) throws Exception {
        for (NetworkInfo.DetailedState state : new NetworkInfo.DetailedState[]{NetworkInfo.DetailedState.CONNECTING,
                NetworkInfo.DetailedState.AUTHENTICATING, NetworkInfo.DetailedState.OBTAINING_IPADDR}) {
            networkState(state, NetworkInfo.State.CONNECTING);
        }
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
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        networkState(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        return this;
    }

    /** The WiFi network-state broadcast; sticky, as Android sends it, so a receiver registered later hears the last state at once. */
    private void networkState(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, org.robolectric.shadows.ShadowNetworkInfo.newInstance(detailed,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendStickyBroadcast(intent);
        idle();
    }

    private static int littleEndian(String ip) {
        String[] p = ip.split("\\.");
        return Integer.parseInt(p[0]) | Integer.parseInt(p[1]) << 8 | Integer.parseInt(p[2]) << 16 | Integer.parseInt(p[3]) << 24;
    }

    public File file(String path, long bytes, int daysOld) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            // A picture begins with a small real one, as a camera's file would, so it can be decoded.
            String name = f.getName().toLowerCase(Locale.US);
            if (name.endsWith(".jpg") || name.endsWith(".png")) {
                ByteArrayOutputStream picture = new ByteArrayOutputStream();
                Bitmap shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                shot.eraseColor(0xFF3F8FD2);
                shot.compress(name.endsWith(".png")
                        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, picture);
                if (picture.size() <= bytes) {
                    raf.write(picture.toByteArray());
                }
            }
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
     * is still there, or only the one whose _id ends the URI, in a fresh cursor per query.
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
            String id = uri.getLastPathSegment();
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                if (!f.exists() || id != null && id.matches("\\d+") && Long.parseLong(id) != i + 1) {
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

    /** External storage's size and free space, in bytes, as StatFs reports them. */
    public Driver storage(long total, long free) {
        int block = ShadowStatFs.BLOCK_SIZE;
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (total / block), (int) (free / block), (int) (free / block));
        return this;
    }

    /**
     * A granted permission; the special ones that settings pages switch on (overlay, usage access,
     * notifications, notification access) are also set where the code reads them.
     */
    public Driver grant(String permission) {
        shadowOf(app).grantPermissions(permission);
        special(app, permission, true);
        return this;
    }

    static void special(android.content.Context app, String permission, boolean on) {
        switch (permission) {
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                ShadowSettings.setCanDrawOverlays(on);
                break;
            case Manifest.permission.PACKAGE_USAGE_STATS:
                shadowOf((AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(), app.getPackageName(), on ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
                shadowOf((NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(on);
                break;
            case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                        on ? new ComponentName(app, NotificationListener.class).flattenToString() : "");
                break;
            default:
        }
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
        // As a user does, the page is scrolled down until the target shows in the window.
        for (int i = 0; i < 30 && (v == null || !inWindow(v)) && scrollDown(top().getWindow().getDecorView()); i++) {
            idle();
            v = find(idOrText);
        }
        if (v == null) {
            throw new IllegalStateException("nothing to click: " + idOrText);
        }
        v.performClick();
        return waitMs(300);
    }

    private static boolean inWindow(View v) {
        int[] location = new int[2];
        v.getLocationInWindow(location);
        return location[1] < v.getRootView().getHeight();
    }

    /** Scrolls each shown view that can scroll further down by half its height; false if none could. */
    private static boolean scrollDown(View v) {
        if (!v.isShown()) {
            return false;
        }
        boolean scrolled = false;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                scrolled |= scrollDown(g.getChildAt(i));
            }
        }
        if (!scrolled && v.canScrollVertically(1)) {
            v.scrollBy(0, v.getHeight() / 2);
            return true;
        }
        return scrolled;
    }

    /**
     * A finger drawn across the view (or the whole window) in that direction, over 60% of its
     * size, in ten moves 20 ms apart.
     */
    public Driver swipe(String direction, String idOrText) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean overDialog = dialog != null && dialog.isShowing() && dialog.getWindow() != null;
        View target = idOrText != null ? find(idOrText) : overDialog ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        if (target == null) {
            throw new IllegalStateException("nothing to swipe: " + idOrText);
        }
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float dx = direction.equals("right") ? 0.6f : direction.equals("left") ? -0.6f : 0;
        float dy = direction.equals("down") ? 0.6f : direction.equals("up") ? -0.6f : 0;
        if (dx == 0 && dy == 0) {
            throw new IllegalArgumentException("no such direction: " + direction);
        }
        dx *= target.getWidth();
        dy *= target.getHeight();
        float x = at[0] + (target.getWidth() - dx) / 2;
        float y = at[1] + (target.getHeight() - dy) / 2;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float step = Math.min(i, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * step, y + dy * step, 0);
            if (overDialog) {
                dialog.dispatchTouchEvent(event);
            } else {
                top().dispatchTouchEvent(event);
            }
            event.recycle();
            if (i < 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                frame();
            }
        }
        idle();
        return this;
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
            // The window's drawing time is what view animations read; no window draws here.
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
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
            } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                permissionRequest = next;
                permissionRequester = top();
            } else {
                systemScreen = next;
                systemScreenCaller = top();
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

    /** The latest permission request not yet answered, and the activity that asked. */
    private Intent permissionRequest;
    private Activity permissionRequester;
    /** The latest system screen that the app started, and the activity that started it. */
    private Intent systemScreen;
    private Activity systemScreenCaller;

    /** The user's answer to the pending permission request; a grant then holds. */
    public Driver answerPermissions(boolean allow) {
        if (permissionRequest == null) {
            throw new IllegalStateException("no permission request to answer");
        }
        String[] names = permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow) {
                grant(names[i]);
            }
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        Intent request = permissionRequest;
        permissionRequest = null;
        shadowOf(permissionRequester).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idle();
        return this;
    }

    /**
     * The result of the latest system screen started for a result; path, a file made by file(),
     * comes back as the picked item's media store URI.
     */
    public Driver result(boolean ok, String path) {
        if (systemScreen == null) {
            throw new IllegalStateException("no system screen to answer");
        }
        Intent data = null;
        if (path != null) {
            int index = mediaStore == null ? -1 : mediaStore.files.indexOf(new File(Environment.getExternalStorageDirectory(), path));
            if (index < 0) {
                throw new IllegalArgumentException("not a file of this run: " + path);
            }
            data = new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, index + 1));
        }
        Intent screen = systemScreen;
        systemScreen = null;
        shadowOf(systemScreenCaller).receiveResult(screen, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        idle();
        return this;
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

    /** The last view shown with that text (so a list's row, not its group's header), or its clickable parent. */
    private static View findText(View v, String text) {
        if (v instanceof TextView && onScreen(v) && text.equals(((TextView) v).getText().toString())) {
            View clickable = v;
            while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable != null && clickable.isClickable() ? clickable : v;
        }
        View found = null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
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

    private int eventsSeen;

    /** The names of the events sent to the analytics log since the last call. */
    private List<String> newEvents() {
        List<String> out = new ArrayList<>();
        File events = new File(app.getFilesDir(), EventCar.LOG_FILE_NAME);
        try {
            // The last piece is a line still being written, or empty.
            String[] lines = new String(Files.readAllBytes(events.toPath()), StandardCharsets.UTF_8).split("\n", -1);
            for (int i = eventsSeen; i < lines.length - 1; i++) {
                out.add(new JSONObject(lines[i]).optString("name"));
            }
            eventsSeen = Math.max(eventsSeen, lines.length - 1);
        } catch (java.nio.file.NoSuchFileException e) {
            // Nothing sent yet.
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
        if (permissionRequest != null) {
            b.append("permission request: ").append(String.join(", ",
                    permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))).append('\n');
        }
        for (String e : newEvents()) {
            b.append("event: ").append(e).append('\n');
        }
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
