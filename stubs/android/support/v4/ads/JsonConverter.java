/*
 * Stand-in for the SDK network layer's JSON converter, as JsonParamConverter hands on to it.
 */
package android.support.v4.ads;

import java.lang.reflect.Type;

import org.json.JSONException;

public interface JsonConverter {
    <T> T fromJson(String json, Type type) throws JSONException;

    String toJson(Object value);
}
