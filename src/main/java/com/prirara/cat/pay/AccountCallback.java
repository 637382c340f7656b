/*
 * Receives account events registered in SDKManager.initSDK. On login it stores the open id and
 * auth token in the SDKManager instance and reports a fixed role to the vivo SDK; logout and
 * cancel do nothing.
 */
package com.prirara.cat.pay;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class AccountCallback implements VivoAccountCallback {
    @Override
    public void onVivoAccountLogin(String s,String mOpenId,String mAuthToken) {
        SDKManager.getInstance().mOpenId    = mOpenId;
        SDKManager.getInstance().mAuthToken = mAuthToken;
        VivoUnionSDK.reportRoleInfo(new VivoRoleInfo("role1", "1",
            "role1", "1", "区服1"));
    }

    @Override
    public void onVivoAccountLogout(int i) {

    }

    @Override
    public void onVivoAccountLoginCancel() {

    }
}
