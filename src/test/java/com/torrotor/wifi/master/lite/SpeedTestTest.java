package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.widget.TextView;


import com.lanlevio.wifimaster.view.activity.WifiSpeedTestActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The speed test with the ping pointed at a script and the download at a 4 MB file served on
 * 127.0.0.1. The app's clock is the run's: the server can hold the file while the test moves the
 * clock on by a known time.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    private static final int FILE_BYTES = 4 << 20;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private ExecutorService serverThreads;
    private final Semaphore requests = new Semaphore(0);
    private final Semaphore sends = new Semaphore(0);
    private final Semaphore served = new Semaphore(0);
    private volatile boolean hold;
    private File gate;
    private File downloaded;

    @Before
    public void setUp() throws Exception {
        gate = new File(tmp.getRoot(), "gate");
        // Where the app saves the file: its OBB directory, which Robolectric leaves null, or else
        // external storage.
        File obb = RuntimeEnvironment.getApplication().getObbDir();
        downloaded = new File(obb != null ? obb : Environment.getExternalStorageDirectory(), "file.bin");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            requests.release();
            try {
                if (hold && !sends.tryAcquire(20, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("never released");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, FILE_BYTES);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[FILE_BYTES - 1]);
                out.flush();
                // The last byte goes once the app is saving the file, so that the file's removal
                // marks the end of the measurement.
                for (int i = 0; i < 500 && !downloaded.exists(); i++) {
                    Driver.sleepReal(10);
                }
                out.write(0);
            } finally {
                served.release();
            }
        });
        serverThreads = Executors.newCachedThreadPool();
        server.setExecutor(serverThreads);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        ShadowChoreographer.setPaused(false);
        gate.createNewFile();
        sends.release(10);
        server.stop(0);
        serverThreads.shutdownNow();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private String ping(String summary, int code) throws Exception {
        return ping(summary, code, false);
    }

    /**
     * A ping command that prints the given summary line (or nothing) and exits with code; gated,
     * it first waits (up to 10 s) for the gate file.
     */
    private String ping(String summary, int code, boolean gated) throws Exception {
        File script = tmp.newFile();
        String lines = (gated ? "i=0; while [ ! -f " + gate + " ] && [ $i -lt 500 ]; do sleep 0.02; i=$((i+1)); done\n" : "")
                + "echo 'PING 127.0.0.1 (127.0.0.1) 56(84) bytes of data.'\n"
                + (summary == null ? "" : "echo '" + summary + "'\n") + "exit " + code + "\n";
        Files.write(script.toPath(), lines.getBytes("UTF-8"));
        return "/bin/sh " + script.getAbsolutePath();
    }

    private Driver connected(String pingCommand) throws Exception {
        Driver d = new Driver();
        d.setting("speed_test_ping_command", pingCommand).setting("speed_test_download_url", url("/file.bin"))
                .wifiOn(true).wifiConnected("HomeNet", "00:11:22:33:44:55", "127.0.0.2", -50);
        return d;
    }

    private static void network(Driver d, NetworkInfo.DetailedState state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true,
                state == NetworkInfo.DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, info);
        d.app.sendStickyBroadcast(intent);
        d.idle();
    }

    private static String text(Driver d, int id) {
        return ((TextView) d.top().findViewById(id)).getText().toString();
    }

    /** Lets background work finish with the clock standing still. */
    private static void until(Driver d, BooleanSupplier done) {
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 2000 && !reached; i++) {
            Driver.sleepReal(10);
            d.idle();
            reached = done.getAsBoolean();
        }
        if (!reached) {
            fail(d.describe());
        }
    }

    /** Lets the run go on, clock and animations included, until the result screen shows. */
    private static void untilResult(Driver d) {
        for (int i = 0; i < 300 && !d.fragments().contains("CommonCleanResultFragment"); i++) {
            d.waitMs(100);
        }
        if (!d.fragments().contains("CommonCleanResultFragment")) {
            fail(d.describe());
        }
    }

    private void assertStopped(Driver d) {
        assertEquals("--ms", text(d, R.id.tv_delay_v));
        assertEquals("--/S", text(d, R.id.tv_download_v));
        assertEquals("--/S", text(d, R.id.tv_upload_v));
        assertEquals("测速已停止", text(d, R.id.tv_speed_testing));
        assertEquals("重新测速", text(d, R.id.btn_operate));
    }

    @Test
    public void speedTestFromStatusCardShowsDelayDownloadUploadThenResult() throws Exception {
        Driver d = connected(ping("rtt min/avg/max/mdev = 10.1/12.3/15.2/2.0 ms", 0));
        d.grant("android.permission.WRITE_EXTERNAL_STORAGE").start().waitMs(3000);
        d.click("v_speed_test");
        assertEquals(WifiSpeedTestActivity.class, d.top().getClass());
        untilResult(d);

        assertEquals("12ms", text(d, R.id.tv_delay_v));
        String download = text(d, R.id.tv_download_v);
        assertTrue(download, download.matches("\\d+\\.\\d\\d(KB|MB)/S"));
        assertTrue(text(d, R.id.tv_upload_v), text(d, R.id.tv_upload_v).matches("\\d+\\.\\d\\d(KB|MB)/S"));
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.contains("下载速度 " + download));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("相当于\\d+\\.\\dM宽带")));
        assertEquals(1, requests.availablePermits());
    }

    /**
     * Runs a test on a new screen whose download the server holds while the clock moves on by ms.
     * Frames are paused (Robolectric otherwise runs them, moving the clock, whenever the looper
     * idles), so from the ping's answer to the file's removal only the test moves the clock.
     */
    private void runHeldFor(Driver d, long ms) throws Exception {
        hold = true;
        gate.delete();
        d.startActivity(new Intent(d.app, WifiSpeedTestActivity.class));
        d.waitMs(3000);
        assertTrue(gate.createNewFile());
        until(d, requests::tryAcquire);
        d.waitMs(ms);
        sends.release();
        until(d, () -> served.tryAcquire());
        until(d, () -> !downloaded.exists());
        untilResult(d);
    }

    @Test
    public void downloadSpeedIsBytesPerElapsedSecondAndUploadIsAThirdWithARandomFloor() throws Exception {
        Driver d = connected(ping("rtt min/avg/max/mdev = 10.1/12.3/15.2/2.0 ms", 0, true));
        ShadowChoreographer.setPaused(true);

        runHeldFor(d, 1000);
        assertEquals("4.00MB/S", text(d, R.id.tv_download_v));
        assertTrue(d.texts().contains("相当于32.0M宽带"));
        assertEquals("1.33MB/S", text(d, R.id.tv_upload_v));

        runHeldFor(d, 4000);
        assertEquals("1.00MB/S", text(d, R.id.tv_download_v));
        assertTrue(d.texts().contains("相当于8.0M宽带"));
        String upload = text(d, R.id.tv_upload_v);
        assertTrue(upload, upload.matches("\\d+\\.00KB/S"));
        int floorKb = Integer.parseInt(upload.substring(0, upload.indexOf('.')));
        assertTrue(upload, floorKb >= 512 && floorKb <= 1023);

        // Done within the same millisecond: counted as 1 ms.
        runHeldFor(d, 0);
        assertEquals("4000.00MB/S", text(d, R.id.tv_download_v));
    }

    @Test
    public void stopShowsStoppedTextsIgnoresTheRunningDownloadAndContinueRunsAgain() throws Exception {
        Driver d = connected(ping("rtt min/avg/max/mdev = 10.1/12.3/15.2/2.0 ms", 0));
        hold = true;
        d.startActivity(new Intent(d.app, WifiSpeedTestActivity.class));
        until(d, requests::tryAcquire);
        assertEquals("正在测试下载速度…", text(d, R.id.tv_speed_testing));
        assertEquals("停止测速", text(d, R.id.btn_operate));

        d.click("btn_operate");
        assertStopped(d);
        sends.release();
        d.waitMs(3000);
        assertStopped(d);
        assertFalse(d.fragments().contains("CommonCleanResultFragment"));

        hold = false;
        d.waitMs(600).click("btn_operate");
        assertEquals("停止测速", text(d, R.id.btn_operate));
        untilResult(d);
        assertEquals("12ms", text(d, R.id.tv_delay_v));
        assertTrue(text(d, R.id.tv_download_v).endsWith("B/S"));
    }

    @Test
    public void stopJustAfterTheUploadShowsNoResult() throws Exception {
        Driver d = connected(ping("rtt min/avg/max/mdev = 10.1/12.3/15.2/2.0 ms", 0));
        d.startActivity(new Intent(d.app, WifiSpeedTestActivity.class));
        for (int i = 0; i < 600 && !text(d, R.id.tv_upload_v).endsWith("B/S"); i++) {
            d.waitMs(50);
        }
        d.click("btn_operate");
        d.waitMs(1000);
        assertStopped(d);
        assertFalse(d.fragments().contains("CommonCleanResultFragment"));
    }

    @Test
    public void disconnectMidTestStopsWithToastAndDisablesTheButtonUntilConnected() throws Exception {
        Driver d = connected(ping("rtt min/avg/max/mdev = 10.1/12.3/15.2/2.0 ms", 0));
        hold = true;
        d.startActivity(new Intent(d.app, WifiSpeedTestActivity.class));
        until(d, requests::tryAcquire);
        d.newToasts();

        network(d, NetworkInfo.DetailedState.DISCONNECTED);
        assertEquals("[网络变化，停止测速]", d.newToasts().toString());
        assertStopped(d);
        TextView button = d.top().findViewById(R.id.btn_operate);
        assertFalse(button.isEnabled());
        assertEquals(0.5f, button.getAlpha(), 0.001f);
        sends.release();
        d.waitMs(3000);
        assertStopped(d);

        network(d, NetworkInfo.DetailedState.CONNECTED);
        assertTrue(button.isEnabled());
        assertEquals(1f, button.getAlpha(), 0.001f);
    }

    @Test
    public void zeroDelayFailedPingOrFailedDownloadToastsUnstableAndStops() throws Exception {
        // A loopback ping: the average's integer part is 0.
        Driver d = connected(ping("rtt min/avg/max/mdev = 0.041/0.052/0.060/0.005 ms", 0));
        d.newToasts();
        d.startActivity(new Intent(d.app, WifiSpeedTestActivity.class));
        until(d, () -> "--ms".equals(text(d, R.id.tv_delay_v)));
        assertEquals("[网络不稳定，建议重新测速]", d.newToasts().toString());
        assertStopped(d);

        // The ping gives no summary.
        d.setting("speed_test_ping_command", ping(null, 1));
        d.waitMs(600).click("btn_operate");
        until(d, () -> "--ms".equals(text(d, R.id.tv_delay_v)));
        assertEquals("[网络不稳定，建议重新测速]", d.newToasts().toString());
        assertStopped(d);

        // The delay is measured but the file is not found.
        d.setting("speed_test_ping_command", ping("rtt min/avg/max/mdev = 10.1/12.3/15.2/2.0 ms", 0))
                .setting("speed_test_download_url", url("/missing.bin"));
        d.waitMs(600).click("btn_operate");
        until(d, () -> "--ms".equals(text(d, R.id.tv_delay_v)));
        assertEquals("[网络不稳定，建议重新测速]", d.newToasts().toString());
        assertStopped(d);
    }
}
