/*
 * Callback that receives a list of scan results in a single call.
 */
package android.support.v4.ads;

import java.util.List;

public interface ResultsCallback {
    void onResults(List<ScanResult> scanResult);
}
