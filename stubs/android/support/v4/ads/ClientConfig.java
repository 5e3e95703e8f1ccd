/*
 * Stand-in for SmartRefresh's RefreshLayout, under the name RefreshComponent and RequestHandler
 * take: the served com.scwang.smart.refresh.layout.api.RefreshLayout.
 */
package android.support.v4.ads;

public interface ClientConfig extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
