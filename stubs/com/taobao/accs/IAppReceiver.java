/*
 * Stand-in for ACCS's IAppReceiver: an app's receiver of push-channel callbacks, kept per key.
 */
package com.taobao.accs;

public interface IAppReceiver {
}
