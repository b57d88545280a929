/*
 * Runs one deferred action, chosen by mode, on three untyped slots that each branch casts to the
 * types it needs. Modes 0 to 3 are posted by ScarAdLoader to start full-screen ad loads. The other
 * modes forward ad SDK calls, generate a QueryInfo, toggle WorkManager constraint proxy receivers,
 * track and start work, dispatch an inset animation or deliver a parsed response; the default
 * branch sizes a native media view. The AdLoadTask getters expose target as the ad, extra as the
 * cache and payload as the request. A slot of the wrong type for its mode only fails inside run,
 * with ClassCastException.
 */
package ads.scar.adapter;

import primaryads.FullScreenAd;

import callbacks.ResultCallable;

import work.WorkLog;

import insets.InsetsAnimation;
import insets.InsetsAnimationDispatcher;

import workimpl.WorkManagerCore;
import workimpl.WorkProcessor;
import workimpl.WorkerRunner;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import bridge.ComponentToggle;
import app.bridge.MultiBridge;

import settable.SettableResult;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbx;
import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.ads.internal.overlay.zzy;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzq;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.Ce;
import com.google.android.gms.internal.ads.Ge;
import com.google.android.gms.internal.ads.H3_2;
import com.google.android.gms.internal.ads.Qe;
import com.google.android.gms.internal.ads.T9;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.ba;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzaph;
import com.google.android.gms.internal.ads.zzapl;
import com.google.android.gms.internal.ads.zzapn;
import com.google.android.gms.internal.ads.zzapq;
import com.google.android.gms.internal.ads.zzayy;
import com.google.android.gms.internal.ads.zzazi;
import com.google.android.gms.internal.ads.zzbhy;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzcah;
import com.google.android.gms.internal.ads.zzcar;
import com.google.android.gms.internal.ads.zzdsr;
import com.google.android.gms.internal.ads.zzdsv;
import com.google.android.gms.internal.ads.zzecn;
import com.google.android.gms.internal.ads.zzeec;
import com.google.android.gms.internal.ads.zzeis;
import com.google.android.gms.internal.ads.zzeo;
import com.google.android.gms.internal.ads.zzfcj;
import com.google.android.gms.internal.ads.zzfcu;
import com.google.android.gms.internal.ads.zzfjv;
import com.google.android.gms.internal.ads.zzgef;
import com.google.android.gms.internal.ads.zzgfm;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.internal.ads.zzgjw;
import com.google.android.gms.internal.ads.zzhs;
import com.google.android.gms.internal.ads.zzmd;
import com.google.android.gms.internal.ads.zzme;
import com.google.android.gms.internal.ads.zzoj;
import com.google.android.gms.internal.ads.zzpu;
import com.google.android.gms.internal.ads.zzu;
import com.google.android.gms.internal.ads.zzul;
import com.google.android.gms.internal.ads.zzup;
import com.inmobi.ads.InMobiNative;

import inmobi.MediaContainer;
import inmobi.NativeAdMapper;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import consumers.ResultConsumer;
import extras.WorkExtras;
import futures.DispatchTask;
import future.ResultFuture;
import geometry.Bounds;
import net.ScarLoadListener;
import net.TaggedHolder;
import tracking.WorkTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Runnable that performs one of several deferred actions; {@code mode} selects the action
 * and the three object slots hold its arguments.
 */
public final class ScarTask implements Runnable, app.adcache.AdLoadTask {

    /**
     * For ad-load modes this holds the ScarAdLoader, which getCache returns; in other modes it
     * carries a callback, handler, animator, tracker or similar argument.
     */
    public Object extra;

    /**
     * getAd returns this. Under mode 17 it holds the v1_2 built by that constructor rather than a
     * caller-supplied object.
     */
    public Object target;

    public Object payload;

    /**
     * Values 0 to 28 each have a branch in run; any other value, including negatives, falls to the
     * default native media branch.
     */
    public final int mode;

    /**
     * Leaves all three slots null, and every branch reads at least one of them, so they must be
     * assigned before run.
     */
    public ScarTask(int mode) {
        this.mode = mode;
    }

