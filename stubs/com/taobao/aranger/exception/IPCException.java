/*
 * Stand-in for ARanger's IPCException: a call into another process's service failed.
 */
package com.taobao.aranger.exception;

public class IPCException extends Exception {

    public IPCException(String message) {
        super(message);
    }
}
