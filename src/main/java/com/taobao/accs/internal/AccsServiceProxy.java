/*
 * Implements ServiceApi by forwarding each call to one Connection held in a field, so the proxy
 * adds no state of its own beyond picking how that connection is built. The AccsClient constructor
 * registers the client under its app key and gets the connection from ConnectionFactory using the
 * client's config; the app-key constructor builds a ChannelConnection directly. Registry questions
 * go through the connection's registry, while app key and tag are written straight into connection
 * fields.
 */
package com.taobao.accs.internal;

import android.support.v4.ads.ua89;

import androidx.annotation.Keep;

import com.taobao.accs.AccsClient;
import com.taobao.accs.ServiceApi;
import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.accs.data.Frame;
import com.taobao.accs.net.ChannelConnection;
import com.taobao.accs.net.Connection;

@Keep
public class AccsServiceProxy implements ServiceApi {
    /**
     * Assigned once by whichever constructor runs and read by every method without a null check.
     */
    private Connection connection;

    @Keep
    public AccsServiceProxy(AccsClient accsClient) {
        AccsClient.register(accsClient.getAppKey(), accsClient);
        // Registration happens before the connection is built, and the connection is made from the
        // client's own config.
        this.connection = ConnectionFactory.createConnection(GlobalClientInfo.a, accsClient.getConfig(), true);
    }

    @Override // com.taobao.accs.ServiceApi
    public boolean bindAccount(String appKey, String account) {
        return this.connection.getRegistry().bindAccount(appKey, account);
    }

    @Override // com.taobao.accs.ServiceApi
    public String getAppKey() {
        return this.connection.getAppKey();
    }

    @Override // com.taobao.accs.ServiceApi
    public String getTag() {
        // Reads the tag from the config, not from the connection.tag field that setTag writes, so
        // a value set through setTag is not what this returns.
        return this.connection.config.getTag();
    }

    @Override // com.taobao.accs.ServiceApi
    public String getVersion() {
        return this.connection.config.getVersion();
    }

    @Override // com.taobao.accs.ServiceApi
    public boolean isAvailable(String host) {
        return this.connection.isAvailable(host);
    }

    @Override // com.taobao.accs.ServiceApi
    public boolean isConnected() {
        return this.connection.isConnected();
    }

    @Override // com.taobao.accs.ServiceApi
    public boolean isEnabled(String serviceId) {
        return this.connection.getRegistry().isEnabled(serviceId);
    }

    @Override // com.taobao.accs.ServiceApi
    public boolean isRegistered(String serviceId) {
        return this.connection.getRegistry().isRegistered(serviceId);
    }

    @Override // com.taobao.accs.ServiceApi
    public String queryProperty(String key) {
        return this.connection.queryProperty(key);
    }

    @Override // com.taobao.accs.ServiceApi
    public void restart() {
        // only restart outside the main process
        if (!ua89.ސ(GlobalClientInfo.a)) {
            this.connection.restart();
        }
    }

    @Override // com.taobao.accs.ServiceApi
    public void sendFrame(Frame frame) {
        // Unlike the two-argument overload, this calls the connection's sendFrame with true rather
        // than its send method.
        this.connection.sendFrame(frame, true);
    }

    @Override // com.taobao.accs.ServiceApi
    public void send(Frame frame, int value) {
        this.connection.send(frame, value);
    }

    @Override // com.taobao.accs.ServiceApi
    public void setAppKey(String appKey) {
        this.connection.appKey = appKey;
    }

    @Override // com.taobao.accs.ServiceApi
    public void setTag(String tag) {
        this.connection.tag = tag;
    }

    @Override // com.taobao.accs.ServiceApi
    public void stop() {
        this.connection.stop();
    }

    /**
     * Skips client registration and the factory; the receivers use this form as a local fallback
     * when a cross-process call fails.
     */
    public AccsServiceProxy(String appKey) {
        this.connection = new ChannelConnection(GlobalClientInfo.a, 1, appKey);
    }

    @Override // com.taobao.accs.ServiceApi
    public void sendFrame(Frame frame, boolean flag) {
        this.connection.send(frame, flag);
    }

    @Override // com.taobao.accs.ServiceApi
    public void setClient(AccsClient accsClient) {
        // For any other connection type the client is silently ignored.
        if (this.connection instanceof ChannelConnection) {
            ((ChannelConnection) this.connection).setClient(accsClient);
        }
    }

    @Override // com.taobao.accs.ServiceApi
    public void setMode(int mode) {
        this.connection.setMode(mode);
    }
}
