/*
 * Holds the one analytics agent for the process. The application context it keeps serves the
 * record store and heartbeat events. The Logger it makes receives the lifecycle calls: resume
 * switches heartbeats on, pause switches them off and destroy flushes queued events to the store.
 * init must run before onResume, onPause or onDestroy, since those dereference mLogger, which only
 * init sets.
 */
package com.cocos.analytics;

import android.content.Context;

import com.cocos.analytics.b.Logger;
import com.cocos.analytics.b.f;

public final class CAAgent {

    private static final CAAgent sInstance = new CAAgent();
    private Context mContext = null;
    private Logger mLogger = null;

    public static CAAgent sharedInstance() {
        return sInstance;
    }

    public static boolean isInited() {
        return sInstance.mLogger != null;
    }

    public Context getContext() {
        return mContext;
    }

    // Keeps the application context, opens its record store and makes the event logger once.
    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        // A repeat init from the same application returns here without reopening the store.
        if (appContext == sInstance.mContext) {
            return;
        }
        sInstance.mContext = appContext;
        f.a();
        if (sInstance.mLogger == null) {
            sInstance.mLogger = new Logger();
        }
    }

    public static void onResume() {
        sInstance.mLogger.c();
    }

    public static void onPause() {
        sInstance.mLogger.b();
    }

    public static void onDestroy() {
        sInstance.mLogger.destroy();
    }
}
