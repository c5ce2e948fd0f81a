// Stand-in for the ad mediation SDK's start config (the ad service is not rebuilt here).
package com.bytedance.msdk.api;

public class TTAdConfig {
    private String appId;
    private String appName;
    private boolean debugLog;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder openDebugLog(boolean debugLog) {
            config.debugLog = debugLog;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
