/*
 * Drives the reward video through showMSDK_Video with the SDK stub and checks the scripts the game
 * receives. A show with nothing loaded loads the video first and plays it as soon as it loads.
 * After the video ends and is closed, the next video is loaded ahead of time, so a second show
 * plays without another loadSuccess. setUp starts the activity with its config already in, so
 * loads are not held back.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.cocos2dx.javascript.AppActivityTest.scripts;
import static org.cocos2dx.javascript.AppActivityTest.startWithConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MRewardVideoTest {
    private static final String LOADED = "window.listenerMSDK_Video('loadSuccess',{})";
    private static final String SHOWN = "window.listenerMSDK_Video('show',{'adId':'946732911','ecpm':'100.00','platformId':1})";

    private AppActivity activity;

    @Before
    public void setUp() {
        activity = startWithConfig();
    }

    @Test
    public void playsPaysThenPreloadsTheNext() {
        AppActivity.showMSDK_Video("u1", "e1");
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(LOADED, SHOWN), scripts());

        // Three seconds lets the stub's timed video end, which reports finish and then reward
        // before the dialog is closed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(LOADED, SHOWN, "window.listenerMSDK_Video('finish',{})", "window.listenerMSDK_Video('reward',{})",
                "window.listenerMSDK_Video('close',{})", LOADED), scripts());

        AppActivity.showMSDK_Video("u2", "e2");
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Seven scripts in all: the preloaded video shows at once, which adds only SHOWN and no
        // second LOADED.
        assertEquals(SHOWN, scripts().get(6));
        assertEquals(7, scripts().size());
    }

    @Test
    public void reportsTheErrorWithoutNetwork() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppActivity.showMSDK_Video("u1", "e1");
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("window.listenerMSDK_Video('loadFail',{'code':'-2','message':'network error: no active network'})"), scripts());
    }

    @Test
    public void reportsAVideoThatCannotPlay() {
        // A finishing activity makes the stub's show report error instead of putting up a dialog,
        // while the load before it still succeeds.
        activity.finish();
        AppActivity.showMSDK_Video("u1", "e1");
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(LOADED, "window.listenerMSDK_Video('error',{})"), scripts());
    }
}
