package com.lanlevio.wifimaster.discovery.task;

import android.os.AsyncTask;

import com.lanlevio.wifimaster.function.antirub.network.HostBean;

/**
 * A background scan over an address range, with addresses as numbers (see NetInfo.ipToLong).
 * Hosts are published as they are found; execute() starts it and cancel(true) stops it.
 */
public abstract class ScanTask extends AsyncTask<Void, HostBean, Void> {
    /**
     * This device's own address.
     */
    protected long ip;
    protected long start;
    protected long end;

    public void setRange(long ip, long start, long end) {
        this.ip = ip;
        this.start = start;
        this.end = end;
    }
}
