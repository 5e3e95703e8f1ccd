/*
 * Stand-in for the ACCS push SDK helper, under its obfuscated name, that the state and disconnect
 * receivers call once an IPC call has failed and they have fallen back to the in-process service:
 * it logs the fallback.
 */
package android.support.v4.ads;

public class ua38 {
    private static final String TAG = "ua38";

    public static void ނ() {
        Logger.info(TAG, "ipc failed, the in-process service is used");
    }
}
