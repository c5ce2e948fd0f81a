// Stand-in for the ad mediation SDK's config callback (the ad service is not rebuilt here).
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
