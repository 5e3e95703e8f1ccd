/*
 * Listens for foreground, background and deep-background state broadcasts and turns each into a
 * mode on the ServiceApi shared through NetworkState. The remote ServiceApi is created through
 * ARanger only when NetworkState has none yet. Foreground and deep-background also send a state
 * frame built from queryProperty(null). If any step throws an IPCException, the shared ServiceApi
 * is replaced by a local AccsServiceProxy for the same app key.
 */
package com.taobao.accs.internal;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.ads.ua38;
import android.support.v4.ads.Logger;

import com.taobao.accs.AccsClient;
import com.taobao.accs.AccsService;
import com.taobao.accs.ServiceApi;
import com.taobao.accs.data.Frame;
import com.taobao.aranger.ARanger;
import com.taobao.aranger.exception.IPCException;

class AppStateReceiver extends BroadcastReceiver {
    /**
     * Shared with the other receivers; its serviceApi field is read, lazily filled and replaced
     * here.
     */
    final NetworkState networkState;

    AppStateReceiver(NetworkState networkState) {
        this.networkState = networkState;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Frame createForegroundFrame;
        try {
            // Fetched before the action is known, since it is passed to ARanger whenever the proxy
            // must be created.
            AccsClient client = AccsClient.register(this.networkState.appKey);
            // The sentinel matches none of 0, 1 or 2, so an unknown action reaches the c != 1
            // branch, fails c == 2 and does nothing.
            char c = 65535;
            // The hash only narrows the choice; equals confirms the action. A null action throws
            // here and ends in the catch block.
            int hashCode = intent.getAction().hashCode();
            if (hashCode != -1322929215) {
                if (hashCode != -1034470443) {
                    if (hashCode == -1034337366 && intent.getAction().equals("com.taobao.accs.ACTION_STATE_FORE")) {
                        c = 0;
                    }
                } else if (intent.getAction().equals("com.taobao.accs.ACTION_STATE_BACK")) {
                    c = 1;
                }
            } else if (intent.getAction().equals("com.taobao.accs.ACTION_STATE_DEEPBACK")) {
                c = 2;
            }
            if (c == 0) {
                if (this.networkState.serviceApi == null) {
                    this.networkState.serviceApi = (ServiceApi) ARanger.create(new ComponentName(context, AccsService.class), ServiceApi.class, client);
                }
                this.networkState.serviceApi.setMode(1);
                // The extra defaults to true, so the foreground frame is sent unless the sender
                // passes false explicitly.
                if (intent.getBooleanExtra("state", true)) {
                    String queryProperty = this.networkState.serviceApi.queryProperty(null);
                    createForegroundFrame = Frame.createForegroundFrame(queryProperty);
                    this.networkState.serviceApi.sendFrame(createForegroundFrame);
                    Logger.info(NetworkState.TAG, "send foreground state frame");
                }
            } else if (c != 1) {
                if (c == 2) {
                    if (this.networkState.serviceApi == null) {
                        this.networkState.serviceApi = (ServiceApi) ARanger.create(new ComponentName(context, AccsService.class), ServiceApi.class, client);
                    }
                    this.networkState.serviceApi.setMode(2);
                    String queryProperty2 = this.networkState.serviceApi.queryProperty(null);
                    createForegroundFrame = Frame.createBackgroundFrame(queryProperty2);
                    this.networkState.serviceApi.sendFrame(createForegroundFrame);
                    Logger.info(NetworkState.TAG, "send background state frame");
                }
            } else {
                // Background only switches mode to 0 and sends no frame.
                if (this.networkState.serviceApi == null) {
                    this.networkState.serviceApi = (ServiceApi) ARanger.create(new ComponentName(context, AccsService.class), ServiceApi.class, client);
                }
                this.networkState.serviceApi.setMode(0);
            }
        } catch (Exception e) {
            Logger.error(NetworkState.TAG, "on receive action error, Error:", e, new Object[0]);
            // Only IPCException triggers the fallback; other errors are logged and the existing
            // serviceApi is kept.
            if (e instanceof IPCException) {
                this.networkState.serviceApi = new AccsServiceProxy(this.networkState.appKey);
                ua38.ނ();
            }
        }
    }
}
