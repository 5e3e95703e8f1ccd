/*
 * Static, globally switched logger: nothing is written until enable is called, and after that the
 * level decides which calls reach Android's Log.
 */
package android.support.v4.ads;

import android.util.Log;

public class VideoLog {

  private static int level = Log.INFO;
  // 默认关掉日志
  private static boolean enabled = false;

  public static void setLevel(int level) {
    VideoLog.level = level;
  }

  public static void enable() {
    enabled = true;
    VideoLog.setLevel(Log.DEBUG);
  }

  public static void debug(String tag, Object... any) {
    if (!enabled) {
      return;
    }
    if (any == null) {
      return;
    }
    // debug needs a level of DEBUG or lower, so it stays silent at the default INFO level until
    // enable or setLevel lowers it, and it still writes at verbose priority. verbose, by contrast,
    // already passes at INFO.
    if (level <= Log.DEBUG) {
      Log.v(tag, join(any));
    }
  }

  public static void verbose(String tag, Object... any) {
    if (!enabled) {
      return;
    }
    if (any == null) {
      return;
    }
    if (level <= Log.INFO) {
      Log.v(tag, join(any));
    }
  }

  public static void info(String msg) {
    if (!enabled) {
      return;
    }
    info("VideoLog", msg);
  }

  public static void info(String tag, String msg) {
    if (!enabled) {
      return;
    }
    if (msg == null) {
      return;
    }
    if (level <= Log.INFO) {
      Log.i(tag, msg);
    }
  }

  /**
   * Each argument is followed by a space, and null becomes " null ", so join("a", null) gives "a
   * null  ".
   */
  private static String join(Object... objects) {
    String message = "";
    if (objects == null || objects.length == 0) {
      return message;
    }
    StringBuilder sb = new StringBuilder();
    for (Object object : objects) {
      if (object != null) {
        sb.append(object.toString());
      } else {
        sb.append(" null ");
      }
      sb.append(" ");
    }
    return sb.toString();
  }
}
