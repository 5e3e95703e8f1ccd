/*
 * Gathers device identifiers and screen, locale and system attributes into one object, and mirrors
 * each value into ShareUtil storage. init chooses a path from the stored "key_dev_info_cache_time"
 * timestamp. If it is missing or more than five minutes old, initFromSystem rereads every value
 * from SystemUtil and rewrites the store with a fresh timestamp. Otherwise initFromShare uses the
 * stored values and fetches only the empty ones. Both paths start initOaid in the background only
 * when neither sdkUID nor oaid is stored, so those two fields may still be empty when init
 * returns.
 */
package com.xyz.event.bean;

import android.content.Context;
import android.text.TextUtils;

import com.xyz.event.common.TaskManager;
import com.xyz.event.common.Worker;
import com.xyz.event.oaid.OaidCallback;
import com.xyz.event.oaid.OaidObtainUtil;
import com.xyz.event.utils.ShareUtil;
import com.xyz.event.utils.SystemUtil;

import java.util.Locale;

public class DevInfo {
    private String imei;
    private String imsi;
    private String mac;
    private String androidID;
    /**
     * Not read from storage. Both init paths set it to "2".
     */
    private String platform;
    private String devType;
    private String osVersion;
    private String userAgent;
    /**
     * Loaded from storage by init. If it was empty, initOaid fills it later only when a non-empty
     * oaid arrives, and it holds the md5 of that value, not the raw one.
     */
    private String oaid;
    private String resolution;
    private String screenSize;
    private String screenWidth;
    private String screenHeight;
    private String density;
    /**
     * Either the same md5 value as oaid or an id generated from device values plus the current
     * seconds, as set in initOaid.
     */
    private String sdkUID;
    private String model;
    private String brand;
    private String language;
    private String sim;
    private String root;
    private String serial;
    private String uuid;
    private String osRom;
    private String cpu;

