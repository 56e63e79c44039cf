// Stand-in for the Cocos2d-x JS bridge: no JS engine runs here, so the script goes to Android's log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
