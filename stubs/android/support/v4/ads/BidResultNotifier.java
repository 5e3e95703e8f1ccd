/*
 * Stand-in for the TopOn (AnyThink) SDK's bidder notice: tells a bidding network whether its bid
 * (price) won.
 */
package android.support.v4.ads;

public abstract class BidResultNotifier {
    public double price;

    public abstract void notifyResult(boolean win, double winPrice);
}
