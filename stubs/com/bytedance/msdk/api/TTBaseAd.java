// Stand-in for what the ad mediation SDK's ads share (the ad service is not rebuilt here): a load
// needs an active network and is then filled by pangle; the ad shows as a dialog and is ready
// until shown.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class TTBaseAd {
    protected final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private boolean ready;

    protected TTBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected void load(Runnable loaded, Consumer<AdError> failed) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ready = manager.getActiveNetworkInfo() != null;
        if (ready)
            main.post(loaded);
        else
            main.post(() -> failed.accept(new AdError(AdError.ERROR_CODE_NETWORK_ERROR, "network error: no active network")));
    }

    /** Shows the ad as a dialog: its positive button is the ad's click, and every close calls closed. */
    protected void show(Activity host, String title, Runnable click, Runnable closed) {
        ready = false;
        new AlertDialog.Builder(host)
                .setTitle(title)
                .setMessage("ad " + adUnitId)
                .setPositiveButton("打开", (dialog, which) -> click.run())
                .setNegativeButton("关闭", null)
                .setOnDismissListener(dialog -> closed.run())
                .show();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * In this stub, this returns a fixed 1 and getPreEcpm a fixed "100.00" for every ad, while the
     * mediation SDK reports the platform and price of whichever network filled the ad.
     */
    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "100.00";
    }
}
