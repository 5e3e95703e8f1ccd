/*
 * Stand-in for ACCS's RemoteReceiver: the service-side registry of the app's receivers, reached
 * through ARanger.
 */
package com.taobao.accs;

public interface RemoteReceiver {

    void setRemoteAgooAppReceiver(IAppReceiver receiver);

    void setRemoteAppReceiver(String key, IAppReceiver receiver);
}