    public String getMac() {
        return mac;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDensity() {
        return density;
    }

    public String getSdkUID() {
        return sdkUID;
    }

    public String getAndroidID() {
        return androidID;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public String getLanguage() {
        return language;
    }

    public String getSim() {
        return sim;
    }

    public String getRoot() {
        return root;
    }

    public String getSerial() {
        return serial;
    }

    public String getScreenWidth() {
        return screenWidth;
    }

    public String getScreenHeight() {
        return screenHeight;
    }

    public String getUuid() {
        return uuid;
    }

    public String getOsRom() {
        return osRom;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDevType() {
        return devType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getCpu() {
        return cpu;
    }

    public String getOaid() {
        return oaid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public void setSdkUID(String sdkUID) {
        this.sdkUID = sdkUID;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOsRom(String osRom) {
        this.osRom = osRom;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    /**
     * Does nothing more than pick a path: initFromSystem when the cache is stale, initFromShare
     * when it is fresh. Afterwards the getters return the values loaded by that path.
     */
    public void init(Context context) {
        String time = ShareUtil.getInstance(context).getParam("key_dev_info_cache_time");
        // A missing timestamp becomes "0", which forces the system path, since 0 plus 300000 ms is
        // below any current time.
        if (TextUtils.isEmpty(time)) {
            time = "0";
        }
        // A stored value with a non-digit character, such as "-5" or "12a", fails this check, so
        // neither path runs and every field keeps its earlier value.
        if (TextUtils.isDigitsOnly(time)) {
            long tmp = Long.parseLong(time);
            // 5 * 60 * 1000 is 300000 ms. For example, a stored time of 1000000 keeps the cached
            // path until the clock passes 1300000.
            if (tmp + 5 * 60 * 1000 < System.currentTimeMillis()) {
                // 从系统获取，并缓存5分钟
                initFromSystem(context);
            } else {
                // 从缓存获取
                initFromShare(context);
            }
        }
    }

    /**
     * Never writes "key_dev_info_cache_time", so the timestamp still marks the last system read,
     * and the system path returns once five minutes have passed since then. Each value follows one
     * pattern: take the stored value and, only if it is empty, fetch it from SystemUtil and store
     * it. A value that comes back empty is stored empty and fetched again on the next call.
     */
    private void initFromShare(Context context) {
        sdkUID = ShareUtil.getInstance(context).getParam("sdkUID");
        oaid = ShareUtil.getInstance(context).getParam("oaid");
        // Runs only when both stored ids are empty. If either one is present, no background lookup
        // starts.
        if (TextUtils.isEmpty(sdkUID) && TextUtils.isEmpty(oaid)) {
            initOaid(context);
        }
        imei = ShareUtil.getInstance(context).getParam("imei");
        if (TextUtils.isEmpty(imei)) {
            imei = SystemUtil.getIMEI(context);
            ShareUtil.getInstance(context).setParam("imei", imei);
        }
        imsi = ShareUtil.getInstance(context).getParam("imsi");
        if (TextUtils.isEmpty(imsi)) {
            imsi = SystemUtil.getIMSI(context);
            ShareUtil.getInstance(context).setParam("imsi", imsi);
        }

        mac = ShareUtil.getInstance(context).getParam("mac");
        if (TextUtils.isEmpty(mac)) {
            mac = SystemUtil.getMacAddress();
            ShareUtil.getInstance(context).setParam("mac", mac);
        }
        androidID = ShareUtil.getInstance(context).getParam("androidID");
        if (TextUtils.isEmpty(androidID)) {
            androidID = SystemUtil.getAndroid_Id(context);
            ShareUtil.getInstance(context).setParam("androidID", androidID);
        }
        userAgent = ShareUtil.getInstance(context).getParam("userAgent");
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = SystemUtil.getUserAgent(context);
            ShareUtil.getInstance(context).setParam("userAgent", userAgent);
        }
        osVersion = ShareUtil.getInstance(context).getParam("osVersion");
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = SystemUtil.getAndroidVersion();
            ShareUtil.getInstance(context).setParam("osVersion", osVersion);
        }
        // A constant rather than a stored value, so it is the same on both paths.
        platform = "2";
        devType = ShareUtil.getInstance(context).getParam("devType");
        if (TextUtils.isEmpty(devType)) {
            devType = SystemUtil.getDevType(context);
            ShareUtil.getInstance(context).setParam("devType", devType);
        }
        brand = ShareUtil.getInstance(context).getParam("brand");
        if (TextUtils.isEmpty(brand)) {
            brand = SystemUtil.getBrand();
            ShareUtil.getInstance(context).setParam("brand", brand);
        }

        model = ShareUtil.getInstance(context).getParam("model");
        if (TextUtils.isEmpty(model)) {
            model = SystemUtil.getModel();
            ShareUtil.getInstance(context).setParam("model", model);
        }
        resolution = ShareUtil.getInstance(context).getParam("resolution");
        if (TextUtils.isEmpty(resolution)) {
            resolution = SystemUtil.getScreenResolution(context);
            ShareUtil.getInstance(context).setParam("resolution", resolution);
        }
        screenSize = ShareUtil.getInstance(context).getParam("screenSize");
        if (TextUtils.isEmpty(screenSize)) {
            screenSize = SystemUtil.getScreenSize(context);
            ShareUtil.getInstance(context).setParam("screenSize", screenSize);
        }
        density = ShareUtil.getInstance(context).getParam("density");
        if (TextUtils.isEmpty(density)) {
            density = SystemUtil.getScreenDensity(context);
            ShareUtil.getInstance(context).setParam("density", density);
        }
        language = ShareUtil.getInstance(context).getParam("language");
        if (TextUtils.isEmpty(language)) {
            // The language code of the default Locale at the time of the fetch, for example "en".
            // Once stored, a later change of the system language is picked up only by the system
            // path.
            language = Locale.getDefault().getLanguage();
            ShareUtil.getInstance(context).setParam("language", language);
        }
        sim = ShareUtil.getInstance(context).getParam("sim");
        if (TextUtils.isEmpty(sim)) {
            sim = SystemUtil.getSimNumber(context);
            ShareUtil.getInstance(context).setParam("sim", sim);
        }
        cpu = ShareUtil.getInstance(context).getParam("cpu");
        if (TextUtils.isEmpty(cpu)) {
            // Reads the ro.product.cpu.abi system property, the device's primary ABI, for example
            // "arm64-v8a".
            cpu = SystemUtil.getSystemProperty("ro.product.cpu.abi");
            ShareUtil.getInstance(context).setParam("cpu", cpu);
        }
        root = ShareUtil.getInstance(context).getParam("root");
        if (TextUtils.isEmpty(root)) {
            root = SystemUtil.getRoot();
            ShareUtil.getInstance(context).setParam("root", root);
        }
        serial = ShareUtil.getInstance(context).getParam("serial");
        if (TextUtils.isEmpty(serial)) {
            serial = SystemUtil.getSerial();
            ShareUtil.getInstance(context).setParam("serial", serial);
        }
        screenWidth = ShareUtil.getInstance(context).getParam("screenWidth");
        if (TextUtils.isEmpty(screenWidth)) {
            screenWidth = SystemUtil.getDisplayWidth(context);
            ShareUtil.getInstance(context).setParam("screenWidth", screenWidth);
        }

        screenHeight = ShareUtil.getInstance(context).getParam("screenHeight");
        if (TextUtils.isEmpty(screenHeight)) {
            screenHeight = SystemUtil.getDisplayHeight(context);
            ShareUtil.getInstance(context).setParam("screenHeight", screenHeight);
        }

        uuid = ShareUtil.getInstance(context).getParam("uuid");
        if (TextUtils.isEmpty(uuid)) {
            // Fetched only when nothing is stored. The system path calls SystemUtil.getUUID again
            // on every refresh and stores whatever it returns.
            uuid = SystemUtil.getUUID();
            ShareUtil.getInstance(context).setParam("uuid", uuid);
        }
        osRom = ShareUtil.getInstance(context).getParam("osRom");
        if (TextUtils.isEmpty(osRom)) {
            osRom = SystemUtil.getRom(context);
            ShareUtil.getInstance(context).setParam("osRom", osRom);
        }
    }

    /**
     * Overwrites every field except sdkUID and oaid, which are only read from storage. It writes
     * each value back right after fetching it.
     */
    private void initFromSystem(Context context) {
        sdkUID = ShareUtil.getInstance(context).getParam("sdkUID");
        oaid = ShareUtil.getInstance(context).getParam("oaid");
        if (TextUtils.isEmpty(sdkUID) && TextUtils.isEmpty(oaid)) {
            initOaid(context);
        }
        imei = SystemUtil.getIMEI(context);
        ShareUtil.getInstance(context).setParam("imei", imei);
        imsi = SystemUtil.getIMSI(context);
        ShareUtil.getInstance(context).setParam("imsi", imsi);
        mac = SystemUtil.getMacAddress();
        ShareUtil.getInstance(context).setParam("mac", mac);
        androidID = SystemUtil.getAndroid_Id(context);
        ShareUtil.getInstance(context).setParam("androidID", androidID);
        userAgent = SystemUtil.getUserAgent(context);
        ShareUtil.getInstance(context).setParam("userAgent", userAgent);
        osVersion = SystemUtil.getAndroidVersion();
        ShareUtil.getInstance(context).setParam("osVersion", osVersion);
        // Set without storing, matching initFromShare, which also never reads it from storage.
        platform = "2";
        devType = SystemUtil.getDevType(context);
        ShareUtil.getInstance(context).setParam("devType", devType);
        brand = SystemUtil.getBrand();
        ShareUtil.getInstance(context).setParam("brand", brand);
        model = SystemUtil.getModel();
        ShareUtil.getInstance(context).setParam("model", model);
        resolution = SystemUtil.getScreenResolution(context);
        ShareUtil.getInstance(context).setParam("resolution", resolution);
        screenSize = SystemUtil.getScreenSize(context);
        ShareUtil.getInstance(context).setParam("screenSize", screenSize);
        density = SystemUtil.getScreenDensity(context);
        ShareUtil.getInstance(context).setParam("density", density);
        language = Locale.getDefault().getLanguage();
        ShareUtil.getInstance(context).setParam("language", language);
        sim = SystemUtil.getSimNumber(context);
        ShareUtil.getInstance(context).setParam("sim", sim);
        cpu = SystemUtil.getSystemProperty("ro.product.cpu.abi");
        ShareUtil.getInstance(context).setParam("cpu", cpu);
        root = SystemUtil.getRoot();
        ShareUtil.getInstance(context).setParam("root", root);
        serial = SystemUtil.getSerial();
        ShareUtil.getInstance(context).setParam("serial", serial);
        screenWidth = SystemUtil.getDisplayWidth(context);
        ShareUtil.getInstance(context).setParam("screenWidth", screenWidth);
        screenHeight = SystemUtil.getDisplayHeight(context);
        ShareUtil.getInstance(context).setParam("screenHeight", screenHeight);
        uuid = SystemUtil.getUUID();
        ShareUtil.getInstance(context).setParam("uuid", uuid);
        osRom = SystemUtil.getRom(context);
        ShareUtil.getInstance(context).setParam("osRom", osRom);
        // The timestamp is written last, after all values are stored. If an earlier step throws,
        // the timestamp stays old and the next init retries the system path.
        ShareUtil.getInstance(context).setParam("key_dev_info_cache_time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * This runs on a TaskManager worker, so the fields it sets appear only after the callback, not
     * during the current init call. A non-empty oaid is md5-hashed and stored as both sdkUID and
     * oaid. An empty oaid, or a failure, stores a generated sdkUID in this object and in
     * ShareUtil and leaves oaid unchanged.
     */
    private void initOaid(final Context context) {
        // The lookup and its callback run off the calling thread, so fields set here may not be
        // visible when the getters are called right after init.
        TaskManager.getInstance().run(new Worker() {
            @Override
            public void work() {
                OaidObtainUtil.initOaidInfo(context, new OaidCallback() {
                    @Override
                    public void onSuccess(String oaid,  boolean isTrackingEnabled) {
                        if (!TextUtils.isEmpty(oaid)) {
                            // The parameter is replaced by its md5 before use, so only the hashed
                            // value reaches the fields and storage.
                            oaid = SystemUtil.md5(oaid);
                            DevInfo.this.sdkUID = oaid;
                            DevInfo.this.oaid = oaid;
                            // Stored under both keys, so the next init finds sdkUID and oaid
                            // non-empty and does not start another lookup.
                            ShareUtil.getInstance(context).setParam("sdkUID", DevInfo.this.sdkUID);
                            ShareUtil.getInstance(context).setParam("oaid", DevInfo.this.oaid);
                        } else {
                            // The generated id is the md5 of androidId_mac_brand_model followed by
                            // "_" and the whole seconds of the current time; for example, 12345678
                            // ms gives the suffix _12345. Brand and model are read from
                            // SystemUtil, since the callback may run before init has set them here.
                            DevInfo.this.sdkUID = SystemUtil.md5(SystemUtil.getAndroid_Id(context) + "_" + SystemUtil.getMacAddress() + "_" + SystemUtil.getBrand() + "_" + SystemUtil.getModel()) + "_" + System.currentTimeMillis() / 1000;
                            ShareUtil.getInstance(context).setParam("sdkUID", DevInfo.this.sdkUID);
                        }
                    }

                    @Override
                    public void onFail(String reason) {
                        // Same formula as the empty-oaid branch, so a failed lookup and an empty
                        // oaid lead to the same kind of id. Because the seconds suffix differs
                        // between calls, a new id is made each time this runs. Since oaid stays
                        // empty but sdkUID is now stored, the next init skips the lookup.
                        DevInfo.this.sdkUID = SystemUtil.md5(SystemUtil.getAndroid_Id(context) + "_" + SystemUtil.getMacAddress() + "_" + SystemUtil.getBrand() + "_" + SystemUtil.getModel()) + "_" + System.currentTimeMillis() / 1000;
                        ShareUtil.getInstance(context).setParam("sdkUID", DevInfo.this.sdkUID);
                    }
                });
            }
        });
    }
}
