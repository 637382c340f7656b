/*
 * Made and scheduled by the Logger constructor; passes its Logger to the static check.
 */
package com.cocos.analytics.b;

// Every 30 s: checkAndUploadLog.
final class b implements Runnable {

    private final Logger logger;

    b(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        Logger.checkAndUploadLog(logger);
    }
}
