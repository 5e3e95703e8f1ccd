package android.support.v4.ads;

import com.seldeno.next.utils.DeviceUtils;

/**
 * ROM checks by the device maker: ֏() Huawei/Honor (EMUI), ؠ() vivo, ހ() Xiaomi/Redmi (MIUI).
 */
public class u10ba {

    public static boolean ֏() {
        String manufacturer = DeviceUtils.getManufacturer().toLowerCase();
        return "huawei".equals(manufacturer) || "honor".equals(manufacturer);
    }

    public static boolean ؠ() {
        return "vivo".equals(DeviceUtils.getManufacturer().toLowerCase());
    }

    public static boolean ހ() {
        String manufacturer = DeviceUtils.getManufacturer().toLowerCase();
        return "xiaomi".equals(manufacturer) || "redmi".equals(manufacturer);
    }
}
