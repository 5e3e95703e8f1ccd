package android.support.v4.ads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date keys for grouping files by the day they were last changed.
 */
public class FileUtils {

    /**
     * The local day of a time in milliseconds, as "yyyy-MM-dd"; these sort in date order.
     */
    public static String getDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }
}
