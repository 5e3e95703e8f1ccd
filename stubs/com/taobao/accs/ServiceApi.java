/*
 * Stand-in for ACCS's ServiceApi: the channel operations the receivers and AccsServiceProxy use.
 */
package com.taobao.accs;

import com.taobao.accs.data.Frame;

public interface ServiceApi {

    boolean bindAccount(String appKey, String account);

    String getAppKey();

    String getTag();

    String getVersion();

    boolean isAvailable(String host);

    boolean isConnected();

    boolean isEnabled(String serviceId);

    boolean isRegistered(String serviceId);

    String queryProperty(String key);

    void restart();

    void sendFrame(Frame frame);

    void send(Frame frame, int value);

    void setAppKey(String appKey);

    void setTag(String tag);

    void stop();

    void sendFrame(Frame frame, boolean flag);

    void setClient(AccsClient accsClient);

    void setMode(int mode);
}
