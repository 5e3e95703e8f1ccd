/*
 * Stand-in for okio's Source, under the name the okio copies in this package use: the served
 * okio.Source.
 */
package android.support.v4.ads;

public interface Source extends okio.Source {
}
