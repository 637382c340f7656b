/*
 * Buffers events in memory, moves them into the SQLite record store kept by f and hands uploads to
 * d. One scheduler thread runs the 30 s upload check (b), the 60 s heartbeat (c) and the flush (e)
 * queued after each event. Uploads run on their own single-thread executor, so a slow request does
 * not hold up those ticks. The events array is shared by callers and both threads and is only read
 * or replaced while holding LOCK.
 */
package com.cocos.analytics.b;

import android.content.Context;

import com.cocos.analytics.CAAgent;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public final class Logger {

    private static final Object LOCK = new Object();
	private ScheduledExecutorService scheduler = null;
	ExecutorService uploadExecutor = null;
    Future uploadTask = null;
	private JSONArray events = new JSONArray();
    boolean heartbeatEnabled = false;

	public Logger() {
		this.scheduler = Executors.newSingleThreadScheduledExecutor();
		scheduler.scheduleWithFixedDelay(new b(this), 30L, 30L, TimeUnit.SECONDS);
        scheduler.scheduleWithFixedDelay(new c(this), 60L, 60L, TimeUnit.SECONDS);
		this.uploadExecutor = Executors.newSingleThreadExecutor();
	}

    // Flushes pending events to the database and starts an upload if records are waiting.
    static void checkAndUploadLog(Logger logger) {
        com.cocos.analytics.c.b.c("checkAndUploadLog");
        if (CAAgent.isInited()) {
            // A closed store is reopened once; if it is still closed, the tick returns and events
            // stay in memory until a later try.
            if (!f.b()) {
                f.a();
            }
            if (!f.b()) {
                com.cocos.analytics.c.b.b("checkAndUploadLog, database is not open!");
                return;
            }
            logger.d();
            // f.c() counts stored rows, so a flushed heartbeat gives 1 and starts an upload. A new
            // upload is submitted only when none is set or the last one has finished, so at most
            // one runs.
            if (f.c() != 0 && (logger.uploadTask == null || logger.uploadTask.isDone())) {
                logger.uploadTask = logger.uploadExecutor.submit(new d(logger));
            }
        }
    }

    private synchronized void addRecordToDataBase(String eventType, String elem) {

        if (!f.b()) {
            com.cocos.analytics.c.b.b("addRecordToDataBase, database init failed!");
            return;
        }

        f.a(eventType, a(elem));
        return;

    }

    private static byte[] a(String json) {
        byte result[] = null;
        if (json != null) {
            try {
                result = json.getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException e) {
            }
        }
        return result;
    }

    // Queues a heartbeat event while heartbeats are enabled.
    static void sendHeartbeat(Logger logger) {
        if (logger.heartbeatEnabled) {
            com.cocos.analytics.c.b.c("send heartbeat event");
            Context context = CAAgent.sharedInstance().getContext();
            if (context != null) {
                logger.a(new com.cocos.analytics.a.e(context));
            }
        }
    }

	/**
	 * Writes each queued event to the store as type userEvent, then swaps in an empty array. Both
	 * steps happen in one LOCK hold, so an event put by a() meanwhile waits instead of being
	 * dropped.
	 */
	final void d() {
		if (this.events != null) {
			synchronized (LOCK) {
				for (int i = 0; i < this.events.length(); ++i) {
					try {
						this.addRecordToDataBase("userEvent", this.events.get(i).toString());
					} catch (JSONException ex) {
						com.cocos.analytics.c.b.a(ex);
					}
				}
				this.events = new JSONArray();
			}
		}
	}

	public final void destroy() {
		com.cocos.analytics.c.b.c("destroy...");
		this.d();
	}

	public final void a(com.cocos.analytics.a.c event) {
		if (this.events != null) {
            synchronized (LOCK) {
                this.events.put(event.b());
                // Each event also queues a flush on the scheduler, so it reaches the store without
                // waiting for the 30 s check.
                scheduler.execute(new e(this));
            }
		}
	}

    public final void b() {
        this.heartbeatEnabled = false;
    }

    public final void c() {
        this.heartbeatEnabled = true;
    }
}
