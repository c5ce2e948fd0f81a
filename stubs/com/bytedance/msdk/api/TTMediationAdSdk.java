// Stand-in for the ad mediation SDK's entry point (the ad service is not rebuilt here): initialize
// starts a config fetch that arrives a second later on the main looper, and each callback
// registered before then gets configLoad once per registration.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {
    private static boolean configLoaded;
    private static final List<TTSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context, TTAdConfig config) {
        configLoaded = false;
        callbacks.clear();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : callbacks)
                callback.configLoad();
            callbacks.clear();
        }, 1000);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        callbacks.add(callback);
    }
}
