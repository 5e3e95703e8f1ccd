package android.support.v4.ads;

import com.seldeno.next.utils.DeviceUtils;

/**
 * ROM checks by the device maker: isHuaweiOrHonor() Huawei/Honor (EMUI), isVivo() vivo,
 * isXiaomiOrRedmi() Xiaomi/Redmi (MIUI).
 */
public class RomUtils {

    public static boolean isHuaweiOrHonor() {
        String manufacturer = DeviceUtils.getManufacturer().toLowerCase();
        return "huawei".equals(manufacturer) || "honor".equals(manufacturer);
    }

    public static boolean isVivo() {
        return "vivo".equals(DeviceUtils.getManufacturer().toLowerCase());
    }

    public static boolean isXiaomiOrRedmi() {
        String manufacturer = DeviceUtils.getManufacturer().toLowerCase();
        return "xiaomi".equals(manufacturer) || "redmi".equals(manufacturer);
    }
}
