package org.cocos2dx.javascript;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;

import com.cat.knight.vivo.R;
import com.prirara.cat.ad.AdInfo;
import com.prirara.cat.ad.AdManager;
import com.prirara.cat.pay.SDKManager;
import com.privino.config.GameSwitches;
import com.privino.network.NetWorkHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import server.GameService;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private HttpServer server;
    private AppActivity activity;

    @Before
    public void start() throws Exception {
        server = GameService.start(0, "stubs/server/games.properties");
        pointAt(server);
        // setup() runs onCreate, so sign-in and the role report are already logged when a test
        // starts; the sign-in test triggers no login itself.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("gameservice.host");
    }

    private static void pointAt(HttpServer server) {
        System.setProperty("gameservice.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static List<String> logs(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            logs.add(item.msg);
        }
        return logs;
    }

    private static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void adsAnswerThroughTheBridge() {
        // The boolean results are only checked to be true; of these calls, only the closing event
        // for id 4 is expected to reach the bridge.
        assertTrue(AdManager.showAd(AdInfo.AD_TYPE_VIDEO, 1, AdInfo.AD_POS_CENTER) && AdManager.showBanner(2, 4));
        assertTrue(AdManager.closeBanner(2));
        AdManager.getInstance().closeAdEvent(4, AdInfo.AD_RESULT_SUCCESS);
        assertEquals(List.of("GameNativeInterface.getInstance().adEndEventCallback(4,\"SUCCESS\")"), scripts());
    }

    @Test
    public void signInStoresTheAccountAndReportsTheRole() {
        List<String> sdk = logs("VivoUnionSDK");
        // The first sign-in log line must carry the open id SDKManager kept; the second, the role
        // report, is checked by its ending only.
        assertEquals("login " + SDKManager.getInstance().mOpenId, sdk.get(0));
        assertFalse(SDKManager.getInstance().mAuthToken.isEmpty());
        assertTrue(sdk.get(1), sdk.get(1).endsWith("roleName=role1 serviceAreaId=1 serviceAreaName=区服1"));
    }

    @Test
    public void requestSwitchesTakesTheServedValues() throws Exception {
        AdManager.requestSwitches();
        // The answer comes in asynchronously, so the test polls up to 100 times at 50 ms, about 5
        // s, for the first script.
        for (int i = 0; i < 100 && scripts().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(List.of("GameNativeInterface.getInstance().switchCallback(0)"), scripts());
        assertEquals("1 0 0 0 0 2 1 0 1 1 0 -1435011209 16777215 0", GameSwitches.setSwitches());
        assertEquals("6022", AdManager.getGameId());
    }

    @Test
    public void switchesStayWithoutNetworkOrWithoutGame() throws Exception {
        // A value set by hand must survive both failed fetches, which shows neither run reset the
        // switches.
        GameSwitches.getPopupAD = 7;
        String before = GameSwitches.setSwitches();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The first run has no active network; the network is restored right after, so the second
        // case differs only in what the server answers.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new NetWorkHandler().run();
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // A second server on a free port answers every path with 200 and an empty object (length 2
        // for the two bytes of {}), so the reply holds no game.
        HttpServer noGame = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noGame.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        noGame.start();
        pointAt(noGame);
        new NetWorkHandler().run();
        noGame.stop(0);
        assertEquals(before, GameSwitches.setSwitches());
        // Neither case may hand any script to the game.
        assertEquals(List.of(), scripts());
    }

    @Test
    public void star5AnswersBothButtons() {
        AdManager.showStar5();
        click(BUTTON_POSITIVE);
        assertEquals("market://details?id=com.cat.knight.vivo",
                shadowOf(activity).getNextStartedActivity().getDataString());
        AdManager.showStar5();
        click(BUTTON_NEGATIVE);
        // Both answers reach the bridge in click order, the positive one first.
        assertEquals(List.of("GameNativeInterface.getInstance().star5CallbackEvent(\"SUCCESS\")",
                "GameNativeInterface.getInstance().star5CallbackEvent(\"FAILED\")"), scripts());
    }

    @Test
    public void exitDialogsEndTheGameOnlyOnOk() {
        AdManager.showExitGameDialog();
        assertEquals(activity.getString(R.string.exit_tip_title), shadowOf(getLatestAlertDialog()).getTitle());
        assertEquals(activity.getString(R.string.exit_tip_msg), shadowOf(getLatestAlertDialog()).getMessage());
        click(BUTTON_NEGATIVE);
        // Cancel must close the dialog without a kill; ShadowProcess records killProcess instead
        // of ending the test JVM.
        assertFalse(getLatestAlertDialog().isShowing() || ShadowProcess.wasKilled(Process.myPid()));
        AdManager.showExitGameDialog();
        click(BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // show_sys_exit shows another dialog, told apart by its title.
        AdManager.getInstance().show_sys_exit();
        assertEquals("结束游戏", shadowOf(getLatestAlertDialog()).getTitle());
    }

    private static void click(int button) {
        // Clicks the latest dialog's button, then idles the main looper so any work the listener
        // posted runs before the next check.
        getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
