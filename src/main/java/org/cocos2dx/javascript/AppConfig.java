/*
 * Constant store the ad classes read for app identity, SDK keys and ad slot IDs. Most values are
 * compile-time constants, but wxAppId and VERTICAL are mutable statics, so code can change them at
 * run time and every later reader sees the new value.
 */
package org.cocos2dx.javascript;

public class AppConfig {

    public static final Boolean isDebugLog = false;
    /**
     * Log tag shared by the ad classes, so filtering the log on this tag shows the whole ad flow.
     */
    public static final String TAG ="AD_TAG";

    //游戏配置
    public static final String AppId = "YOUR_APP_ID";   //穿山甲appId
    public static final String AppKey = "";       //如果有登陆，还需要appkey
    public static final String PublicKey = "";    //RSA加密公钥，没加可以不写
    public static final String AppName = "一拳飞人";
    public static final String GamePackageName = "conm.zenvezo.yqfr";
    public static final String GameName = "一拳飞人";
    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";
    public static String wxAppId = "YOUR_WX_APP_ID";

    public static final String JLInitId = "YOUR_JL_INIT_ID";
    public static final String JLChannel = "yiquanfeiren";

    //阿里云配置
    public static final String alyidkey = "YOUR_ALY_ID_KEY";

    //FairGuard配置
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";

    //数美配置
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    public static final String Organization = "YOUR_SHUMEI_ORGANIZATION";

    //友盟
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";

    //穿山甲
    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_Code_ID = "";
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";

    //MSDK配置
    public static final String ASplashID = "887570042";         //开屏
    public static final String ABannerID = "946611049";         //banner
    public static final int ABannerWidth = 600;                 //banner尺寸
    public static final int ABannerHeight = 90;                 //banner尺寸
    public static final String ANativeID = "";                  //原生
    public static final String AInterstitialID = "946732910";   //插屏
    /**
     * Passed to AdSlot.setImageAdSize when an interstitial is loaded, giving a 600 by 900 request.
     */
    public static final int AInsertWidth = 600;                 //插屏尺寸 须正常比例
    public static final int AInsertHeight = 900;                //插屏尺寸 须正常比例
    /**
     * Slot ID given to each new TTRewardAd created in MRewardVideo.loadAd.
     */
    public static final String ARewardedVideoID = "946732911";  //激励视频
    public static final String FullvideoID = "946732912";       //全屏视频

    //是否是竖屏
    public static boolean VERTICAL = true;
}
