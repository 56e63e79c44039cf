/*
 * Runs CocosManager's ad, payment, device and logging paths under Robolectric against stub SDKs
 * and reads every result back from Android's log. The bridge, IAppPay, AdMob and Unity stubs each
 * log what they did, so each assertion compares the messages under one tag. Setup launches the
 * activity from the manifest. That runs onCreate and so the CocosManager creation, Unity init and
 * AdMob preload that the static calls below rely on.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.InterstitialAd;
import com.iapppay.sdk.main.IAppPay;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CocosManagerTest {
    private static final String AD_FINISH = "cc.NativeManager.showUnityAdFinish()";
    private AppActivity activity;

    @Before
    public void launchFromManifest() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.javascript");
        // Fails early if the manifest's launcher entry stops pointing at AppActivity.
        assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
        activity = Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
    }

    private static List<String> logged(String tag) {
        // Keeps only the message text, in logging order, so whole lists can be compared.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static List<String> toldTheGame() {
        return logged(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void startBindsCocosManagerToTheLaunchedActivity() {
        CocosManager.showUnityADFinish(false);
        // A false result reaches the game as showUnityAdError, not showUnityAdFinish.
        assertEquals(List.of("cc.NativeManager.showUnityAdError()"), toldTheGame());
    }

    @Test
    public void vibrates() {
        CocosManager.onVibrator(300);
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void opensWebPage() {
        CocosManager.onOpenWebView("https://example.com/page");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/page"), started.getData());
    }

    @Test
    public void deviceIdComesFromAndroidIdDeviceIdAndSimSerial() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setDeviceId("device");
        shadowOf(telephony).setSimSerialNumber("sim");
        // The expected UUID takes the ANDROID_ID hash as its high half and packs the device id
        // hash above the SIM serial hash in its low half. "sim".hashCode() is 113879, which is
        // positive, so the OR leaves the upper 32 bits alone; a negative hash would sign-extend
        // and fill them with ones.
        UUID expected = new UUID("android-id".hashCode(), ((long) "device".hashCode() << 32) | "sim".hashCode());
        assertEquals(expected.toString(), CocosManager.getMacAddress());
    }

    @Test
    public void logsEvent() {
        CocosManager.receiveLog("level", "3");
        assertEquals(List.of("level: 3"), logged(LogManager.TAG));
    }

    @Test
    public void payStartsIAppPayWithTheOrderAndUnpaidTellsTheGameItFailed() throws Exception {
        CocosManager.readyPay(6, "order-1", ApppayConfig.WARES_ID_1);
        // Though WARES_ID_1 is passed again, the test expects a price of 0.5 to go out as
        // WARES_ID_6.
        CocosManager.readyPay(0.5f, "order-2", ApppayConfig.WARES_ID_1);
        List<String> orders = logged(IAppPay.TAG);
        JSONObject order = new JSONObject(orders.get(0));
        assertEquals(ApppayConfig.WARES_ID_1, order.getInt("waresid"));
        assertEquals("超级捐赠", order.getString("waresname"));
        assertEquals(6.0, order.getDouble("price"), 0);
        assertEquals("order-1", order.getString("cporderid"));
        assertEquals(ApppayConfig.WARES_ID_6, new JSONObject(orders.get(1)).getInt("waresid"));
        String failed = "cc.NativeManager.androidPayFailed()";
        // The IAppPay stub answers every order with code 2, so both orders end in
        // androidPayFailed.
        assertEquals(List.of(failed, failed), toldTheGame());
    }

    @Test
    public void paidAnswerWithUncheckedSignatureTellsTheGameNothing() {
        // Code 0 with a signature still fails, because the stub's checkPayResult always returns
        // false.
        ApppayManager.iPayResultCallback.onPayResult(0, "signature", "paid");
        assertEquals(List.of(), toldTheGame());
        assertEquals(List.of(), logged(LogManager.TAG));
    }

    @Test
    public void unityAdShowsRewardedPlacementAndTellsTheGameItFinished() {
        CocosManager.showUnityAD();
        // The Unity stub readies "video" and "rewardedVideo", and the rewarded one is expected to
        // be shown.
        assertTrue(logged("UnityAds").contains("onUnityAdsStart zoneId rewardedVideo"));
        assertEquals(List.of(AD_FINISH), toldTheGame());
    }

    @Test
    public void admobShowsLoadedAdAndLoadsTheNext() {
        CocosManager.showGoogleAdmob();
        CocosManager.showGoogleAdmob();
        // Two shows prove the close handler reloaded the interstitial after the first.
        assertEquals(2, logged(InterstitialAd.TAG).size());
        assertEquals(List.of(AD_FINISH, AD_FINISH), toldTheGame());
    }

    @Test
    public void unityAdsListenerSortsZonesAndFallsBackToAdmobOnErrorAndSkipIsNoFinish() {
        // A fresh listener, not the activity's, has its callbacks driven by hand.
        UnityAdsListener listener = new UnityAdsListener();
        listener.onUnityAdsReady("defaultZone");
        listener.onUnityAdsReady("incentivizedZone");
        assertEquals("defaultZone", listener.interstitialPlacementId);
        assertEquals("incentivizedZone", listener.incentivizedPlacementId);
        listener.onUnityAdsFinish("video", UnityAds.FinishState.ERROR);
        listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        // ERROR falls back to AdMob and finishes through it; SKIPPED shows nothing and reports an
        // error.
        assertEquals(1, logged(InterstitialAd.TAG).size());
        assertEquals(List.of(AD_FINISH, "cc.NativeManager.showUnityAdError()"), toldTheGame());
    }
}
