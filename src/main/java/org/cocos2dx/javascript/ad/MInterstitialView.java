/*
 * Loads and shows a mediation-SDK interstitial ad and forwards each stage to the game through
 * AppActivity.listenerMSDK_InsertAd. loadView waits for the SDK config if it is not yet loaded,
 * and loadInteractionAd creates a fresh ad object and requests it. On success the ad is shown at
 * once when autoShow is set; otherwise showView must be called later. The ad object, the load flag
 * and autoShow are shared between these methods and the SDK callbacks.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    private TTInterstitialAd mInterstitialAd;
    /**
     * Set only in the load callbacks, so it keeps its last value while a new request is pending;
     * showView therefore also checks isReady.
     */
    private boolean isLoadSuccess = false;
    /**
     * Decides whether a successful load calls showView by itself; each loadView call overwrites
     * it.
     */
    public boolean autoShow = true;

    public void loadView(Boolean show) {
        autoShow = show;
        if(TTMediationAdSdk.configLoadSuccess()){
            Log.e(AppConfig.TAG , "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        }else {
            Log.e(AppConfig.TAG ,"load ad 当前config配置不存在，正在请求config配置....");
            // The registered callback calls loadInteractionAd once the config arrives, so the
            // request is deferred rather than dropped.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public void showView() {

        if(mInterstitialAd != null)
            Log.e(AppConfig.TAG ,"isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        if(isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()){
            // The listener is attached just before showing, so show, click and close events for
            // this ad reach the game.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.activity);
        }else
            Log.d(AppConfig.TAG ,"显示插屏失败");
    }

    /**
     * 加载插屏广告
     */
    private void loadInteractionAd() {
        // Each call replaces the previous ad object, so the listener and showView act on the
        // latest request.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        //创建广告请求参数 AdSlot,具体参数含义参考文档
        AdSlot loadParam = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(VideoOptionUtil.getTTVideoOption()) //设置声音设置
                .setImageAdSize(AppConfig.AInsertWidth,AppConfig.AInsertHeight)
                .build();
        mInterstitialAd.loadAd(loadParam, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG ,"调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'"+ adError.code + "','message':'"+ adError.message +"'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG ,"调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG ,"缓存结果："+(mInterstitialAd.isReady() ? "有" : "没有"));

                // The load callback can fire while the ad is still not ready; in that case the
                // game is told loadFail instead of loadSuccess.
                if(isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow)
                        showView();
                }else {
                    Log.e(AppConfig.TAG ,"插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }

    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

        @Override
        public void onInterstitialShow() {
            //插屏广告展示（包括视频和图片），到这个回调才能算是真正展示
            Log.d(AppConfig.TAG ,"插屏广告show onInterstitialShow");

            // Network platform ID, network slot ID and pre-ecpm are read from the ad at show time
            // and sent with the show event.
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG ,"插屏广告 "+" 信息 adNetworkPlatformId: "+ adNetworkPlatformId + "   adNetworkRitId："+adNetworkRitId+"   preEcpm: "+preEcpm);
            AppActivity.listenerMSDK_InsertAd("show", "{'adId':'"+ adNetworkRitId +"','ecpm':'"+ preEcpm +"','platformId':" + adNetworkPlatformId +"}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG ,"插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }
        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG ,"插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG ,"插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG ,"插屏广告onAdLeftApplication");
        }

    };

    /**
     * Registered by loadView when the config is missing; it requests the ad as soon as configLoad
     * fires.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG,"load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };
}
