/*
 * Receives Unity Ads events and records which placement is ready for each ad kind. On finish it
 * tells the activity either to fall back to the AdMob ad after an error or to report whether the
 * video was watched in full.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsListener implements IUnityAdsListener {
    /**
     * Static, so init on any instance sets the activity for all of them; it must run before a
     * finish event arrives.
     */
    private static AppActivity mActivity = null;
    public String interstitialPlacementId = null;
    public String incentivizedPlacementId = null;
    public void init(AppActivity activity) {
        mActivity = activity;
    }
    @Override
    public void onUnityAdsReady(String zoneId) {

        // Known zone names are sorted into interstitial or rewarded placements; any other name is
        // only logged.
        switch (zoneId) {
            case "video":
            case "defaultZone":
            case "defaultVideoAndPictureZone":
                interstitialPlacementId = zoneId;
                break;
            case "rewardedVideo":
            case "rewardedVideoZone":
            case "incentivizedZone":
                incentivizedPlacementId = zoneId;
                break;
        }
        Log.v("UnityAds", "onUnityAdsReady zoneId " + zoneId);
    }

    @Override
    public void onUnityAdsStart(String zoneId) {
        Log.v("UnityAds", "onUnityAdsStart zoneId " + zoneId);
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
        if (result == UnityAds.FinishState.ERROR) {
            Log.v("UnityAds", "onUnityAdsFinish FinishState.ERROR show GoogleAdmob");
            mActivity.showGoogleAdmob();
        }else{
            // COMPLETED passes true; SKIPPED passes false.
            mActivity.showUnityADFinish(result == UnityAds.FinishState.COMPLETED);
        }

        Log.v("UnityAds", "onUnityAdsFinish zoneId " + zoneId + " result " + result);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.v("UnityAds", "onUnityAdsError message " + message);
    }
}
