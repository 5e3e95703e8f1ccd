/*
 * Stand-in for the TopOn (AnyThink) native renderer type, the one a native ad renders with. The
 * stand-in never has an ad to render, so it asks nothing of a renderer.
 */
package com.anythink.nativead.api;

public interface ATNativeAdRenderer {
}
