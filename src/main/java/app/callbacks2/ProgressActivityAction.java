/*
 * Kotlin no-argument callback bound to a ProgressActivity: kind 0 finishes it, kind 1 builds its
 * content, kind 2 shows an interstitial ad, and every other kind opens OutputActivity. Kind 2
 * hands AdsManager a new kind-3 instance as its callback, so the move to the output screen is
 * chained behind the ad call rather than made directly.
 */
package app.callbacks2;

import com.image.compress.and.convert.ui.OutputActivity;
import com.image.compress.and.convert.ui.ProgressActivity;

import app.ads.manager.AdsManager;

import app.compress.TaskManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.core.os.BundleKt;

public final class ProgressActivityAction implements Function0 {
    public final ProgressActivity activity;
    public final int kind;

    public ProgressActivityAction(ProgressActivity progressActivity, int kind) {
        this.kind = kind;
        this.activity = progressActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProgressActivity progressActivity = this.activity;
        switch (kind) {
            case 0: {
                progressActivity.finish();
                break;
            }
            case 1: {
                progressActivity.onCreateContent();
                break;
            }
            case 2: {
                AdsManager.showInterstitialAdSimple(progressActivity, "interProcess", new ProgressActivityAction(progressActivity, 3));
                break;
            }
            default: {
                // The bundle's "session" entry holds TaskManager.totalBytes as read at the moment
                // this branch runs.
                progressActivity.navigateTo(OutputActivity.class, true, BundleKt.bundleOf(new Pair("session", TaskManager.totalBytes)));
                break;
            }
        }
        return unit;
    }
}
