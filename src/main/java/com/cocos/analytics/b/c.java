/*
 * Made and scheduled by the Logger constructor; sendHeartbeat itself checks whether heartbeats are
 * on.
 */
package com.cocos.analytics.b;

// Every 60 s: a heartbeat while heartbeats are on.
final class c implements Runnable {

    private final Logger logger;

    c(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        Logger.sendHeartbeat(logger);
    }
}
