/*
 * Stand-in for the ACCS push SDK's IPC helper: its log tag, and an intent's extras as plain strings
 * that can cross a process boundary.
 */
package android.support.v4.ads;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IpcUtils {
    public static final String TAG = "IpcUtils";

    /**
     * Each extra under its key, as String.valueOf of its value; empty when the intent has none.
     */
    public static Map<String, String> getExtras(Intent intent) {
        Map<String, String> extras = new HashMap<>();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                extras.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return extras;
    }
}
