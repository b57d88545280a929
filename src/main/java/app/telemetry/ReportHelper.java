/*
 * Groups small utility callbacks behind one class, where kind only affects create: kind 14 gets a
 * NullSink and every other kind a SHA-256 digest wrapper. The remaining methods ignore kind:
 * several callbacks do nothing, shouldSend always declines, get builds a single-thread executor,
 * parseSettings maps a settings JSON to SettingsData with defaults, setCardPadding keeps a card's
 * background and padding in step with its CardView, and trimStackTrace caps stack traces at 1024
 * frames.
 */
package app.telemetry;

import app.media.work.SessionLimits;

import executors.TaskExecutor;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.internal.ads.W_2;
import com.google.android.gms.stats.zzd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executors;

import sending.ErrorCallback;
import sending.SendRequest;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.NullSink;

import buffers.DigestWrapper;

import cardholder.CardHolder;

import card.CardBackground;
import card.CardMath;
import androidx.cardview.widget.CardView;

import settings.SettingsData;
import settings.SettingsParser;

import reports.ReportUploader;

import clock.Clock;

import sources.ValueSource;

import values.ValueFactory;

import handlers.EventHandler;

public final class ReportHelper implements BundleListener, zzd, ErrorCallback, ValueFactory, SettingsParser, ReportUploader, Clock, ValueSource, EventHandler {
    public final int kind;

    public ReportHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    public void onError(SendRequest aRequest, boolean willRetry) {
    }

    @Override
    public Object create() {
        switch (this.kind) {
            case 14:
                return new NullSink();
            default:
                try {
                    // Java platforms must support SHA-256, so the checked exception is wrapped
                    // instead of handled; each call gets its own digest.
                    return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    public void setCardPadding(float cardPadding, CardHolder cardHolder) {
        CardBackground cardBackground = (CardBackground) ((Drawable) cardHolder.background);
        CardView cardView = (CardView) cardHolder.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background is changed only when the radius or one of the two view flags differs, so
        // unchanged calls skip the state update and redraw.
        if (cardPadding != cardBackground.radius || cardBackground.useCompatPadding != useCompatPadding || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.radius = cardPadding;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            cardBackground.updateState(null);
            cardBackground.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            cardHolder.setPadding(0, 0, 0, 0);
            return;
        }
        CardBackground currentBackground = (CardBackground) ((Drawable) cardHolder.background);
        float radius = currentBackground.radius;
        float shadowSize = currentBackground.shadowSize;
        // Padding rounds up with Math.ceil, so a computed 4.1 becomes 5 rather than 4; the same
        // value goes on left and right, and on top and bottom.
        int horizontalPadding = (int) Math.ceil(CardMath.calculateHorizontal(radius, shadowSize, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(CardMath.calculateVertical(radius, shadowSize, cardView.getPreventCornerOverlap()));
        cardHolder.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor; nothing here keeps or shuts it down.
        return new TaskExecutor(Executors.newSingleThreadExecutor(), 4);
    }

    @Override
    public SettingsData parseSettings(ReportHelper reportHelper, JSONObject json) throws JSONException {
        // settings_version is read but its value is discarded. Missing keys fall back to a 3600 s
        // cache, 10 uploads per minute, backoff base 1.2 and 60 s steps.
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a "session" object, an empty JSONObject supplies the default of 8 custom
        // exception events.
        SessionLimits sessionLimits = new SessionLimits(json.has("session") ? json.getJSONObject("session").optInt("max_custom_exception_events", 8) : new JSONObject().optInt("max_custom_exception_events", 8), 8);
        // Unlike the other keys, "features" is required: getJSONObject throws JSONException if it
        // is absent. Reports default to collected, ANRs and build IDs to not.
        JSONObject featuresJson = json.getJSONObject("features");
        W_2 features = new W_2(featuresJson.optBoolean("collect_reports", true), featuresJson.optBoolean("collect_anrs", false), featuresJson.optBoolean("collect_build_ids", false));
        // without an explicit expiry the settings expire after the cache duration (in seconds)
        return new SettingsData(json.has("expires_at") ? json.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis(), sessionLimits, features, uploadRate, backoffBase, backoffStep);
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean shouldSend(SendRequest aRequest) {
        return false;
    }

    @Override
    public void onEvent(int event, Object data) {
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] frames) {
        // Arrays of 1024 or fewer frames come back as the same array, uncopied.
        if (frames.length <= 1024) {
            return frames;
        }
        // keeps the first and the last 512 frames
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(frames, 0, trimmed, 0, 512);
        // For 1500 frames, indices 0 to 511 and 988 to 1499 are kept.
        System.arraycopy(frames, frames.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
