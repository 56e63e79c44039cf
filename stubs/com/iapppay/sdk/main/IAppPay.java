// Stand-in for the IAppPay billing SDK: it logs the order and answers unpaid.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
    public static final String TAG = "IAppPay.startPay";

    public static void startPay(Activity activity, String transdata, IPayResultCallback callback) {
        Log.i(TAG, transdata);
        callback.onPayResult(2, null, "not paid");
    }
}
