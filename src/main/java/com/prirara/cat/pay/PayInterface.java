/*
 * Holds one shared instance, created on the first getInstance call and kept in the public
 * mInstance field.
 */
package com.prirara.cat.pay;

public class PayInterface{

	public static PayInterface mInstance = null;


	public static PayInterface getInstance() {
        
        if (null == mInstance) {
			mInstance = new PayInterface();
		}
		return mInstance;
	}

	public static void pay(String payInfo){
	}

    public void doPay(){

    }

}
