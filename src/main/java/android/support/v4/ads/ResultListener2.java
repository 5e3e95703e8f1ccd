package android.support.v4.ads;

/**
 * Callback that reports a result's info together with whether it succeeded.
 */
public interface ResultListener2 extends Callback {

    void onResult(
            ResultInfo info,
            boolean success
    );

}
