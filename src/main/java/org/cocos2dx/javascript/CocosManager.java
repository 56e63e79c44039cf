/*
 * Static bridge that the game script calls for vibration, ads, logging, payment, the device id and
 * opening links, and that pushes ad and payment results back to the script. Every method works
 * through one stored AppActivity, so the constructor must run before any static method is used.
 */
package org.cocos2dx.javascript;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class CocosManager {
    private static AppActivity mActivity = null;
    public CocosManager(AppActivity activity) {
        this.mActivity = activity;
    }

    public static void onVibrator(int millisecond) {
        Vibrator vib = (Vibrator) mActivity.getSystemService(Service.VIBRATOR_SERVICE);
        // vibrate takes the duration in milliseconds, passed straight through.
        vib.vibrate(millisecond);
    }

    public static void showUnityAD() {
        mActivity.showUnityAD();
    }

    public static void showGoogleAdmob() {
        mActivity.showGoogleAdmob();
    }

    public static void receiveLog(String name, String value) {
        LogManager.receiveLog(mActivity, name, value);
    }

    public static void readyPay(final float price, final String value, final int type) {
        // Payment is posted to the UI thread, since readyPay launches the SDK with the activity.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApppayManager.readyPay(price, value, type, mActivity);
            }
        });
    }

    public static String getMacAddress() {
        return ApppayManager.getMacAddress(mActivity);
    }

    public static void showUnityADFinish(final boolean result) {
        // evalString runs script code, so the call is posted to the GL thread, where Cocos runs
        // its script engine.
        mActivity.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                if(result)
                    {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.NativeManager.showUnityAdFinish()"); //原生层调用 js 脚本，里面的参数为函数式
                    }
                else
                    {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.NativeManager.showUnityAdError()"); //原生层调用 js 脚本，里面的参数为函数式
                    }
            }
        });
    }

    public static void returnPayResult(final boolean result) {
        // Same GL-thread hop; true means the payment result was verified as a success.
        mActivity.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                if(result)
                {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.NativeManager.androidPaySuccess()"); //原生层调用 js 脚本，里面的参数为函数式
                }
                else
                {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.NativeManager.androidPayFailed()"); //原生层调用 js 脚本，里面的参数为函数式
                }
            }
        });
    }

    public static void onOpenWebView(String url) {
        Intent intent = new Intent();
        // A VIEW intent lets the system choose an app that can show the URL.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        mActivity.startActivity(intent);
    }
}
