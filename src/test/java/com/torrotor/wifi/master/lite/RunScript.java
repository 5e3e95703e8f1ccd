package com.torrotor.wifi.master.lite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command: runs the script named by -Drun.script (see the README) through the Driver,
 * on a phone-sized screen, printing the screen after each step. Run with `mvn -q -Prun test -Drun.script=FILE`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class RunScript {

    @Test
    public void run() throws Exception {
        String script = System.getProperty("run.script");
        // Frames run as the script's waits pass, so a looping animation doesn't hold a step.
        ShadowChoreographer.setPaused(true);
        // Android's JNI helpers look their classes up once, at first use. That is done here, on the
        // main thread: a first use on a thread that decodes pictures can fail and abort the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        Driver d = new Driver();
        for (String raw : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] w = line.split("\\s+");
            String rest = line.substring(w[0].length()).trim();
            switch (w[0]) {
                case "wifi-on": d.wifiOn(true); continue;
                case "wifi-off": d.wifiOn(false); continue;
                case "wifi-scan": d.wifiScan(w[1], w[2], w[3], Integer.parseInt(w[4]), Integer.parseInt(w[5])); continue;
                case "wifi-connected": d.wifiConnected(w[1], w[2], w[3], Integer.parseInt(w[4])); continue;
                case "file": d.file(w[1], Long.parseLong(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 0); continue;
                case "app": d.app(w[1], rest.substring(w[1].length()).trim()); continue;
                case "battery": d.battery(Float.parseFloat(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 50); continue;
                case "storage": d.storage(Long.parseLong(w[1]), Long.parseLong(w[2])); continue;
                case "grant": d.grant(w[1]); continue;
                case "setting": d.setting(w[1], rest.substring(w[1].length()).trim()); continue;
                case "start": d.start(); break;
                case "click": d.click(rest); break;
                case "type": d.type(w[1], rest.substring(w[1].length()).trim()); break;
                case "allow": d.answerPermissions(true); break;
                case "deny": d.answerPermissions(false); break;
                case "result": d.result(w[1].equals("ok"), w.length > 2 ? w[2].substring("file=".length()) : null); break;
                case "swipe": d.swipe(w[1], w.length > 2 ? rest.substring(w[1].length()).trim() : null); break;
                case "back": d.back(); break;
                case "home": d.home(); break;
                case "return": d.returnToApp(); break;
                case "wait": d.waitMs(Long.parseLong(w[1])); break;
                case "intent": d.startActivity(extras(new Intent(d.app, Class.forName(w[1])), w)); break;
                case "broadcast": d.broadcast(extras(new Intent(w[1]), w)); break;
                case "screen":
                    if (w.length > 1) {
                        d.screenshot(w[1]);
                    }
                    break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            System.out.println("== " + line);
            System.out.print(d.describe());
        }
    }

    /**
     * key=value words after the second: data=URI sets the intent's data (e.g. package:NAME for
     * PACKAGE_ADDED); true/false become booleans, whole numbers ints, the rest strings.
     */
    private static Intent extras(Intent intent, String[] w) {
        for (int i = 2; i < w.length; i++) {
            String[] kv = w[i].split("=", 2);
            String v = kv[1];
            if (kv[0].equals("data")) {
                intent.setData(Uri.parse(v));
            } else if (v.equals("true") || v.equals("false")) {
                intent.putExtra(kv[0], Boolean.parseBoolean(v));
            } else if (v.matches("-?\\d+")) {
                intent.putExtra(kv[0], Integer.parseInt(v));
            } else {
                intent.putExtra(kv[0], v);
            }
        }
        return intent;
    }
}
