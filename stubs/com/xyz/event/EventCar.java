/*
 * Stand-in for the analytics SDK's event car, the sender behind EventInit.getEventCar(). There is
 * no server: each sent event is appended as one JSON line to files/xyz-events.log, which a run can
 * read back.
 */
package com.xyz.event;

import android.content.Context;

import com.xyz.event.bean.event.EventInfo;
import com.xyz.event.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class EventCar {
    public static final String LOG_FILE_NAME = "xyz-events.log";
    private static final String TAG = "EventCar";

    private File logFile;

    synchronized void attach(Context context) {
        logFile = new File(context.getFilesDir(), LOG_FILE_NAME);
    }

    /**
     * Appends {"time": send time in ms, "name": ..., and the event's other non-empty fields}.
     * Before EventInit.init there is no file, and the event is dropped with an error log.
     */
    public synchronized void send(EventInfo eventInfo) {
        if (eventInfo == null) {
            Logger.e(TAG, "send: null event dropped");
            return;
        }
        if (logFile == null) {
            Logger.e(TAG, "send before init, dropped: " + eventInfo.getName());
            return;
        }
        try {
            JSONObject line = eventInfo.toJson();
            line.put("time", System.currentTimeMillis());
            Writer writer = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8);
            try {
                writer.write(line.toString() + "\n");
            } finally {
                writer.close();
            }
            Logger.d(TAG, line.toString());
        } catch (JSONException | IOException e) {
            Logger.e(TAG, "send failed: " + eventInfo.getName() + " " + e);
        }
    }
}
