package android.support.v4.ads;

import com.seldeno.next.application.BaseApplication;
import com.seldeno.next.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Placement → ad unit id, from the shipped assets file ad_config.json, shaped
 * {"placement": {"adUnitId": "..."}}. Until loadConfig has run, and for a placement the file does
 * not name, there is no entry, and callers use their placeholder ids.
 */
public class AdConfigManager {
    private static final String CONFIG_FILE = "ad_config.json";
    private static AdConfigManager instance;
    private HashMap<String, AdConfigHolder.AdConfig> configMap = new HashMap<>();

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    /**
     * Reads the file again; a missing or unreadable file leaves no entries.
     */
    public void loadConfig() {
        HashMap<String, AdConfigHolder.AdConfig> map = new HashMap<>();
        try (InputStream in = BaseApplication.getAppContext().getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            Iterator<String> placements = json.keys();
            while (placements.hasNext()) {
                String placement = placements.next();
                map.put(placement, new AdConfigHolder.AdConfig(json.getJSONObject(placement).optString("adUnitId")));
            }
        } catch (IOException | JSONException e) {
            LogUtils.logWarn("AdConfigManager", CONFIG_FILE + " not read: " + e);
        }
        configMap = map;
    }

    /**
     * The placement's ad unit id, or "" when it has none.
     */
    public String getAdUnitId(String placement) {
        AdConfigHolder.AdConfig config = configMap.get(placement);
        return config == null ? "" : config.getAdUnitId();
    }

    public HashMap<String, AdConfigHolder.AdConfig> getConfigMap() {
        return configMap;
    }
}
