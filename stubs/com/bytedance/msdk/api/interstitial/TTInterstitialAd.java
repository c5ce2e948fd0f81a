// Stand-in for the ad mediation SDK's interstitial (the ad service is not rebuilt here): showAd
// puts up a dialog naming the ad.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTInterstitialAd extends TTBaseAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity, "插屏广告", listener::onInterstitialAdClick, listener::onInterstitialClosed);
        listener.onInterstitialShow();
    }
}
