/*
 * Main game activity. onCreate starts the ad manager, then the payment SDK manager, then
 * analytics. Resume, pause and destroy are forwarded to CAAgent, so heartbeats are sent only while
 * the activity is in front. The two dialog methods can be called from any thread: they build the
 * dialog on the UI thread, and the rating dialog reports the player's choice back through
 * AdManager.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cat.knight.vivo.R;
import com.cocos.analytics.CAAgent;
import com.prirara.cat.ad.AdInfo;
import com.prirara.cat.ad.AdManager;
import com.prirara.cat.pay.SDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().initAdManger(this);
        SDKManager.getInstance().initSDK(this);
        // Must run before CAAgent.onResume, which the lifecycle calls next and which uses the
        // Logger made here.
        CAAgent.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CAAgent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CAAgent.onPause();
    }

    @Override
    protected void onDestroy() {
        // Queued events are written to the store before the activity is torn down.
        CAAgent.onDestroy();
        super.onDestroy();
    }

    public void showStar5Dialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(AppActivity.this).setTitle("五星好评").setMessage(msg)
                .setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AdManager.getInstance().star5CallbackEvent(AdInfo.STAR5_FAILDE);
                    }
                })
                .setPositiveButton("去好评", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        // Sent once the store page is opened; whether the player actually rates is
                        // not known here.
                        AdManager.getInstance().star5CallbackEvent(AdInfo.STAR5_SUCCESS);
                    }
                }).show();
            }
        });
    }

    public void showExitGameDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(AppActivity.this).setTitle(R.string.exit_tip_title)
                .setMessage(R.string.exit_tip_msg)
                .setNegativeButton(R.string.exit_tip_cancel, null)
                .setPositiveButton(R.string.exit_tip_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ends the process at once: onDestroy, and with it the CAAgent flush, does
                        // not run.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }).show();
            }
        });
    }
}
