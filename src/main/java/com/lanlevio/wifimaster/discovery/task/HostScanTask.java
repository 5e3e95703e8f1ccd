package com.lanlevio.wifimaster.discovery.task;

import android.support.v4.ads.WifiAntiRubViewModel;

import com.lanlevio.wifimaster.function.antirub.network.HostBean;
import com.lanlevio.wifimaster.function.antirub.network.NetInfo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Probes every address from start to end, several at a time. A host counts as present when it
 * answers the reachability check or any of a few common TCP ports, even by refusing the
 * connection. Found hosts and the progress reach the view model on the main thread, and the end
 * of the scan calls finishDiscovering2.
 */
public class HostScanTask extends ScanTask {
    private static final int THREADS = 16;
    private static final int TIMEOUT = 500;
    private static final int PORT_TIMEOUT = 200;
    private static final int[] PORTS = {80, 443, 445, 62078};

    private final WifiAntiRubViewModel viewModel;
    private final AtomicInteger probed = new AtomicInteger();

    public HostScanTask(WifiAntiRubViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ExecutorService pool = Executors.newFixedThreadPool(THREADS);
        for (long address = start; address <= end; address++) {
            final long target = address;
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    if (isCancelled()) {
                        return;
                    }
                    String ip = NetInfo.longToIp(target);
                    boolean alive = isAlive(ip);
                    probed.incrementAndGet();
                    if (alive) {
                        publishProgress(new HostBean(ip, target == HostScanTask.this.ip ? HostBean.TYPE_PHONE : HostBean.TYPE_OTHER));
                    } else {
                        publishProgress();
                    }
                }
            });
        }
        pool.shutdown();
        try {
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            pool.shutdownNow();
        }
        return null;
    }

    private boolean isAlive(String ip) {
        try {
            if (InetAddress.getByName(ip).isReachable(TIMEOUT)) {
                return true;
            }
        } catch (IOException e) {
            return false;
        }
        for (int port : PORTS) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(ip, port), PORT_TIMEOUT);
                return true;
            } catch (ConnectException e) {
                // Refused: the host is there, the port is closed.
                return true;
            } catch (IOException e) {
                // Timed out or unreachable: try the next port.
            } finally {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Each probe publishes once, with its host if one answered, so the percentage follows the
     * probes done.
     */
    @Override
    protected void onProgressUpdate(HostBean... hosts) {
        for (HostBean host : hosts) {
            viewModel.onHostFound(host);
        }
        viewModel.onProgress((int) (probed.get() * 100 / (end - start + 1)));
    }

    @Override
    protected void onPostExecute(Void result) {
        viewModel.finishDiscovering2();
    }
}
