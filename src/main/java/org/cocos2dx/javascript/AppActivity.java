/*
 * Starts the ad mediation SDK with the app's id, name and debug-log setting, then builds one
 * interstitial helper and one reward-video helper for the static entry points to drive. The
 * listener methods turn an event name and a data text into a window.listenerMSDK_* call for the
 * game. All state sits in static fields that onCreate sets, so every entry point relies on the
 * activity having been created first.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. JS calls its static methods on the GL thread, and they hand the ad work on
 * to the UI thread; ad events go back to the game as scripts run on the GL thread.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Each onCreate replaces this and both helpers; until the first onCreate runs, every static
     * method here throws a NullPointerException.
     */
    public static AppActivity activity;
    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .openDebugLog(AppConfig.isDebugLog)
                .build());
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        mRewardVideo.init();
    }

    public static void loadMSDK_InsertAd(final boolean show) {
        activity.runOnUiThread(() -> mInterstitialView.loadView(show));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> mInterstitialView.showView());
    }

    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> mRewardVideo.showView(userId, mediaExtra));
    }

    /**
     * Without data, an empty object {} is sent, so the JS handler always gets a second argument.
     */
    public static void listenerMSDK_InsertAd(String type) {
        listenerMSDK_InsertAd(type, "{}");
    }

    /**
     * data is pasted in as a JS expression, not quoted, so it must be a valid object literal; type
     * is wrapped in single quotes and must not contain one. For example, type "show" with data
     * "{'adId':'1'}" gives window.listenerMSDK_InsertAd('show',{'adId':'1'}).
     */
    public static void listenerMSDK_InsertAd(String type, String data) {
        evalString("window.listenerMSDK_InsertAd('" + type + "'," + data + ")");
    }

    public static void listenerMSDK_Video(String type) {
        listenerMSDK_Video(type, "{}");
    }

    public static void listenerMSDK_Video(String type, String data) {
        evalString("window.listenerMSDK_Video('" + type + "'," + data + ")");
    }

    /**
     * Every event script goes through here, so all of them run on the GL thread, where the JS
     * engine runs.
     */
    private static void evalString(final String script) {
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
