/*
 * Stand-in for the TopOn (AnyThink) request info for the Tencent GDT source: its app id and unit
 * id. The stand-in makes no request, so they are not kept.
 */
package com.anythink.network.gdt;

import android.support.v4.ads.AdSourceInfo;

public class GDTATRequestInfo extends AdSourceInfo {

    public GDTATRequestInfo(String appId, String unitId) {
    }
}
