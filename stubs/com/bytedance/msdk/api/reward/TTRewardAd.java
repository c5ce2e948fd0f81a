// Stand-in for the ad mediation SDK's reward video (the ad service is not rebuilt here): showRewardAd
// puts up a dialog naming the reward, and the video ends a few seconds later unless it is closed.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

import java.util.Map;

public class TTRewardAd extends TTBaseAd {
    private AdSlot adSlot;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        this.adSlot = adSlot;
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        if (activity.isFinishing()) {
            listener.onVideoError();
            return;
        }
        Runnable end = () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem(Map.of("adnName", "pangle")));
        };
        show(activity, "激励视频 " + adSlot.getRewardName() + " x" + adSlot.getRewardAmount(), listener::onRewardClick, () -> {
            main.removeCallbacks(end);
            listener.onRewardedAdClosed();
        });
        listener.onRewardedAdShow();
        main.postDelayed(end, 3000);
    }
}
