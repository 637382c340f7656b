/*
 * Subclasses fill the shared object a; Logger.a queues what b() returns.
 */
package com.cocos.analytics.a;

import org.json.JSONObject;

// An analytics event; b() gives its JSON object.
public class c {

    protected final JSONObject a = new JSONObject();

    public final JSONObject b() {
        return a;
    }
}
