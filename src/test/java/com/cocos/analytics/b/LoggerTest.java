package com.cocos.analytics.b;

import static org.junit.Assert.assertEquals;

import com.cocos.analytics.CAAgent;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.GameService;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    private HttpServer collector;
    private ActivityController<AppActivity> app;
    private Logger logger;

    @Before
    public void start() throws Exception {
        collector = GameService.start(0, "stubs/server/games.properties");
        collect("/collect");
        app = Robolectric.buildActivity(AppActivity.class).setup();
        Field field = CAAgent.class.getDeclaredField("mLogger");
        field.setAccessible(true);
        logger = (Logger) field.get(CAAgent.sharedInstance());
    }

    @After
    public void stop() {
        collector.stop(0);
        // Cleared so a later test does not reach the stopped server.
        System.clearProperty("analytics.url");
    }

    private void collect(String path) {
        System.setProperty("analytics.url", "http://127.0.0.1:" + collector.getAddress().getPort() + path);
    }

    // The ticks' entry points, instead of waiting 60 s and 30 s.
    private void heartbeatThenUpload() throws Exception {
        new c(logger).run();
        logger.d();
        assertEquals(1, f.c());
        new b(logger).run();
        // Waits up to 5 s for the upload that checkAndUploadLog submitted; the count checked
        // afterwards shows whether rows were deleted.
        logger.uploadTask.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void heartbeatIsStoredThenUploaded() throws Exception {
        heartbeatThenUpload();
        assertEquals(0, f.c());
    }

    @Test
    public void refusedUploadKeepsRecordsAndPausedAppSendsNoHeartbeat() throws Exception {
        collect("/refused");
        heartbeatThenUpload();
        assertEquals(1, f.c());
        app.pause();
        new c(logger).run();
        logger.d();
        // Once paused, heartbeatEnabled is false, so the tick queues nothing and the one refused
        // row is all that remains.
        assertEquals(1, f.c());
    }
}
