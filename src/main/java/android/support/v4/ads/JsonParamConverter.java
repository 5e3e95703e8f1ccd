package android.support.v4.ads;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonParamConverter {

    private JsonConverter converter;

    private JsonParamConverter(JsonConverter converter) {
        this.converter = converter;
    }

    static JsonParamConverter create(JsonConverter converter) {
        return new JsonParamConverter(converter);
    }

    /**
     * As parsing the raw string to an object.
     *
     * @return return a java-object.
     */
    @NonNull
    <T> T fromJson(@NonNull String rawStr, @NonNull Type target) throws JSONException {
        //verify json
        validate(rawStr);
        // JSONObject and its subclasses are built directly with org.json, and the converter is
        // bypassed.
        if (target.equals(JSONObject.class) ||
                (target instanceof Class && JSONObject.class.isAssignableFrom((Class<?>) target))) {
            return (T) new JSONObject(rawStr);
        }
        return converter.fromJson(rawStr, target);
    }

    /**
     * Convert an object to json raw string.
     *
     * @param param the target object to be convert.
     * @return the json raw string.
     */
    @NonNull
    <T> String toJson(T param) {
        // Null becomes an empty object and skips validation.
        if (param == null) {
            return "{}";
        }
        String json;
        if (param instanceof JSONObject || param instanceof JSONArray) {
            json = param.toString();
        } else {
            json = converter.toJson(param);
        }
        //verify json
        validate(json);
        return json;
    }

    /**
     * Checks only the outer braces, so arrays and any text not wrapped in braces are reported. It
     * reports without throwing, so callers still get or parse the string.
     */
    private static void validate(String json) {
        if (!json.startsWith("{") || !json.endsWith("}")) {
            ExceptionReporter.report(
                    new IllegalArgumentException("Param is not allowed to be List or JSONArray, rawString:\n " + json));
        }
    }
}
