/*
 * Global mutable switch values with built-in defaults, part of which NetWorkHandler overwrites
 * from the server reply. setSwitches joins fourteen values in a fixed order, separated by single
 * spaces, and stores the result in gameAllSwitches. No names are written, so a reader must go by
 * position. With the defaults the string is "1 0 0 1 1 0 0 1 0 0 1 -1435011209 16777215 0".
 */
package com.privino.config;

public class GameSwitches {

	static public int getLogoEnabled = 1; // ischeck
	static public int getMoreGameEnabled = 0; // moregame
	static public int getdx0_1Enabled = 0; // ispay
	static public int getAutoPopupEnabled = 1; // popup
	static public int getFulScnTouchEnabled = 1; // 是否为全屏触控
	static public int getConfirmButtonType = 0; // 确认按钮的形状
	static public int getSecConfirmChargePop = 0; // 点击冲值元宝后弹框
	static public int getUIIsblurring = 1; // 支付弹框的清晰度
	static public int getCallDXWithPopupUI = 0; // javaCallDX
	static public int getxxMode = 0; // XXLocalMode
	static public int getPopupAD = 1;
	static public long uiColor = -1435011209L;
	static public int dxControl = 0xFFFFFF;
	/**
	 * Copied once when the class initializes; later server updates to getCallDXWithPopupUI do not
	 * reach this field.
	 */
	static public int pauseEnabled = GameSwitches.getCallDXWithPopupUI;
	static public String GAME_ID = "6022";

	static public String gameAllSwitches = "";
	
	/**
	 * Starts from an empty string so repeated calls do not append to an earlier result.
	 */
	public static String setSwitches(){
		gameAllSwitches = "";
		gameAllSwitches += GameSwitches.getLogoEnabled + " ";
		gameAllSwitches += GameSwitches.getMoreGameEnabled + " ";
		gameAllSwitches += GameSwitches.getdx0_1Enabled + " ";
		gameAllSwitches += GameSwitches.getAutoPopupEnabled + " ";
		gameAllSwitches += GameSwitches.getFulScnTouchEnabled + " ";
		gameAllSwitches += GameSwitches.getConfirmButtonType + " ";
		gameAllSwitches += GameSwitches.getSecConfirmChargePop + " ";
		gameAllSwitches += GameSwitches.getUIIsblurring + " ";
		gameAllSwitches += GameSwitches.getCallDXWithPopupUI + " ";
		gameAllSwitches += GameSwitches.getxxMode + " ";
		gameAllSwitches += GameSwitches.getPopupAD + " ";
		gameAllSwitches += GameSwitches.uiColor + " ";
		gameAllSwitches += GameSwitches.dxControl + " ";
		gameAllSwitches += GameSwitches.pauseEnabled;
		return gameAllSwitches;
	}

}
