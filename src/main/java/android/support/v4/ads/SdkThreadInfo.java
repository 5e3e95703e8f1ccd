/*
 * Holds the CPU count and the SDK thread count and names, and serializes them into a JSONObject.
 */
package android.support.v4.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk
 * 线程信息
 */
public class SdkThreadInfo {

    /**
     * sdk 所在进程的cup个数
     */
    private int cupCount = DeviceInfo.cpuCount;

    /**
     * sdk所在进程sdk线程的个数
     */
    private int sdkThreadCount = 0;

    /**
     * sdk所在进程sdk线程的名字
     */
    private String sdkThreadNames = "";

    public SdkThreadInfo(int sdkThreadCount,String sdkThreadNames){
        this.sdkThreadCount = sdkThreadCount;
        this.sdkThreadNames = sdkThreadNames;
    }

    /**
     * Returns null, not a partial object, when any put throws JSONException, so callers must check
     * for null. The CPU count is whatever DeviceInfo.cpuCount held when this object was built.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cupCount",cupCount);
            jsonObject.put("sdkThreadCount",sdkThreadCount);
            jsonObject.put("sdkThreadNames",sdkThreadNames);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }

        return jsonObject;
    }

}
