/*
 * Stand-in for ACCS's ChannelConnection: a Connection made for an app key, with the config of the
 * client registered for that key, whose client can be swapped.
 */
package com.taobao.accs.net;

import android.content.Context;

import com.taobao.accs.AccsClient;

public class ChannelConnection extends Connection {

    /**
     * The type is the kind of channel asked for (1 for the receivers' in-process fallback); the
     * local channel is of one kind only, and needs no context.
     */
    public ChannelConnection(Context context, int type, String appKey) {
        super(appKey, AccsClient.register(appKey).getConfig());
    }

    public void setClient(AccsClient accsClient) {
        config = accsClient.getConfig();
    }
}
