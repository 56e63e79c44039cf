/*
 * Holds the fixed settings for the in-app payment SDK: the app id, the key used to sign orders,
 * the platform key used to verify payment results, and the numeric ware ids that ApppayManager
 * passes as the product of an order.
 */
package org.cocos2dx.javascript;

public class ApppayConfig {
    //#开发者私钥，请妥善保管
    public static final String APPV_KEY = "YOUR_APPV_PRIVATE_KEY";
    //#平台公钥
    public static final String PLATP_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCXPUWHmXWudG1CMBev8oViNbmah5mFnqFzVG2JsWOGq9/fWPlx/pkhBiW+kQ24gJGFHlw73oatJ+vu5Csk4uctAtz7WzSiIxGOTQWNQrCFSyPKH4eRPEk5TIxMHx8YoOrGpiQDH0D9k1MKzE+ORDJeUdmbjD2eiann91pzbI3YrQIDAQAB";
    //#平台分配的appid
    public static final String APP_ID = "YOUR_APP_ID";

    public static final int WARES_ID_TEST = 1; //商品ID
    public static final int WARES_ID_1 = 2; //商品ID
    public static final int WARES_ID_2 = 3; //商品ID
    public static final int WARES_ID_3 = 4; //商品ID
    public static final int WARES_ID_4 = 5; //商品ID
    public static final int WARES_ID_5 = 6; //商品ID
    public static final int WARES_ID_6 = 7; //商品ID
}
