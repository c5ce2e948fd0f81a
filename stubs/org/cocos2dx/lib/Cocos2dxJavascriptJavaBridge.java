// Stand-in for the Cocos2d-x engine's Java-to-JS bridge (the engine is not rebuilt here): it logs
// the script that the game would run, under the tag Cocos2dxJavascriptJavaBridge.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        // Logs only; Cocos2d-x runs the script in its JS engine.
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
