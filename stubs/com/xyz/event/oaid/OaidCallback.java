/*
 * Stand-in for the analytics SDK's OaidCallback: the answer of OaidObtainUtil.initOaidInfo.
 */
package com.xyz.event.oaid;

public interface OaidCallback {
    void onSuccess(String oaid, boolean isTrackingEnabled);

    void onFail(String reason);
}
