/*
 * Holds shared helpers and a smoke test for the activity under Robolectric. scripts reads back
 * what the game received from the log, since the bridge stub logs each script under its tag. start
 * builds and sets up the activity; startWithConfig also moves the main looper past the SDK stub's
 * one-second config delay. The other ad tests import these helpers.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** The scripts that the game has received so far. */
    static List<String> scripts() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Starts the app and lets the ad SDK's config arrive. */
    static AppActivity startWithConfig() {
        AppActivity activity = start();
        // One second covers the wait before the SDK stub delivers its config; without it, ad loads
        // stay queued behind the config callback.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void startsAndHandsAdEventsToTheGame() {
        assertSame(start(), AppActivity.activity);
        AppActivity.listenerMSDK_Video("close");
        AppActivity.listenerMSDK_InsertAd("show", "{'adId':'1','ecpm':'2','platformId':1}");
        assertEquals(List.of("window.listenerMSDK_Video('close',{})",
                "window.listenerMSDK_InsertAd('show',{'adId':'1','ecpm':'2','platformId':1})"), scripts());
    }
}
