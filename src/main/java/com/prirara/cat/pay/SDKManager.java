/*
 * Starts vivo account login. initSDK registers the AccountCallback before calling login, so the
 * callback is in place before any result arrives.
 */
package com.prirara.cat.pay;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.AppActivity;

public class SDKManager{

	public  static SDKManager mInstance        = null;
	public  AppActivity mAppActivity    = null;

    private AccountCallback mAccountCallback   = null;

    /**
     * Both fields stay empty strings until AccountCallback stores the login result.
     */
    public  String mAuthToken = "";
    public  String mOpenId    = "";

	public static SDKManager getInstance(){
        
        if (null == mInstance) {
			mInstance = new SDKManager();
		}

		return mInstance;
	}

	public void initSDK(AppActivity appActivity){

		mAppActivity = appActivity;

        mAccountCallback = new AccountCallback();
        VivoUnionSDK.registerAccountCallback(mAppActivity,mAccountCallback);
	    VivoUnionSDK.login(mAppActivity);
	}

}
