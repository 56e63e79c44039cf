/*
 * Starts an in-app payment and reports its result to the game script. readyPay chooses a ware id
 * by price, builds a device-derived user id and a signed order string, and starts the SDK with one
 * shared callback. That callback verifies a success against the platform key before it logs the
 * amount and notifies CocosManager.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

import java.util.UUID;

public class ApppayManager {
    public static int Current_WARES_ID = 0;
    /**
     * Whole-unit price of the latest order, kept so the result callback can log it after the SDK
     * returns.
     */
    public static int Final_Price = 0;

    /// 发起支付，价格低于1时使用WARES_ID_6
    public static void readyPay(float price, String cpOrderIndex, int payType, Activity context) {
        String appuserid = getMacAddress(context);
        // The cast truncates toward zero: a price of 6.9 is stored as 6 and 0.5 as 0, while the
        // unrounded price still goes into the order.
        Final_Price = (int)price;
        if(price >= 1) {
            Current_WARES_ID = payType;
        }
        else {
            Current_WARES_ID = ApppayConfig.WARES_ID_6;
        }
        //交易数据
        String transdata = getTransdata(appuserid, "cpprivateinfo", Current_WARES_ID, price, cpOrderIndex);
        startPay(context, transdata);
    }

    static IPayResultCallback iPayResultCallback = new IPayResultCallback() {
        @Override
        public void onPayResult(int resultCode, String signvalue, String resultInfo) {
            switch (resultCode) {
                case 0: //支付成功
                    // A success code alone is not enough; the signed result must verify against
                    // PLATP_KEY before the purchase is logged and reported.
                    boolean payState = IAppPayOrderUtils.checkPayResult(signvalue, ApppayConfig.PLATP_KEY);
                    if (payState) { //支付成功，验签成功
                        //验签成功，发货逻辑需放置在该位置
                        Log.i(IAppPayOrderUtils.TAG, "onPayResult:===================================success: " + resultCode);
                        LogManager.payLog(Final_Price);
                        CocosManager.returnPayResult(true);
                    }
                    break;
                // Every nonzero result code is treated as a failure and sent to the script as
                // false.
                default:
                    //支付失败
                    Log.i(IAppPayOrderUtils.TAG, "onPayResult:------------------------------------- default:"
                            + resultCode + "---" + resultInfo);
                    CocosManager.returnPayResult(false);
                    break;
            }
        }
    };


    public static void startPay(Activity context, String transdata) {
        IAppPay.startPay(context, transdata, iPayResultCallback);
    }

    public static String getMacAddress(Activity context) {
        TelephonyManager tm = (TelephonyManager) context.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The Android id hash fills the high 64 bits; the low 64 bits put the device id hash in
        // the upper 32 and the SIM serial hash in the lower 32, so the same device and SIM give
        // the same id on each call. Because "" + null yields "null", missing values still hash.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }

    private static String getTransdata(String appuserid,  String cpprivateinfo, int wares_id, double price, String cporderid) {
//生成订单支付关键信息
        IAppPayOrderUtils iapppayUtils = new IAppPayOrderUtils();
        iapppayUtils.setAppid(ApppayConfig.APP_ID);
        iapppayUtils.setWaresid(wares_id);
        iapppayUtils.setCporderid(cporderid);
        iapppayUtils.setAppuserid(appuserid);
        iapppayUtils.setPrice(price);

        // Only WARES_ID_1 to WARES_ID_3 get a display name; other ids send none.
        if(wares_id ==ApppayConfig.WARES_ID_1)
            iapppayUtils.setWaresname("超级捐赠");
        else if(wares_id ==ApppayConfig.WARES_ID_2)
            iapppayUtils.setWaresname("普通捐赠");
        else if(wares_id ==ApppayConfig.WARES_ID_3)
            iapppayUtils.setWaresname("VIP");
        iapppayUtils.setCpprivateinfo(cpprivateinfo);
        return iapppayUtils.getTransdata(ApppayConfig.APPV_KEY);
    }
}
