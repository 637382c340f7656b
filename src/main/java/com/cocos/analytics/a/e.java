/*
 * Fills the heartbeat fields once, at construction; a JSONException from put is only logged,
 * leaving the object partly filled.
 */
package com.cocos.analytics.a;

import android.content.Context;

import org.json.JSONException;

// The heartbeat event: its kind, the app's package name and the time.
public final class e extends c {

    public e(Context context) {
        try {
            a.put("event", "heartbeat");
            a.put("package", context.getPackageName());
            a.put("time", System.currentTimeMillis());
        } catch (JSONException ex) {
            com.cocos.analytics.c.b.a(ex);
        }
    }
}
