/*
 * Stand-in for ACCS's state of the app's push channel, shared by AppStateReceiver and
 * DisconnectReceiver: the app key, and the ServiceApi they create on the first broadcast and reuse.
 * (Not android.support.v4.ads.NetworkState, the app's status bar helper.)
 */
package com.taobao.accs.internal;

import com.taobao.accs.ServiceApi;

class NetworkState {
    static final String TAG = "NetworkState";

    String appKey;
    ServiceApi serviceApi;
}
