package android.support.v4.ads;

/**
 * The scene a job's result belongs to (which ad and which report). Each has a string code, the
 * form it travels in through intents and fragment arguments.
 */
public enum CleanType {
    NATIVE_ACCELERATE("native_accelerate"),
    NATIVE_DEEP_CLEAN_RESULT("native_deep_clean_result"),
    NATIVE_COOLING("native_cooling"),
    NATIVE_NET_OPT("native_net_opt"),
    NATIVE_ANTI_RUB_NET("native_anti_rub_net"),
    NATIVE_NET_SPEED_TEST("native_net_speed_test"),
    NATIVE_EXTERNAL_CLEAN_RESULT("native_external_clean_result"),
    NATIVE_CLEAN_WX("native_clean_wx"),
    NATIVE_CLEAN_QQ("native_clean_qq"),
    INTERACTION_EXTERNAL_RESULT("interaction_external_result"),
    INTERACTION_COOLING("interaction_cooling");

    private final String code;

    CleanType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The scene with this code; null for a code no scene has.
     */
    public static CleanType parse(String code) {
        for (CleanType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
