package com.cocos.analytics.b;

// Every 60 s: a heartbeat while heartbeats are on.
final class c implements Runnable {

    private final a logger;

    c(a logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        a.sendHeartbeat(logger);
    }
}
