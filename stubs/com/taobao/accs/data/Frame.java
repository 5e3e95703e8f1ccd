/*
 * Stand-in for ACCS's Frame: a message on the channel. The state frames carry the app's state,
 * "foreground" or "background", and the property the sender passed.
 */
package com.taobao.accs.data;

public class Frame {
    public final String state;
    public final String data;

    private Frame(String state, String data) {
        this.state = state;
        this.data = data;
    }

    public static Frame createForegroundFrame(String data) {
        return new Frame("foreground", data);
    }

    public static Frame createBackgroundFrame(String data) {
        return new Frame("background", data);
    }

    @Override
    public String toString() {
        return "Frame{state=" + state + ", data=" + data + "}";
    }
}
