package com.cocos.analytics.b;

// Every 30 s: checkAndUploadLog.
final class b implements Runnable {

    private final a logger;

    b(a logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        a.checkAndUploadLog(logger);
    }
}
