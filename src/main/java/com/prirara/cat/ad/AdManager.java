/*
 * Links the Cocos2d-x script side with Android through one shared instance that holds the activity
 * given to initAdManger. Script callbacks are built as call strings and evaluated with
 * Cocos2dxJavascriptJavaBridge.evalString on the GL thread. Dialogs, connectivity checks and the
 * switch callback all use the stored activity. requestSwitches starts a NetWorkHandler thread
 * whose result comes back here through onSetSwitches. initAdManger must run before any method that
 * reads mAppActivity; only show_sys_exit checks for null.
 */
package com.prirara.cat.ad;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.privino.config.GameSwitches;
import com.privino.network.NetWorkHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdManager{

    public static String              TAG = "AdManager";
    static AdManager instance;
    AppActivity mAppActivity = null;

	public void initAdManger(AppActivity appActivity){
		mAppActivity = appActivity;
	}

	/**
	 * Created on the first call and then shared by every caller, including the network thread, so
	 * they all see the same activity.
	 */
	public static AdManager getInstance(){
		if (instance == null){
			instance = new AdManager();
		}
		return instance;
	}

    public void closeAdEvent(final int event, final String result){
        // Evaluation is queued to the GL thread, where the script engine runs, instead of running
        // on the caller's thread.
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // With event 4 and result "SUCCESS" this evaluates
                // GameNativeInterface.getInstance().adEndEventCallback(4,"SUCCESS"); result is
                // quoted without escaping, so it must not contain a double quote.
                String call = "GameNativeInterface.getInstance().adEndEventCallback(" + event + ",\"" + result +"\")";
                Cocos2dxJavascriptJavaBridge.evalString(call);
            }
        });
    }

    public void star5CallbackEvent(final String result){
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String call = "GameNativeInterface.getInstance().star5CallbackEvent(\"" + result +"\")";
                Cocos2dxJavascriptJavaBridge.evalString(call);
            }
        });
    }

    public static boolean showAd(int type, int adId, int pos){
        Log.d("AdManager", "showAd(" + type + "," + adId +"," + pos + ")");
        return true;
    }

    public static boolean showBanner(int adId, int pos){
        Log.d("AdManager", "showBanner");
        return true;
    }

    public static boolean closeBanner(int adId){
        Log.d("AdManager", "closeBanner");
        return true;
    }

    public static boolean showStar5(){
        Log.d("AdManager", "showStar5");
        getInstance().mAppActivity.showStar5Dialog("測試五星好評");
        return true;
    }

	public static boolean showExitGameDialog() {
        Log.d("AdManager", "showStar5");
		getInstance().mAppActivity.showExitGameDialog();

		return true;
	}

    /**
     * True only when the connectivity service exists and reports an active network that is
     * available; NetWorkHandler calls this from its own thread before sending a request.
     */
    public boolean isConnectNetwork(){
        ConnectivityManager connectivity = (ConnectivityManager)mAppActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo netWorkInfo = connectivity.getActiveNetworkInfo();
            if (netWorkInfo == null || !netWorkInfo.isAvailable()) {
                return false;
            }
        }
        return true;
    }    

    /**
     * Each call starts a new thread and returns at once; the values arrive later through
     * onSetSwitches.
     */
    public static void requestSwitches(){
        // 创建连接
        NetWorkHandler handler = new NetWorkHandler();
        handler.start();
    }


    public void onSetSwitches(){
        // Read on the calling thread before posting, so the script receives the popupAD value as
        // it stood when the fetch ended, e.g. a server value of 0 gives switchCallback(0).
        final int value = GameSwitches.getPopupAD;
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String call = "GameNativeInterface.getInstance().switchCallback(" + value + ")";
                Cocos2dxJavascriptJavaBridge.evalString(call);
            }
        });
    }

    public static String getGameId(){
        Log.d("AdManager", "getGameId");
        // The same id is placed in the switch request URL.
        return GameSwitches.GAME_ID;
    }

	public void show_sys_exit() {
		if (mAppActivity == null) 
        {
            return;
        }
         // Dialogs must be built on the UI thread, not on the GL thread that script calls arrive
         // on.
         mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                AlertDialog mDialog = new AlertDialog.Builder(mAppActivity)
                .setTitle("结束游戏")
                .setMessage("确认退出游戏")
                .setNegativeButton("取消",   
					new DialogInterface.OnClickListener() 
					{   
						@Override   
						public void onClick(DialogInterface dialog, int which) 
						{               
						}           
					})          
                .setPositiveButton("退出",   
					new DialogInterface.OnClickListener() 
					{   
							@Override   
							public void onClick(DialogInterface dialog, int which) 
							{                          
								// Ends the app's own process at once, without going through the
								// activity lifecycle.
								android.os.Process.killProcess(android.os.Process.myPid());
							}          
					}).show();
				 	// Applied after show, so the back key and outside touches cannot dismiss the
				 	// dialog; only the two buttons close it.
				 	mDialog.setCancelable(false);		
                };
            });
        }
}
