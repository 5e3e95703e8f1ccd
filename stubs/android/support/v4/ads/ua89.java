/*
 * Stand-in for the ACCS push SDK's process helper, under its obfuscated name: ސ tells whether the
 * calling process is the app's main process (the one named after the package).
 */
package android.support.v4.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ua89 {

    /**
     * False also when the system does not list this process.
     */
    public static boolean ސ(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return context.getPackageName().equals(process.processName);
                }
            }
        }
        return false;
    }
}
