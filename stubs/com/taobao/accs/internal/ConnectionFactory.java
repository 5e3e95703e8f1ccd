/*
 * Stand-in for ACCS's ConnectionFactory: makes the connection for a client's config.
 */
package com.taobao.accs.internal;

import android.content.Context;

import com.taobao.accs.AccsClient;
import com.taobao.accs.net.Connection;

public class ConnectionFactory {

    /**
     * A local connection for the config's app key; the context and the flag have no use on the
     * local channel.
     */
    public static Connection createConnection(Context context, AccsClient.Config config, boolean flag) {
        return new Connection(config.getAppKey(), config);
    }
}
