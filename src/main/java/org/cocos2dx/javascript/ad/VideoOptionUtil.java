/*
 * Makes a new builder on each call and returns its option with the sound turned off.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The sound setting of video ads, shared by every ad class.
 */
public class VideoOptionUtil {

    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }
}
