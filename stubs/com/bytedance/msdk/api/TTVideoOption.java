// Stand-in for the ad mediation SDK's video option (the ad service is not rebuilt here): it holds
// the sound setting.
package com.bytedance.msdk.api;

public class TTVideoOption {
    private boolean muted;

    public static class Builder {
        private final TTVideoOption option = new TTVideoOption();

        public Builder setMuted(boolean muted) {
            option.muted = muted;
            return this;
        }

        public TTVideoOption build() {
            return option;
        }
    }
}
