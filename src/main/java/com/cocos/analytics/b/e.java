/*
 * Queued by Logger.a after each event, so the flush runs on the scheduler thread.
 */
package com.cocos.analytics.b;

// Writes the queued events to the record store.
final class e implements Runnable {

    private final Logger logger;

    e(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        logger.d();
    }
}
