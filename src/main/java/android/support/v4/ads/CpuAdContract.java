/*
 * Combines BaseContract and ExtendedContract into one interface that adds no members.
 */
package android.support.v4.ads;

public interface CpuAdContract extends BaseContract, ExtendedContract {
}