    /**
     * Arguments arrive as extra, target, payload, which ScarAdLoader relies on to put itself in
     * extra and the ad in target; the five-argument form below takes target first instead.
     */
    public ScarTask(Object extra, Object target, Object payload, int mode) {
        this.mode = mode;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always mode 9; the InsetsAnimation argument is not stored.
     */
    public ScarTask(View target, InsetsAnimation notUsed, Bounds payload, ValueAnimator extra) {
        this.mode = 9;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Ordered target, payload, extra; the boolean only sets this signature apart and is not
     * stored.
     */
    public ScarTask(Object target, Object payload, Object extra, int mode, boolean notUsed) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Always mode 17. The zzayy and the flag go into a v1_2 built with this task and the WebView;
     * that v1_2 becomes target and later receives the script result.
     */
    public ScarTask(zzazi extra, zzayy target, WebView payload, boolean flag) {
        this.mode = 17;
        this.payload = payload;
        this.extra = extra;
        this.target = new v1_2(this, target, payload, flag);
    }

    @Override
    public Object getAd() {
        return target;
    }

    @Override
    public Object getCache() {
        return extra;
    }

    @Override
    public Object getRequest() {
        return payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Modes 0 to 3 are the ad loads posted by ScarAdLoader: 0 is primary interstitial, 1
            // primary rewarded, 2 secondary interstitial and 3 secondary rewarded. Each passes
            // loadAd a callback built around this task with its own tag: MultiBridge 4,
            // TaggedHolder 2, TaggedHolder 5 and ScarLoadListener 7.
            case 0: {
                FullScreenAd ad = (FullScreenAd) this.target;
                ad.loadAd(new MultiBridge(this, 4));
                return;
            }
            case 1: {
                FullScreenAd ad = (FullScreenAd) this.target;
                ad.loadAd(new TaggedHolder(this, 2));
                return;
            }
            case 2: {
                secondaryads.FullScreenAd ad = (secondaryads.FullScreenAd) this.target;
                ad.loadAd(new TaggedHolder(this, 5));
                return;
            }
            case 3: {
                secondaryads.FullScreenAd ad = (secondaryads.FullScreenAd) this.target;
                ad.loadAd(new ScarLoadListener(this, 7));
                return;
            }
            // Forwards the event name and parameter map to i0 on the c field; when c is null the
            // event is dropped without error.
            case 4: {
                zzy eventService = (zzy) this.target;
                String eventName = (String) this.payload;
                HashMap params = (HashMap) this.extra;
                zzbmh zzbmhVar = eventService.c;
                if (zzbmhVar != null) {
                    zzbmhVar.i0(eventName, params);
                }
                return;
            }
            // Records in the request bundle whether third-party cookies are accepted for the
            // interface's b WebView, false when no CookieManager is available. The bundle is then
            // attached as AdMob network extras, and a BANNER QueryInfo is generated whose outcome
            // goes to the callback.
            case 5: {
                TaggingLibraryJsInterface taggingJs = (TaggingLibraryJsInterface) this.target;
                Bundle req = (Bundle) this.payload;
                QueryInfoGenerationCallback callback = (QueryInfoGenerationCallback) this.extra;
                zzt zztVar = com.google.android.gms.ads.internal.zzt.C.f;
                Context context = taggingJs.a;
                CookieManager cookieManager = zztVar.i();
                boolean acceptsCookies = false;
                if (cookieManager != null) {
                    acceptsCookies = cookieManager.acceptThirdPartyCookies(taggingJs.b);
                }
                req.putBoolean("accept_3p_cookie", acceptsCookies);
                AdFormat adFormat = AdFormat.BANNER;
                AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, req);
                QueryInfo.generate(context, adFormat, builder.build(), callback);
                return;
            }
            // The cookie flag is true only when payload is a WebView whose third-party cookies the
            // CookieManager accepts. That Boolean is the key into both the cache map a and the
            // waiting map b.
            case 6: {
                zzo zzoVar = (zzo) this.target;
                Object obj = this.payload;
                Pair pair = (Pair) this.extra;
                boolean acceptsCookies = false;
                if (obj instanceof WebView) {
                    Context context = zzoVar.c;
                    zzt zztVar = com.google.android.gms.ads.internal.zzt.C.f;
                    CookieManager cookieManager = zztVar.i();
                    if (cookieManager != null) {
                        acceptsCookies = cookieManager.acceptThirdPartyCookies((WebView) obj);
                    }
                }
                Boolean valueOf = Boolean.valueOf(acceptsCookies);
                HashMap hashMap = zzoVar.a;
                zzq zzqVar = (zzq) hashMap.get(valueOf);
                boolean usedCached = false;
                if (zzqVar != null) {
                    com.google.android.gms.ads.internal.zzt zztVar2 = com.google.android.gms.ads.internal.zzt.C;
                    zztVar2.k.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // A cached zzq is used only while its c is strictly later than now. With c =
                    // now + 5000 it is delivered at once through e(..., true); with c equal to
                    // now, or no cached entry, the pair is queued instead.
                    if (zzqVar.c > currentTimeMillis) {
                        zzoVar.e(zzqVar, pair, true);
                        usedCached = true;
                    }
                }
                if (!usedCached) {
                    HashMap hashMap2 = zzoVar.b;
                    List list = (List) hashMap2.get(valueOf);
                    if (list == null) {
                        list = new ArrayList();
                        hashMap2.put(valueOf, list);
                    }
                    list.add(pair);
                }
                return;
            }
            // Works on a copy of _this.a, so the base map is left unchanged; "action" is set to
            // payload only when payload is non-empty.
            case 7: {
                zzdsv _this = (zzdsr) this.target;
                String str = (String) this.payload;
                Pair[] pairArr = (Pair[]) this.extra;
                _this.getClass();
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(_this.a);
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(str)) {
                    concurrentHashMap.put("action", str);
                }
                // Pairs with a null or empty key or value are skipped, which also keeps nulls out
                // of ConcurrentHashMap, where they would throw. Later pairs overwrite earlier ones
                // and base entries. Example: base {action=x, k=1}, payload "load" and pairs
                // (k,"2") and (j,"") give {action=load, k=2}.
                for (int i = 0; i < pairArr.length; i++) {
                    Pair pair2 = pairArr[i];
                    String key = (String) pair2.first;
                    String value = (String) pair2.second;
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        concurrentHashMap.put(key, value);
                    }
                }
                _this.a(concurrentHashMap, false);
                return;
            }
            // If call throws, the exception is dropped and null is posted, so the consumer cannot
            // tell a failure from a null result. Either way a DispatchTask of kind 11 carrying the
            // consumer and result is posted to the handler.
            case 8: {
                Object computed = null;
                try {
                    computed = ((ResultCallable) this.target).call();
                } catch (Exception unused) {
                }
                Object res = computed;
                ResultConsumer listener = (ResultConsumer) this.payload;
                Handler handler = (Handler) this.extra;
                handler.post(new DispatchTask(11, listener, res));
                return;
            }
            // The inset start is dispatched for the view and bounds before the animator starts,
            // never after.
            case 9: {
                View target = (View) this.target;
                Bounds logicalPosition = (Bounds) this.payload;
                ValueAnimator previous = (ValueAnimator) this.extra;
                InsetsAnimationDispatcher.dispatchStart(target, logicalPosition);
                previous.start();
                return;
            }
            // Blocks on the future and reports its Boolean for the entry. If get is interrupted or
            // the future failed, the default true is reported instead: a future set to false
            // reports false, one completed with an exception reports true.
            case 10: {
                boolean result = true;
                WorkProcessor executionHandler = (WorkProcessor) this.target;
                String entry = (String) this.payload;
                SettableResult futureResponse = (SettableResult) this.extra;
                try {
                    result = ((Boolean) futureResponse.get()).booleanValue();
                } catch (InterruptedException e2) {
                } catch (ExecutionException e3) {
                }
                executionHandler.onExecuted(entry, result);
                return;
            }
            // Waits on the target future first and discards its value, so the worker starts only
            // after that future completes normally. Any Throwable from the wait, the logging or
            // startWork goes to job via setException. Otherwise the startWork result is kept on
            // the runner and also set on job.
            case 11: {
                SettableResult job = (SettableResult) this.payload;
                WorkerRunner runner = (WorkerRunner) this.extra;
                try {
                    Object tasks = ((ResultFuture) this.target).get();
                    WorkLog logger = WorkLog.getInstance();
                    int tag = WorkerRunner.logTag;
                    String str = runner.workSpec.workerClassName;
                    logger.log();
                    runner.result = runner.worker.startWork();
                    job.set(runner.result);
                } catch (Throwable th) {
                    job.setException(th);
                }
                return;
            }
            // Each of the four extras defaults to false when absent and enables or disables the
            // matching ConstraintProxy receiver. An intent carrying only the battery-not-low extra
            // as true enables that proxy and disables the other three.
            case 12: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.extra;
                Context context = (Context) this.payload;
                Intent intent = (Intent) this.target;
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLog logger = WorkLog.getInstance();
                    String tag = ConstraintProxyUpdateReceiver.class.getSimpleName();
                    logger.log();
                    ComponentToggle.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", batteryNotLow);
                    ComponentToggle.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", batteryCharging);
                    ComponentToggle.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", storageNotLow);
                    ComponentToggle.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", networkState);
                } finally {
                    // Runs in finally, so the pending broadcast result is released even when a
                    // component toggle throws.
                    pendingResult.finish();
                }
                return;
            }
            // Looks up the spec by the id in payload; an unknown id or a spec without constraints
            // is ignored, so only constrained work is tracked.
            case 13: {
                WorkSpec workSpec = ((WorkDatabase) this.target).workSpecDao().getWorkSpec((String) this.payload);
                if (workSpec == null || !workSpec.hasConstraints()) {
                    return;
                }
                Object obj1 = ((WorkTracker) this.extra).lock;
                // Under the tracker's lock the spec is stored by id and added to trackedEntries,
                // then the whole trackedEntries collection is pushed to constraintTracker.update.
                synchronized (obj1) {
                    ((WorkTracker) this.extra).workEntries.put((String) this.payload, workSpec);
                    ((WorkTracker) this.extra).trackedEntries.add(workSpec);
                    WorkTracker tracker = (WorkTracker) this.extra;
                    tracker.constraintTracker.update(tracker.trackedEntries);
                }
                return;
            }
            // Starts the work keyed by payload on the core's processor, with the extras from
            // extra.
            case 14: {
                WorkProcessor processor = ((WorkManagerCore) this.target).processor;
                String key = (String) this.payload;
                processor.startWork((WorkExtras) this.extra, key);
                return;
            }
            // The getClass call only fails fast when eventService is null, and the tag is not
            // used; the request and callback go to b.c.
            case 15: {
                zzabl eventService = (zzabl) this.target;
                zzu req = (zzu) this.payload;
                zzhs callback = (zzhs) this.extra;
                eventService.getClass();
                String tag = zzeo.a;
                eventService.b.c(req, callback);
                return;
            }
            case 16: {
                deliverResponse();
                return;
            }
            // Runs only when JavaScript is enabled in the WebView's settings. The script returns
            // an object holding the page body's innerText, which goes to the v1_2 callback. If
            // evaluateJavascript throws, the callback gets an empty string instead; with
            // JavaScript disabled, the callback is never called.
            case 17: {
                v1_2 v1_2Var = (v1_2) this.target;
                WebView webView = (WebView) this.payload;
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", v1_2Var);
                        return;
                    } catch (Throwable unused) {
                        v1_2Var.onReceiveValue("");
                        return;
                    }
                }
                return;
            }
            // Binds the view from zzbx.f into a new zzen's container l and stores the zzbx in its
            // i field.
            case 18: {
                BaseAdView _this = (AdManagerAdView) this.target;
                zzbx zzbxVar = (zzbx) this.payload;
                zzen zzenVar = new zzen();
                zzenVar.getClass();

                IObjectWrapper wrapper;
                try {
                    wrapper = zzbxVar.f();
                } catch (RemoteException e) {
                    com.google.android.gms.ads.internal.util.client.zzo.f(e, "#007 Could not call remote method.");
                    com.google.android.gms.ads.internal.util.client.zzo.d("Could not bind.");
                    return;
                }
                // A View can have only one parent, so a null wrapper or a view already attached
                // elsewhere ends here with a log line instead of making addView throw.
                if (wrapper == null || ((View) ObjectWrapper.unwrap(wrapper)).getParent() != null) {
                    com.google.android.gms.ads.internal.util.client.zzo.d("Could not bind.");
                    return;
                }
                zzenVar.l.addView((View) ObjectWrapper.unwrap(wrapper));
                zzenVar.i = zzbxVar;
                zzbhy zzbhyVar = (zzbhy) this.extra;
                zzbhyVar.getClass();
                return;
            }
            // Passes target, then payload, to the q callback of extra; nothing happens when q is
            // null.
            case 19: {
                zzcar callback = ((zzcah) this.extra).q;
                if (callback != null) {
                    callback.j((String) this.target, (String) this.payload);
                    return;
                }
                return;
            }
            case 20: {
                H3_2 eventService = (H3_2) this.target;
                String str = (String) this.payload;
                ValueCallback<String> callback = (ValueCallback<String>) this.extra;
                eventService.T0(str, callback);
                return;
            }
            // Passes the signals string and callback to b, with null for its last two arguments.
            case 21: {
                zzfjv eventService = (zzfjv) this.target;
                String systemSignals = (String) this.payload;
                zzv callback = (zzv) this.extra;
                eventService.b(systemSignals, callback, null, null);
                return;
            }
            // Sets event_state to 1 on every offline_buffered_pings row whose gws_query_id equals
            // payload, then calls zzecn.h with the database and request. The id is bound through
            // the ? placeholder, so it is never parsed as SQL, and zero matching rows is not an
            // error.
            case 22: {
                SQLiteDatabase _this = (SQLiteDatabase) this.target;
                String nmsg = (String) this.payload;
                com.google.android.gms.ads.internal.util.client.zzu req = (com.google.android.gms.ads.internal.util.client.zzu) this.extra;
                int state = zzecn.c;
                ContentValues values = new ContentValues();
                values.put("event_state", Integer.valueOf(1));
                _this.update("offline_buffered_pings", values, "gws_query_id = ?", new String[]{nmsg});
                zzecn.h(_this, req);
                return;
            }
            case 23: {
                zzeis.c((zzfcu) this.target, (zzfcj) this.payload, (zzeec) this.extra);
                return;
            }
            // Sends J2 a bundle with the caller package from b, plus sessionToken and appId
            // trimmed, each only when ba.b returns false for it, and an aa wrapping _this and the
            // zzgfp. When a.j is null nothing is sent, and a RemoteException is only logged with
            // the caller package; in both cases the callback is not called.
            case 24: {
                ba _this = (ba) this.target;
                T9 request = (T9) this.payload;
                zzgfp zzgfpVar = (zzgfp) this.extra;
                String s2 = _this.b;
                try {
                    zzgef zzgefVar = (zzgef) _this.a.j;
                    if (zzgefVar != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("callerPackage", s2);
                        if (!ba.b(request.a)) {
                            String str = request.a;
                            str.getClass();
                            bundle.putString("sessionToken", str.trim());
                        }
                        if (!ba.b(request.b)) {
                            String str2 = request.b;
                            str2.getClass();
                            bundle.putString("appId", str2.trim());
                        }
                        zzgefVar.J2(bundle, new aa(_this, zzgfpVar));
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    ba.c.d(e, "dismiss overlay display from: %s", s2);
                    return;
                }
            }
            // Same pattern as mode 24, but through a3 with the caller package also passed on its
            // own. The bundle carries the window token, layout gravity, vertical margin and window
            // width from zzgfm, display and trigger modes of 0, and stableSessionToken true.
            case 25: {
                ba baVar = (ba) this.target;
                zzgfm zzgfmVar = (zzgfm) this.payload;
                zzgfp zzgfpVar2 = (zzgfp) this.extra;
                String str3 = baVar.b;
                try {
                    zzgef zzgefVar2 = (zzgef) baVar.a.j;
                    if (zzgefVar2 != null) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("callerPackage", str3);
                        bundle2.putBinder("windowToken", zzgfmVar.a());
                        String f2 = zzgfmVar.f();
                        if (!ba.b(f2)) {
                            f2.getClass();
                            bundle2.putString("adFieldEnifd", f2.trim());
                        }
                        bundle2.putInt("layoutGravity", zzgfmVar.c());
                        bundle2.putFloat("layoutVerticalMargin", zzgfmVar.d());
                        bundle2.putInt("displayMode", 0);
                        bundle2.putInt("triggerMode", 0);
                        bundle2.putInt("windowWidthPx", zzgfmVar.e());
                        if (!ba.b(null)) {
                            throw null;
                        }
                        if (!ba.b(null)) {
                            throw null;
                        }
                        String appId = zzgfmVar.b();
                        if (!ba.b(appId)) {
                            appId.getClass();
                            bundle2.putString("appId", appId.trim());
                        }
                        if (!ba.b(null)) {
                            throw null;
                        }
                        bundle2.putBoolean("stableSessionToken", true);
                        zzgefVar2.a3(str3, bundle2, new aa(baVar, zzgfpVar2));
                    }
                } catch (RemoteException e2) {
                    ba.c.d(e2, "show overlay display from: %s", str3);
                }
                return;
            }
            case 26: {
                Ce eventService = (Ce) this.target;
                zzgjw req = (zzgjw) this.payload;
                zzup adapterListener = (zzup) this.extra;
                eventService.c.A(req.f(), adapterListener);
                return;
            }
            // Payload is a Pair of an Integer id and a zzup, passed with the zzul from extra to p
            // on the zzmd in target's b.i; a null id would fail on unboxing.
            case 27: {
                Pair pair = (Pair) this.payload;
                int id = (Integer) pair.first;
                zzup result = (zzup) pair.second;
                ((zzmd) ((Ge) this.target).b.i).p(id, result, (zzul) this.extra);
                return;
            }
            // Gets a zzme from r.I() and passes it to v with 1009 and a Qe built from that zzme,
            // the request and the callback.
            case 28: {
                zzpu eventService = (zzpu) this.target;
                zzu req = (zzu) this.payload;
                zzhs callback = (zzhs) this.extra;
                eventService.getClass();
                String tag = zzeo.a;
                zzoj zzojVar3 = eventService.b.a.r;
                zzme zzmeVar = zzojVar3.I();
                zzojVar3.v(zzmeVar, 1009, new Qe(zzmeVar, req, callback, 1));
                return;
            }
            // Asks the wrapped InMobiNative for a primary view sized to the container's current
            // width, which is 0 if the container has not been laid out yet.
            default: {
                NativeAdMapper mapper = (NativeAdMapper) this.extra;
                Context context = (Context) this.target;
                MediaContainer mediaView = (MediaContainer) this.payload;
                int primaryViewOfWidth = mediaView.getWidth();
                View mediaPrimary = ((InMobiNative) mapper.nativeWrapper.wrapped).getPrimaryViewOfWidth(context, null, mediaView, primaryViewOfWidth);
                // Without a primary view, nothing is added and mediaAspectRatio keeps its previous value.
                if (mediaPrimary != null) {
                    mediaView.addView(mediaPrimary);
                    // The ratio is taken only for a positive layout height, which avoids division
                    // by zero and skips the negative special sizes. The float cast keeps the
                    // division from truncating: 640 by 360 gives about 1.78, not 1.
                    if (mediaPrimary.getLayoutParams().height > 0) {
                        float height = (float) mediaPrimary.getLayoutParams().width / mediaPrimary.getLayoutParams().height;
                        mapper.mediaAspectRatio = height;
                    }
                }
            }
        }
    }

    /** Hands the parsed response (or its error) to the request and marks it finished. */
    private final void deliverResponse() {
        zzaph request = (zzaph) this.target;
        request.j();
        zzapn result = (zzapn) this.payload;
        zzapq zzapqVar = result.c;
        // A null c means success, and the value in a goes to request.o; otherwise c is the error
        // and is passed to c on request.f.
        if (zzapqVar == null) {
            Object obj = result.a;
            request.o(obj);
        } else {
            zzapl e = null;
            // f is read while holding request.e's monitor; the call on it happens after the lock
            // is released.
            synchronized (request.e) {
                e = request.f;
            }
            e.c(zzapqVar);
        }
        // A result with d set records "intermediate-response" through a; otherwise c is called
        // with "done".
        if (result.d) {
            request.a("intermediate-response");
        } else {
            request.c("done");
        }
        // The optional Runnable in extra runs last, after delivery and marking.
        Object obj2 = this.extra;
        if (obj2 != null) {
            ((Runnable) obj2).run();
        }
    }
}
