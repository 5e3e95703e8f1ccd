/*
 * Callback that receives a ResultInfo along with whether the operation succeeded.
 */
package android.support.v4.ads;

public interface ResultInfoListener extends Callback {

    void onResult(
            ResultInfo info,
            boolean success
    );

}
