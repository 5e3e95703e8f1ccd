/*
 * Empty marker interface that declares no methods.
 */
package android.support.v4.ads;

public interface Marker {}
