/*
 * A background thread that fetches switch values. It builds the request URL from the
 * gameservice.host system property, or the default host, plus GAME_ID, and stops if AdManager
 * reports no network. It then parses the JSON reply and copies eight integers from its "game"
 * object into GameSwitches. Finally it asks AdManager to pass popupAD to the script side.
 */
package com.privino.network;

import com.privino.config.GameSwitches;
import com.prirara.cat.ad.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkHandler extends Thread {

	@Override
	public void run() {
		String url = System.getProperty("gameservice.host", "http://203.0.113.10:8080") + "/GameService/getGameAction?game.gameId="
				+ GameSwitches.GAME_ID;
		System.out.println(url);
		// AdManager must already hold its activity, since the connectivity check reads it.
		if (!AdManager.getInstance().isConnectNetwork()) {
			System.out.println("please check out network!");
			return;
		}
		try {
			String jsonStr = HttpUtil.getRequest(url);
			System.out.println("jsonStr = " + jsonStr);
			// A null or empty reply ends the thread without a callback and without the final
			// message.
			if (jsonStr == null || jsonStr.length() <= 0) {
				return;
			} else {
				JSONObject jsonResult = new JSONObject(jsonStr);
				JSONObject gameSO = (JSONObject) jsonResult.get("game");
				// The JSON keys differ from the field names, e.g. callSmsWithPopupUI sets
				// getCallDXWithPopupUI and buttonType sets getConfirmButtonType. If a key is
				// missing, getInt throws after the earlier fields were already set, and
				// onSetSwitches is then skipped.
				GameSwitches.getCallDXWithPopupUI = gameSO
						.getInt("callSmsWithPopupUI");
				GameSwitches.getFulScnTouchEnabled = gameSO
						.getInt("fulScnTouchEnabled");
				GameSwitches.getPopupAD = gameSO
						.getInt("popupAD");
				GameSwitches.getAutoPopupEnabled = gameSO
						.getInt("popupEnabled");
				GameSwitches.getUIIsblurring = gameSO
						.getInt("priceIsblurring");
				GameSwitches.getSecConfirmChargePop = gameSO
						.getInt("secConfirmChargePop");
				GameSwitches.getxxMode = gameSO
						.getInt("xxMode");
				GameSwitches.getConfirmButtonType = gameSO
						.getInt("buttonType");
				AdManager.getInstance().onSetSwitches();
				System.out.println("http get switches ok,send to C++ code!");
				return;
			}
		} catch (JSONException je) {
			je.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Reached only after an exception, because a successful update returns earlier.
		System.out.println("NetWorkHandler over");

	}

}
