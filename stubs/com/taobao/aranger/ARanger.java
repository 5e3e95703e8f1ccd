/*
 * Stand-in for ARanger, the IPC library that creates objects inside another process's service and
 * hands back proxies to them. This app runs no such service process, so every call fails with
 * IPCException, and the callers take their in-process fallback.
 */
package com.taobao.aranger;

import android.content.ComponentName;

import com.taobao.aranger.exception.IPCException;

public class ARanger {

    /**
     * Would create the service's implementation of the interface with the given constructor
     * arguments; fails, since no process hosts the service.
     */
    public static <T> T create(ComponentName componentName, Class<T> clazz, Object... args) throws IPCException {
        throw new IPCException("no process hosts " + componentName.getClassName() + " for " + clazz.getName());
    }

    /**
     * Would create an instance of the class inside the service's process; fails likewise.
     */
    public static <T> T createInstance(ComponentName componentName, Class<T> clazz, Object... args) throws IPCException {
        throw new IPCException("no process hosts " + componentName.getClassName() + " for " + clazz.getName());
    }
}
