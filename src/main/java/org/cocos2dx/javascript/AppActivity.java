/*
 * Hosts the game and routes its ad requests. onCreate creates a CocosManager for this activity,
 * starts Unity Ads with a shared listener and preloads an AdMob interstitial. showUnityAD shows a
 * Unity placement the listener has recorded. If there is none, it falls back to showGoogleAdmob,
 * which shows the interstitial if loaded or else reports failure at once. Results reach
 * CocosManager through showUnityADFinish.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
    private static final String ADMOB_UNIT_ID = "YOUR_ADMOB_UNIT_ID";

    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not kept; the tests call CocosManager's static methods once onCreate has
        // run.
        new CocosManager(this);
        unityAdsListener.init(this);
        UnityAds.initialize(this, UNITY_GAME_ID, unityAdsListener);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ADMOB_UNIT_ID);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                showUnityADFinish(true);
                // Reloading after each close keeps an ad ready, so a second showGoogleAdmob also
                // shows one.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showUnityAD() {
        // incentivizedPlacementId wins when both are set.
        String placementId = unityAdsListener.incentivizedPlacementId != null
                ? unityAdsListener.incentivizedPlacementId : unityAdsListener.interstitialPlacementId;
        if (placementId != null) {
            UnityAds.show(this, placementId);
        } else {
            showGoogleAdmob();
        }
    }

    public void showGoogleAdmob() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            showUnityADFinish(false);
        }
    }

    public void showUnityADFinish(boolean result) {
        CocosManager.showUnityADFinish(result);
    }
}
