// Stand-in for the Cocos2d-x engine's script bridge; the engine is not rebuilt here.
// There is no script engine: the script handed to evalString is logged, so a run can read what reached the game.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
