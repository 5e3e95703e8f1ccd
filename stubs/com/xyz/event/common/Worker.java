/*
 * Stand-in for the analytics SDK's Worker: a piece of work that TaskManager runs off the calling
 * thread.
 */
package com.xyz.event.common;

public interface Worker {
    void work();
}
