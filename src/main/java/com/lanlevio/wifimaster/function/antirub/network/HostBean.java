package com.lanlevio.wifimaster.function.antirub.network;

import java.io.Serializable;

/**
 * A device that answered on the network: its name (the address) and its type, TYPE_PHONE for this
 * phone and TYPE_OTHER for every other device.
 */
public class HostBean implements Serializable {
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_PHONE = 1;

    public String name;
    public int type;

    public HostBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "HostBean{name=" + name + ", type=" + type + "}";
    }
}
