package android.support.v4.ads;

/**
 * A settings row: its icon and its text, both resource ids.
 */
public class SettingItem {
    public final int iconRes;
    public final int textRes;

    public SettingItem(int icon, int text) {
        this.iconRes = icon;
        this.textRes = text;
    }

    @Override
    public String toString() {
        return "SettingItem{icon=" + iconRes + ", text=" + textRes + "}";
    }
}
