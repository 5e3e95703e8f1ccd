package com.taobao.accs.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentFilter;

import com.taobao.accs.ServiceApi;
import com.torrotor.wifi.master.lite.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The push channel's receivers, which nothing in the app registers (they are package-private and
 * take the channel's state): registered here as the push SDK would, for its state and disconnect
 * broadcasts. The channel's mode and last state frame are read back with queryProperty.
 */
@RunWith(RobolectricTestRunner.class)
public class AccsReceiversTest {
    private static final String FORE = "com.taobao.accs.ACTION_STATE_FORE";
    private static final String BACK = "com.taobao.accs.ACTION_STATE_BACK";
    private static final String DEEPBACK = "com.taobao.accs.ACTION_STATE_DEEPBACK";

    private static NetworkState channel() {
        NetworkState state = new NetworkState();
        state.appKey = "accs-test-key";
        return state;
    }

    private static IntentFilter filter(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        return filter;
    }

    @Test
    public void stateBroadcastsSetTheModeAndSendForegroundAndBackgroundFrames() {
        Driver d = new Driver();
        NetworkState state = channel();
        d.app.registerReceiver(new AppStateReceiver(state), filter(FORE, BACK, DEEPBACK));

        // No service process answers: the first broadcast only sets up the in-process channel.
        d.broadcast(new Intent(FORE));
        assertTrue(state.serviceApi instanceof AccsServiceProxy);
        assertNull(state.serviceApi.queryProperty("mode"));

        ServiceApi api = state.serviceApi;
        d.broadcast(new Intent(FORE));
        assertEquals("1", api.queryProperty("mode"));
        assertEquals("foreground", api.queryProperty("state"));
        d.broadcast(new Intent(BACK));
        assertEquals("0", api.queryProperty("mode"));
        assertEquals("foreground", api.queryProperty("state"));
        d.broadcast(new Intent(DEEPBACK));
        assertEquals("2", api.queryProperty("mode"));
        assertEquals("background", api.queryProperty("state"));
        d.broadcast(new Intent(FORE).putExtra("state", false));
        assertEquals("1", api.queryProperty("mode"));
        assertEquals("background", api.queryProperty("state"));
        assertSame(api, state.serviceApi);
    }

    @Test
    public void disconnectRebuildsTheChannelInProcess() {
        Driver d = new Driver();
        NetworkState state = channel();
        d.app.registerReceiver(new DisconnectReceiver(state), filter("com.taobao.aranger.DISCONNECT"));
        d.app.registerReceiver(new AppStateReceiver(state), filter(FORE));

        d.broadcast(new Intent("com.taobao.aranger.DISCONNECT"));
        assertTrue(state.serviceApi instanceof AccsServiceProxy);
        ServiceApi api = state.serviceApi;
        d.broadcast(new Intent(FORE));
        assertSame(api, state.serviceApi);
        assertEquals("1", api.queryProperty("mode"));
        assertEquals("foreground", api.queryProperty("state"));
    }
}
