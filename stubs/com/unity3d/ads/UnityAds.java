// Stand-in for Unity Ads: "video" and "rewardedVideo" are ready; a ready placement completes at once,
// any other finishes with ERROR.
package com.unity3d.ads;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError {}

    private static final List<String> READY = Arrays.asList("video", "rewardedVideo");
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
        for (String placementId : READY) {
            listener.onUnityAdsReady(placementId);
        }
    }

    public static void show(Activity activity, String placementId) {
        if (READY.contains(placementId)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        } else {
            listener.onUnityAdsFinish(placementId, FinishState.ERROR);
        }
    }
}
