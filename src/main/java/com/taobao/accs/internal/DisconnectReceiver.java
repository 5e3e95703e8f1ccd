/*
 * Reacts to the ARanger disconnect broadcast by rebuilding the remote side: it creates a
 * RemoteReceiver in the AccsService process, hands it the agoo receiver and every registered app
 * receiver, and recovers listeners for the app key. Only then does it create a fresh remote
 * ServiceApi in NetworkState and restart it. On IPCException it falls back to a local
 * AccsServiceProxy, as the state receiver does.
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
import com.taobao.accs.IAppReceiver;
import com.taobao.accs.RemoteReceiver;
import com.taobao.accs.ServiceApi;
import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.aranger.ARanger;
import com.taobao.aranger.exception.IPCException;

import java.util.Map;

class DisconnectReceiver extends BroadcastReceiver {
    final NetworkState networkState;

    DisconnectReceiver(NetworkState networkState) {
        this.networkState = networkState;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            // Runs for every action, not just the disconnect one, because it precedes the action
            // check.
            AccsClient client = AccsClient.register(this.networkState.appKey);
            if ("com.taobao.aranger.DISCONNECT".equals(intent.getAction())) {
                RemoteReceiver remoteReceiver = (RemoteReceiver) ARanger.createInstance(new ComponentName(context, AccsService.class), RemoteReceiver.class, context);
                // A null agoo receiver is skipped rather than passed across.
                if (GlobalClientInfo.b != null) {
                    remoteReceiver.setRemoteAgooAppReceiver(GlobalClientInfo.b);
                }
                // A null map is skipped; otherwise each entry is re-sent under its own key, so an
                // empty map sends nothing.
                if (GlobalClientInfo.getInstance(context).getAppReceiver() != null) {
                    Map<String, IAppReceiver> appReceiver = GlobalClientInfo.getInstance(context).getAppReceiver();
                    for (Map.Entry<String, IAppReceiver> entry : appReceiver.entrySet()) {
                        remoteReceiver.setRemoteAppReceiver(entry.getKey(), entry.getValue());
                    }
                }
                // Comes after the receivers are re-set and before the new ServiceApi is made.
                GlobalClientInfo.getInstance(context).recoverListener(this.networkState.appKey);
                // The new remote ServiceApi replaces the old one and restarts the connection.
                this.networkState.serviceApi = (ServiceApi) ARanger.create(new ComponentName(context, AccsService.class), ServiceApi.class, client);
                this.networkState.serviceApi.restart();
            }
        } catch (Exception e) {
            Logger.error(NetworkState.TAG, "on receive action error, Error:", e, new Object[0]);
            // Other exceptions are only logged, leaving whatever serviceApi was already in
            // NetworkState.
            if (e instanceof IPCException) {
                ua38.ނ();
                this.networkState.serviceApi = new AccsServiceProxy(this.networkState.appKey);
            }
        }
    }
}
