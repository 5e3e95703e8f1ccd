package android.support.v4.ads;

/**
 * Hides a function tile's badge: 1 clean, 2 speed, 3 cooling.
 */
public class FunctionHideEvent {
    private final int functionType;

    public FunctionHideEvent(int functionType) {
        this.functionType = functionType;
    }

    public int getFunctionType() {
        return functionType;
    }
}
