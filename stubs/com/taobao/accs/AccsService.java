/*
 * Stand-in for ACCS's AccsService, the service whose process hosts the push channel. The callers
 * only name it as the target of ARanger calls, which reach no other process here, so nothing binds
 * it and it needs no manifest entry.
 */
package com.taobao.accs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AccsService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
