/*
 * Writes game events and payment amounts to Android's log under one tag; receiveLog ignores its
 * activity argument.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

public class LogManager {
    public static final String TAG = "LogManager";

    public static void receiveLog(Activity context, String name, String value) {
        Log.i(TAG, name + ": " + value);
    }

    public static void payLog(int price) {
        Log.i(TAG, "pay: " + price);
    }
}
