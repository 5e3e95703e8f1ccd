/*
 * Stand-in for ACCS's AccsDataListener: a service's listener of channel events. The extras come as
 * plain strings (see IpcUtils.getExtras), since they may cross a process boundary.
 */
package com.taobao.accs.base;

import com.taobao.aranger.exception.IPCException;

import java.util.Map;

public interface AccsDataListener {

    void onUnbind(String serviceId, int errorCode, Map<String, String> extras) throws IPCException;
}
