/*
 * Stand-in for the analytics SDK's EventInit: the entry point that holds the event car, the event
 * manager and the device facts. There is no server; init(Context) points the car at a local log
 * file and collects the device facts with DevInfo, whose rules give the sdk uid.
 */
package com.xyz.event;

import android.content.Context;
import android.text.TextUtils;

import com.xyz.event.bean.DevInfo;
import com.xyz.event.utils.ShareUtil;

public class EventInit {
    private static EventInit instance;

    private final EventCar eventCar = new EventCar();
    private final EventManager eventManager = new EventManager();
    private Context context;
    private DevInfo devInfo;

    private EventInit() {
    }

    public static synchronized EventInit getInstance() {
        if (instance == null) {
            instance = new EventInit();
        }
        return instance;
    }

    /**
     * Opens the event log in the app's files dir and runs DevInfo.init. The uid may arrive a
     * moment later, from DevInfo's OAID worker.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        eventCar.attach(this.context);
        devInfo = new DevInfo();
        devInfo.init(this.context);
    }

    /**
     * The uid DevInfo holds, or else the one its OAID worker stored in ShareUtil under "sdkUID"
     * (DevInfo writes its fallback uid only there). Empty until init has run.
     */
    public String getSdkUid() {
        if (context == null) {
            return "";
        }
        String uid = devInfo.getSdkUID();
        if (TextUtils.isEmpty(uid)) {
            uid = ShareUtil.getInstance(context).getParam("sdkUID");
        }
        return uid;
    }

    public EventCar getEventCar() {
        return eventCar;
    }

    public EventManager getEventManager() {
        return eventManager;
    }
}
