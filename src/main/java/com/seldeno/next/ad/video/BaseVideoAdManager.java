package com.seldeno.next.ad.video;

/**
 * The base of the full-screen video managers.
 */
public abstract class BaseVideoAdManager {
}
