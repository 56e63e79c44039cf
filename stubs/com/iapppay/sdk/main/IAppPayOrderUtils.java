// Stand-in for the IAppPay order helper: orders are unsigned JSON; no signature passes.
package com.iapppay.sdk.main;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class IAppPayOrderUtils {
    public static final String TAG = "IAppPay";
    private final Map<String, Object> order = new LinkedHashMap<>();

    public void setAppid(String appid) { order.put("appid", appid); }
    public void setWaresid(int waresid) { order.put("waresid", waresid); }
    public void setWaresname(String waresname) { order.put("waresname", waresname); }
    public void setCporderid(String cporderid) { order.put("cporderid", cporderid); }
    public void setAppuserid(String appuserid) { order.put("appuserid", appuserid); }
    public void setPrice(double price) { order.put("price", price); }
    public void setCpprivateinfo(String cpprivateinfo) { order.put("cpprivateinfo", cpprivateinfo); }

    public String getTransdata(String appvKey) {
        return new JSONObject(order).toString();
    }

    public static boolean checkPayResult(String signvalue, String platpKey) {
        return false;
    }
}
