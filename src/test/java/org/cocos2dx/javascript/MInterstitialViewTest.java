/*
 * Drives the interstitial through the static entry points and the SDK stub, then checks the
 * scripts the game gets and the dialog that stands for the ad. The entry points run at once,
 * because the test thread is the UI thread. The looper is idled only because the stub posts its
 * load results and config there.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.cocos2dx.javascript.AppActivityTest.scripts;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.cocos2dx.javascript.AppActivityTest.startWithConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {
    private static final String LOADED = "window.listenerMSDK_InsertAd('loadSuccess',{})";
    /**
     * adId is the ad unit that the interstitial requests; ecpm and platformId are the stub's fixed
     * values.
     */
    private static final String SHOWN = "window.listenerMSDK_InsertAd('show',{'adId':'946732910','ecpm':'100.00','platformId':1})";

    @Test
    public void loadsShowsAndReportsClickAndClose() {
        startWithConfig();
        AppActivity.loadMSDK_InsertAd(true);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(LOADED, SHOWN), scripts());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button reports click, and the dialog closing after it reports close.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(LOADED, SHOWN, "window.listenerMSDK_InsertAd('click',{})",
                "window.listenerMSDK_InsertAd('close',{})"), scripts());
    }

    @Test
    public void showsOnlyWhatWasLoaded() {
        startWithConfig();
        // This show runs before anything is loaded, so it gives no dialog and no event.
        AppActivity.showMSDK_InsertAd();
        AppActivity.loadMSDK_InsertAd(false);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of(LOADED), scripts());

        // No idle is needed here: the ad is already loaded, and the show runs straight away on the
        // test's UI thread.
        AppActivity.showMSDK_InsertAd();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of(LOADED, SHOWN), scripts());
    }

    @Test
    public void reportsTheErrorWithoutNetwork() {
        AppActivity activity = startWithConfig();
        // With no active network the stub fails the load with code -2. That failure reaches the
        // game as loadFail, with the code and the message as strings.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppActivity.loadMSDK_InsertAd(true);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of("window.listenerMSDK_InsertAd('loadFail',{'code':'-2','message':'network error: no active network'})"), scripts());
    }

    @Test
    public void waitsForTheConfigBeforeLoading() {
        // Only start here, so the config is still a second away, and the load must send nothing
        // until the looper passes that second.
        start();
        AppActivity.loadMSDK_InsertAd(true);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(), scripts());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(LOADED, SHOWN), scripts());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
