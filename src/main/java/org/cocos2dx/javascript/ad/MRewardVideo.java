/*
 * Loads and plays a mediation-SDK rewarded video and reports each stage to the game through
 * AppActivity.listenerMSDK_Video. showView stores the user ID and custom data, then plays a cached
 * ad or starts a load; the load path waits for the SDK config when needed, and the cache callback
 * plays the ad if a show was requested. After the player closes, the next ad is preloaded without
 * auto play. The ad object, loadSuccess, isAutoPlayer and the user fields are shared between these
 * steps and the SDK callbacks.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo  {
    private TTRewardAd mttRewardAd;
    /**
     * Request orientation: 1 when AppConfig.VERTICAL is true, 2 otherwise, set by init and sent in
     * every AdSlot.
     */
    private int orientation = 1;
    public String userId = "";
    public String media_extra = "";
    private boolean loadSuccess = false;
    /**
     * True between a showView call and the player closing; it makes the cache callback play the ad
     * and lets video errors reach the game.
     */
    private boolean isAutoPlayer = false;

    /**
     * Resets the user fields and auto play flag; with VERTICAL false, later loads request
     * orientation 2.
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if(AppConfig.VERTICAL){
            orientation = 1;
        }else {
            orientation = 2;
        }
    }

    /**
     * 显示视频广告
     * @param userId                    用户ID
     * @param media_extra               用户自定义信息
     */
    public void showView(String userId,String media_extra){
        // Setting this first means a load started below plays the ad as soon as it is cached.
        isAutoPlayer = true;
        this.userId = userId;
        this.media_extra = media_extra;
        // A cached ad keeps the user ID and custom data it was loaded with; the new values only go
        // into the next request.
        if(loadSuccess && mttRewardAd != null && mttRewardAd.isReady()){ //如果有缓存
            Log.d(AppConfig.TAG ,"有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity,mTTRewardedAdListener);
        }else {
            Log.d(AppConfig.TAG ,"无缓存，加载");
            loadAdWithCallback(); //否则走一次正常的流程，加载并且拉起激励视频
        }
    }

    /**
     * @param noReload 为true时，广告未就绪也不再重新加载
     */
    private void showAd(boolean noReload) {
        if(loadSuccess && mttRewardAd != null && mttRewardAd.isReady()){
            mttRewardAd.showRewardAd(AppActivity.activity,mTTRewardedAdListener);
        }else {
            Log.d(AppConfig.TAG ,"请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            // The cache callback passes true, so an ad still not ready there starts no further
            // load and cannot loop.
            if(!noReload)
                loadAdWithCallback();
        }
    }

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG ,"激励视频广告展示onRewardedAdShow");

            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG ,"视频广告 "+" 信息 adNetworkPlatformId: "+ adNetworkPlatformId + "   adNetworkRitId："+adNetworkRitId+"   preEcpm: "+preEcpm);
            AppActivity.listenerMSDK_Video("show", "{'adId':'"+ adNetworkRitId +"','ecpm':'"+ preEcpm +"','platformId':" + adNetworkPlatformId +"}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG ,"激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            //此回调表示视频播放页面关闭了
            Log.d(AppConfig.TAG ,"激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Cleared before the preload so the next ad is cached but not played until showView is
            // called again.
            isAutoPlayer = false;
            // Calls loadAd directly, skipping the config check, and reuses the last userId and
            // media_extra.
            loadAd();  //关闭后预加载下一个广告
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG ,"激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG ,"激励视频播放失败onVideoError");
            // Errors are reported only while a show requested by showView is pending.
            if(isAutoPlayer)
                AppActivity.listenerMSDK_Video("error");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // Custom data from the network; for gdt its transId is logged before the reward event
            // goes out.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                switch ((String) customData.get("adnName")) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                    default:
                        break;
                }
            }
            Log.d(AppConfig.TAG ,"激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            AppActivity.listenerMSDK_Video("reward");
        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG ,"激励视频广告不存在该回调");
        }

    };

    private void loadAdWithCallback(){
        if(TTMediationAdSdk.configLoadSuccess()){
            loadAd();
        }else {
            Log.e(AppConfig.TAG ,"load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd(){
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        //传给各广告平台的自定义数据
        Map<String, String> mGMExtras = new HashMap<>();
        mGMExtras.put("pangle", media_extra);
        mGMExtras.put("gdt", media_extra);

        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(VideoOptionUtil.getTTVideoOption()) //设置声音设置
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)   //奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(mGMExtras)//设置媒体的自定义信息
                .setOrientation(orientation)
                .build();
        // Of the two success callbacks, the first reports loadSuccess or loadFail to the game, and
        // the second marks the video cached and plays it when auto play is on.
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() { //视频广告素材加载到内存的回调
                loadSuccess = true;
                Log.e(AppConfig.TAG ,"加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                if(loadSuccess && mttRewardAd != null && mttRewardAd.isReady())
                    AppActivity.listenerMSDK_Video("loadSuccess");
                else {
                    Log.e(AppConfig.TAG ,"视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            @Override
            public void onRewardVideoCached() //视频广告完全加载到内存的回调
            {
                Log.d(AppConfig.TAG ,"激励视频素材缓存成功！ onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
                // showAd(true) plays if ready; if not, no reload follows, so the player waits for
                // another showView.
                if(isAutoPlayer){
                    showAd(true);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(AppConfig.TAG ,"加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_Video("loadFail", "{'code':'"+ adError.code + "','message':'"+ adError.message +"'}");
            }
        });
    }

    /**
     * Used by loadAdWithCallback when the config is missing; configLoad then calls loadAd.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG,"load ad 在config 回调中加载广告");
            loadAd();
        }
    };
}
