// Stand-in for the vivo sign-in SDK (not rebuilt here): login signs in a local account at once,
// with an open id and a token made for that login, and reportRoleInfo logs the role.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.util.Log;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";
    private static final Map<Activity, VivoAccountCallback> sCallbacks = new WeakHashMap<>();

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sCallbacks.put(activity, callback);
    }

    public static void login(Activity activity) {
        String openId = UUID.randomUUID().toString().replace("-", "");
        Log.d(TAG, "login " + openId);
        sCallbacks.get(activity).onVivoAccountLogin("player" + openId.substring(0, 6), openId,
                UUID.randomUUID().toString());
    }

    public static void reportRoleInfo(VivoRoleInfo role) {
        Log.d(TAG, "reportRoleInfo " + role);
    }
}
