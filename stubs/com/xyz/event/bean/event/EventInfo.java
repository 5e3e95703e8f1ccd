/*
 * Stand-in for the analytics SDK's EventInfo: one event to send. The callers fill the name, and
 * for ad events also the fifth slot of the six-argument genEvent with a JSON text; the other slots
 * come as "" or null and are kept as given.
 */
package com.xyz.event.bean.event;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventInfo {
    private final String type;
    private final String name;
    private final String page;
    private final String value;
    private final String extra;
    private final Object data;

    private EventInfo(String type, String name, String page, String value, String extra, Object data) {
        this.type = type;
        this.name = name;
        this.page = page;
        this.value = value;
        this.extra = extra;
        this.data = data;
    }

    public static EventInfo genEvent(String name) {
        return new EventInfo("", name, "", "", "", null);
    }

    public static EventInfo genEvent(String type, String name, String page, String value, String extra, Object data) {
        return new EventInfo(type, name, page, value, extra, data);
    }

    public String getName() {
        return name;
    }

    /**
     * The name, then each other field that is not empty.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        putIfSet(json, "type", type);
        putIfSet(json, "page", page);
        putIfSet(json, "value", value);
        putIfSet(json, "extra", extra);
        if (data != null) {
            json.put("data", String.valueOf(data));
        }
        return json;
    }

    private static void putIfSet(JSONObject json, String key, String field) throws JSONException {
        if (!TextUtils.isEmpty(field)) {
            json.put(key, field);
        }
    }
}
